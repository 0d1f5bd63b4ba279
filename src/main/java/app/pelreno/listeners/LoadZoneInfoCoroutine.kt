/*
 * Loads the camera's motion zones into the drawing view while the activity loading indicator shows. The
 * result of fetchZoneInfo is cast to a nullable list and applied to the zone view with applyPelreNo.
 * Any exception is logged, and the loading indicator is cleared on both the normal path and the failing
 * path.
 */
package app.pelreno.listeners

import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment
import app.camera.binding.PelreNoBinding
import app.dialog.ui.AppLog
import kotlinx.coroutines.withTimeout

suspend fun PelreNoIPCFragment.loadZoneInfo() {
    try {
        setActivityLoading(true)
        (binding!! as PelreNoBinding).motionDetectCv.getListPelreNo()
        AppLog.logWithTag(logTag, "getInformationZone start...:")
        AppLog.logWithTag(logTag, "getInformationZone Serial: $deviceSerial")

        // Gives up on the request after 15 seconds
        val response = withTimeout(15000L) { fetchZoneInfo() } as List<*>?
        AppLog.logWithTag(logTag, "getInformationZone response: $response")

        // A null response skips applyPelreNo, so the view keeps whatever zones it already had.
        response?.let { zones ->
            (binding!! as PelreNoBinding).motionDetectCv.applyPelreNo(requireActivity(), zones.filterIsInstance<Int>())
        }

        setActivityLoading(false)
    } catch (e: Exception) {
        AppLog.logWithTag(logTag, "getInformationZone e ${e.message}")
        setActivityLoading(false)
    }
}
