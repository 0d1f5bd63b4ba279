/*
 * On click, runs setSwitchStateSuspend in viewModelScope, tied to the view model's lifetime,
 * with the fragment's device serial and the camera's channel number.
 */
package app.camera.settings

import android.view.View
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment
import androidx.lifecycle.viewModelScope

internal class ChannelClickListener(private val fragment: SettingCameraFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val cameraInfo = fragment.cameraInfo

        // Nothing happens while no camera info has been loaded.
        if (cameraInfo != null) {
            val viewModel = fragment.settingCameraViewModel
            val serial = fragment.deviceSerial
            val channelNo = cameraInfo.channelNo

            CoroutineUtils.launch(viewModel.viewModelScope, block = { setSwitchStateSuspend(viewModel, serial, channelNo, 2) })
        }
    }
}
