/*
 * On click, saves the alarm-message switch state for the current camera. After the throttle check,
 * it reads the device serial and the switch, turns the switch into 1 or 0, and launches
 * SaveSettingLambda in the view model's scope. Results then arrive through simpleResult.
 */
package app.camera.notification

import android.view.View
import androidx.lifecycle.viewModelScope
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraViewModel
import kotlinx.coroutines.launch

/**
 * Save Setting Click Listener for the Camera Notification.
 *
 * When the save setting item is clicked, updates the camera notification setting.
 *
 * @property fragment The NotificationCameraFragment instance.
 *
 */
class SaveSettingClickListener(
    private val fragment: NotificationCameraFragment,
) : View.OnClickListener {

    /**
     * Handles click events for saving the camera notification setting.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        fragment.run {
            // Prevent rapid clicks
            if (isThrottled()) {
                return
            }

            // With no cameraInfo loaded, the click does nothing.
            cameraInfo?.let {
                val model: NotificationCameraViewModel = viewModel
                val deviceSerial = it.deviceSerial
                // Checked becomes 1 and unchecked becomes 0.
                val checked = if (binding.swAlarmMessage.isChecked) 1 else 0
                // The serial and flag are captured before launching. viewModelScope runs on the
                // main thread, which the LiveData writes in SaveSettingLambda need, and it is
                // cancelled only when the view model is cleared.
                model.viewModelScope.launch { SaveSettingLambda(model, deviceSerial, checked)(this) }
            }
        }
    }
}
