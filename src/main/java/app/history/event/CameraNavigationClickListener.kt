/*
 * Opens the camera screen for the camera stored in the fragment's arguments, then closes the
 * popup. The camera's id, serial, model and name are copied into a Bundle for the navigation call.
 */
package app.history.event

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class CameraNavigationClickListener (
    private val fragment: DetailEventFragment,
    private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(view: View) {
        // With no camera argument nothing is opened, but the popup still closes.
        if (fragment.arguments != null && fragment.arguments!!.containsKey("camera")) {
            val camera = fragment.arguments!!.getSerializable("camera") as DeviceDataResponse

            val id = camera.id
            val deviceSerial = camera.deviceSerial()
            val deviceModelCamera = camera.modelCamera
            val deviceName = camera.name

            val bundle = Bundle().apply {
                // If the serial or model is null, toString stores the text "null" instead of
                // leaving the key out.
                putString("PARAM_DEVICE_SERIAL", deviceSerial.toString())
                putString("id",id)
                putString("name",deviceName)

                putString("PARAM_MODEL_CAMERA", deviceModelCamera.toString())

            }
            fragment.appNavigation.openIpcCamera(bundle)
        }
        popupWindow.dismiss()
    }

}
