/*
 * Click handler that drops the click when isThrottled() is true. It stops recording while the
 * live view is recording, and otherwise opens the device info screen.
 */
package app.camera.liveview

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class DeviceInfoClickListener(private val fragment: LiveViewFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.isThrottled()) return
        if (fragment.binding!!.liveView.recording) {
            fragment.stopRecording()
        } else {
            val bundle = Bundle()
            // The bundle carries the fragment's cameraInfo and passes the DEVICE_ITEM argument on.
            // The cast throws if that argument is missing or is not a DeviceDataResponse.
            bundle.putParcelable("cameraInfo", fragment.cameraInfo)
            bundle.putSerializable("DEVICE_ITEM", fragment.requireArguments().getSerializable("DEVICE_ITEM")
                    as DeviceDataResponse)
            fragment.navigation.openDeviceInfo(bundle)
        }
    }
}
