/*
 * Loads a camera's information for the information fragment, allowing at most 30 seconds, and
 * fills the views from the response. It then starts WifiInfoLoop from the fragment's lifecycle
 * scope. The loading indicator is cleared on both success and failure. Any failure shows a
 * disconnected-camera dialog instead.
 */
package app.camera.wifiinfo

import androidx.lifecycle.lifecycleScope
import app.ui.dialog.AlertErrorDialog
import app.dialog.ui.AppLog
import app.device.request.DeviceInfoResponse
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera.InformationCameraIPCFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera.InformationCameraIPCViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

suspend fun InformationCameraIPCFragment.LoadInformationCoroutine() {
    try {
        setActivityLoading(true)
        AppLog.logWithTag(logTag, "getInformationSettingCamera start: $deviceSerial")
        // The reply is cast to DeviceInfoResponse; a timeout or a value of another type throws into
        // the catch.
        val response = withTimeout(30000L) {
            withContext(Dispatchers.IO) {
                DeviceInfoRequest(deviceSerial, createViewModel() as InformationCameraIPCViewModel)()
            }
        } as DeviceInfoResponse
        AppLog.logWithTag(logTag, "getInformationSettingCamera response: $response")
        InformationCameraIPCFragment.updateInfoViews(this, response)
        setActivityLoading(false)
        // This line runs only after the views are filled and loading is cleared. An exception at
        // any earlier step skips it, so the loop never starts after a failed load.
        lifecycleScope.launchWhenResumed {
            WifiInfoLoop(this@LoadInformationCoroutine).run()
        }
    } catch (e: Exception) {
        AppLog.logWithTag(logTag, "getInformationSettingCamera e $e")
        setActivityLoading(false)
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        val alertErrorDialog = AlertErrorDialog.getOrCreate(requireContext(), -1)
        alertErrorDialog.showDialog()
        val string = getString(R.string.disconnected_camera)
        alertErrorDialog.setTitleText(string)
        alertErrorDialog.setConfirmText(R.string.text_close)
        alertErrorDialog.showConfirmButton()
        // The close button only dismisses the dialog and does not retry the load.
        alertErrorDialog.setOnPositivePressed { sweetAlertDialog ->
            sweetAlertDialog.dismiss()
        }
    }
}
