/*
 * Saves the motion zones from the fragment's zone view to the camera and waits at most 15 seconds
 * for an answer. The fragment closes only when the save returns true. The loading indicator is
 * turned on at the start and turned off on every path.
 */
package app.pelreno.listeners

import app.camera.binding.PelreNoBinding
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.common.clearFullscreenFlags

suspend fun PelreNoIPCFragment.SetZoneCoroutine() {
    try {
        setActivityLoading(true)
        // A null binding, or a binding of another type, throws here and is handled by the catch.
        val binding = binding!! as PelreNoBinding
        val listZone = binding.motionDetectCv.getListPelreNo()
        AppLog.logWithTag(logTag, "settingZone start...:")
        AppLog.logWithTag(logTag, "settingZone Serial: $deviceSerial")
        AppLog.logWithTag(logTag, "settingZone ListZone: $listZone")
        // A timeout or a result that is not a Boolean throws into the catch, so the screen stays
        // open and the zones are kept.
        val response = withTimeout(15000L) {
            withContext(Dispatchers.IO) {
                SaveZoneSettingsCoroutine(deviceSerial, listZone, viewModel)
            }
        } as Boolean
        AppLog.logWithTag(logTag, "settingZone response: $response")
        if (response) {
            this.cameraNavigation.goBack()
            this.clearFullscreenFlags()
            activity?.run {
                // back to portrait
                requestedOrientation = 1
            }
        }
        setActivityLoading(false)
    } catch (e: Exception) {
        AppLog.logWithTag(logTag, "settingZone e $e")
        setActivityLoading(false)
    }
}
