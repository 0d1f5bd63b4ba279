/*
 * Callback handed to an AlertErrorDialog that runs LoadDeviceInfoJob (the camera's delete) for the
 * fragment's cameraId in viewModelScope. Because of that scope, the load is tied to the view
 * model's lifetime, not to the dialog.
 */
package app.settingcamera.ui

import androidx.lifecycle.viewModelScope
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import kotlinx.coroutines.launch

// Gửi yêu cầu cho thiết bị hiện tại rồi đóng hộp thoại
class ConfirmActionLambda(
    private val fragment: SettingCameraIPCFragment
) : Function1<AlertErrorDialog, Unit> {    override fun invoke(dialog: AlertErrorDialog) {
        val viewModel = fragment.viewModel
        val deviceId = fragment.cameraId
        viewModel.viewModelScope.launch {
            LoadDeviceInfoJob(viewModel, deviceId).run()

        }
        // Runs as soon as launch returns, without waiting for loadDeviceInfo to finish.
        dialog.dismiss()    }}
