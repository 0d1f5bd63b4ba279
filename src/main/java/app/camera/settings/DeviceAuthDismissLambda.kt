/*
 * Runs as an error dialog's dismiss action: when device data, an access token and camera info are
 * all present it launches DeviceDetailCoroutine in viewModelScope.
 */
package app.camera.settings

import app.hilt.tutorial.CoroutineUtils
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment
import androidx.lifecycle.viewModelScope

internal class DeviceAuthDismissLambda(private val fragment: SettingCameraFragment) : (AlertErrorDialog) -> Unit {

    override fun invoke(dialog: AlertErrorDialog) {
        val deviceData = fragment.deviceData

        if (deviceData != null) {
            val token = fragment.rxPreferences.accessToken()

            if (token != null) {
                val cameraInfo = fragment.cameraInfo

                if (cameraInfo != null) {
                    val viewModel = fragment.settingCameraViewModel
                    // The serial comes from the camera info here, not from the fragment's
                    // deviceSerial field.
                    val serial = cameraInfo.deviceSerial
                    val deviceId = deviceData.id

                    CoroutineUtils.launch(viewModel.viewModelScope, block = DeviceDetailCoroutine(viewModel, token, serial, deviceId))
                }
            }
        }

        // Reached on every path, so the dialog closes even when the request is skipped.
        dialog.dismiss()
    }
}
