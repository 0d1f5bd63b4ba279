/*
 * Switches the detection choice in the UI to the image option and sends detection type 3, as a
 * JSON string, for the current camera.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment
import org.json.JSONObject

class MotionDetectToggleClickListener(
    private val fragment: NotificationCameraFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        // The checkboxes change even when cameraInfo is null, in which case no request goes out.
        fragment.binding.cbItemImage.isChecked = true
        fragment.binding.cbItemPerson.isChecked = false
        fragment.cameraInfo?.let {
            val jsonObject = JSONObject()
            jsonObject.put("type", 3)
            fragment.viewModel.updateValue(
                it.deviceSerial,
                it.channelNo,
                jsonObject.toString()
            )
        }
    }
}
