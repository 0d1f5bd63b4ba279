/*
 * Confirms the camera choice. When any camera is selected, it adds the first selected deviceId to
 * the fragment's arguments as SERIAL_CAMERA and navigates on.
 */
package app.camera.select

import android.view.View
import com.jalrolix.vht.device_vhome.ui.camera.setting.ChosseDeviceFragment

class ConfirmSelectClickListener(private val fragment: ChosseDeviceFragment): View.OnClickListener {

    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        if (fragment.adapter.cameras.any { it.isSelect }) {
            // If the fragment has no arguments, the serial is not stored and navigation receives
            // null.
            val bundle = fragment.arguments
            bundle?.putString(
                "SERIAL_CAMERA",
                fragment.adapter.cameras
                    .filter { it.isSelect }
                    .first()
                    .camera.deviceId
            )
            fragment.screenCallbacks.navigateFromChooseDevice(bundle)
        }
    }

}
