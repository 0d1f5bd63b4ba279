/*
 * Selects person detection. The checkboxes change in the UI at once, and the view model is asked
 * to send a JSON body with type 1 for the current camera.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment
import org.json.JSONObject

class PersonDetectClickListener(private val fragment: NotificationCameraFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!fragment.isThrottled()) {
            fragment.binding!!.cbItemImage.isChecked = false
            fragment.binding!!.cbItemPerson.isChecked = true
            // Without camera info, only the checkboxes change and no request is sent.
            fragment.cameraInfo?.also {
                val body = JSONObject()
                body.put("type", 1)
                fragment.viewModel.updateValue(deviceSerial = it.deviceSerial, channelNo = it.channelNo, value = body.toString())
            }
        }
    }
}
