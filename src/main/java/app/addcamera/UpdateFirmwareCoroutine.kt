/*
 * Runs the add-camera firmware step on the fragment in a coroutine. It shows the loading state,
 * then checks the camera with checkOnVifUpdateFirmware under a 15-second timeout, then shows one
 * of three non-cancelable dialogs. A true check shows the updating dialog and then sends
 * requestUpdateFirmware, false shows the failure dialog, and an exception shows the disconnected
 * dialog. Every dialog's confirm button dismisses it and calls finishAddCamera, so that button is
 * the only way the user leaves the flow.
 */
package app.addcamera

import app.dialog.ui.AppLog
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.addcamera.AddNamCameraIPCFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import app.common.util.reportDebugToMonitor

/**
 * Checks the camera over ONVIF, then asks it to update its firmware
 */
suspend fun AddNamCameraIPCFragment.updateFirmwareCoroutine() {
    try {
        setActivityLoading(true)
        AppLog.logError(
            logTag,
            "DeviceOnVif start: " + (addCameraModel.nameInput.value)
        )
        // After 15000 ms, withTimeout throws TimeoutCancellationException, which the outer catch
        // handles. Its message does not match the cancellation text, so the disconnected dialog
        // appears.
        val responseDeviceVif = withTimeout(15000L) {
            addCameraModel.loadCameraInfo() as Boolean
        }
        AppLog.logError(
            logTag,
            "DeviceOnVif response: $responseDeviceVif"
        )
        setActivityLoading(false)
        if (responseDeviceVif) {
            val updatingFirmwareDialog =
                AlertErrorDialog.getOrCreate(requireContext(), -1)
            updatingFirmwareDialog.showDialog()
            updatingFirmwareDialog.setTitleText(getString(R.string.updating_firmware))
            updatingFirmwareDialog.setConfirmText(R.string.text_close)
            updatingFirmwareDialog.setCancelable(false)
            updatingFirmwareDialog.showConfirmButton()
            updatingFirmwareDialog.setOnPositivePressed {
                it.dismiss()
                appNavigation.finishAddCamera()
            }
            // The updating dialog is already on screen before the request is sent. Errors here are
            // caught locally, so they are only logged and never reach the outer handler's
            // disconnected dialog.
            try {
                val responseUpdateFirmware = addCameraModel.loadCameraStatus()
                // A null response is logged as false.
                AppLog.logError(
                    logTag,
                    "UpdateFirmware response: ${responseUpdateFirmware == true}"
                )
            } catch (e: Exception) {
                AppLog.logError(logTag, "UpdateFirmware Error: $e")
            }
        } else {
            val updateFirmwareFailDialog =
                AlertErrorDialog.getOrCreate(requireContext(), -1)
            updateFirmwareFailDialog.showDialog()
            updateFirmwareFailDialog.setTitleText(getString(R.string.update_firmware_fail))
            updateFirmwareFailDialog.setConfirmText(R.string.text_close)
            updateFirmwareFailDialog.setCancelable(false)
            updateFirmwareFailDialog.showConfirmButton()
            updateFirmwareFailDialog.setOnPositivePressed {
                it.dismiss()
                appNavigation.finishAddCamera()
            }
        }
    } catch (e: Exception) {
        setActivityLoading(false)
        // An exception with a null message only clears the loading state. The message
        // "UndispatchedCoroutine was cancelled" is reported to monitoring instead of being shown
        // to the user.
        e.message?.let { ms ->
            if (ms == "UndispatchedCoroutine was cancelled") {
                reportDebugToMonitor(e, StringBuilder("UndispatchedCoroutine error: "), AppLog, logTag)
            } else {
                // Leaving the screen cancels the check: that cancellation goes on, no dialog.
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                val disconnectCameraDialog =
                    AlertErrorDialog.getOrCreate(requireContext(), -1)
                disconnectCameraDialog.showDialog()
                disconnectCameraDialog.setTitleText(getString(R.string.disconnected_camera))
                disconnectCameraDialog.setConfirmText(R.string.text_close)
                disconnectCameraDialog.setCancelable(false)
                disconnectCameraDialog.showConfirmButton()
                disconnectCameraDialog.setOnPositivePressed {
                    it.dismiss()
                    appNavigation.finishAddCamera()
                }
            }

        }
    }
}
