/*
 * Runs a camera firmware update from the firmware screen. It shows loading, then pings the device
 * on the IO dispatcher with a 15-second limit. If the ping fails it shows a failure dialog;
 * otherwise it disables the update button, shows an "updating" dialog and sends the update
 * request. Timeouts and other errors from the ping path reach the outer catch. All dialog and
 * fragment calls run on the caller's dispatcher.
 */
package app.firmware.update

import kotlinx.coroutines.CoroutineScope
import app.device.request.PingConnectionCameraRequest
import app.device.request.UpdateFirmwareRequest
import app.device.request.deviceStatusRequestSender
import app.device.request.firmwareVersionFlow

import app.dialog.ui.AppLog
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.firmwarecamera.FirmwareCameraFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class UpdateFirmwareAction(private val fragment: FirmwareCameraFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            fragment.setActivityLoading(true)
            AppLog.logWithTag(fragment.logTag, "DeviceOnVif start: ${fragment.deviceSerial}")
            // A timeout throws and ends up in the "disconnected camera" branch below
            val vifResponse = withTimeout(15000L) {
                val serial = fragment.deviceSerial
                withContext(Dispatchers.IO) {
                    deviceStatusRequestSender(PingConnectionCameraRequest(serial))
                }
            } as Boolean
            AppLog.logWithTag(fragment.logTag, "DeviceOnVif response: $vifResponse")
            // Loading is cleared here on the success path; the outer catch clears it on every
            // failure path, so both routes end with loading off.
            fragment.setActivityLoading(false)
            if (!vifResponse) {
                AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
                    showDialog()
                    setTitleText(fragment.getString(R.string.update_firmware_fail))
                    setConfirmText(R.string.text_close)
                    showConfirmButton()
                    setOnPositivePressed { it.dismiss() }
                }
            } else {
                // The button is disabled before the request is sent and nothing here re-enables
                // it, even when updateFirmware throws.
                fragment.setUpdateButtonDisabled()
                AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
                    showDialog()
                    setTitleText(fragment.getString(R.string.updating_firmware))
                    setConfirmText(R.string.text_close)
                    showConfirmButton()
                    setOnPositivePressed { it.dismiss() }
                }
                // Errors from the update request are only logged. They never reach the outer
                // catch, so the "updating" dialog stays as the only feedback.
                try {
                    val serial = fragment.deviceSerial
                    val start = withContext(Dispatchers.IO) {
                        firmwareVersionFlow(UpdateFirmwareRequest(serial))
                    }
                    AppLog.logWithTag(fragment.logTag, "UpdateFirmware response: $start")
                } catch (ex: Exception) {
                    AppLog.logWithTag(fragment.logTag, "UpdateFirmware Error: $ex")
                }
            }
        } catch (e: Exception) {
            fragment.setActivityLoading(false)
            // A null message skips both branches, so no dialog is shown and only loading is
            // cleared.
            e.message?.let {
                if (e is CancellationException && e !is TimeoutCancellationException) {
                    // Cancellation of the launching scope is only logged
                    AppLog.logWithTag(fragment.logTag, "UndispatchedCoroutine error: ${e.message}")
                } else {
                    AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
                        showDialog()
                        setTitleText(fragment.getString(R.string.disconnected_camera))
                        setConfirmText(R.string.text_close)
                        showConfirmButton()
                        setOnPositivePressed { it.dismiss() }
                    }
                }
            }
        }
    }
}
