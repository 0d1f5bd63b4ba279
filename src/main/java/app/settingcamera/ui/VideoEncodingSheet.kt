/*
 * A bottom sheet offering H.264 or H.265 encoding as two radio buttons. The button matching the
 * PARAM_RECORD_MODE_CAMERA argument is checked first, and each button is given this sheet through
 * its own click listener.
 */
package app.settingcamera.ui

import androidx.fragment.app.activityViewModels
import app.ui.device.BaseBindingFragment
import app.camera.binding.FrameRateBindingBase
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

class VideoEncodingSheet : BaseBindingFragment<FrameRateBindingBase>() {
    companion object {
        const val initialState = 0
    }
    override fun getLayoutId(): Int = R.layout.fragment_bottom_sheet_setting_video_encoding

    private val viewModel by activityViewModels<SettingCameraViewModel>()

    override fun initViews() {
        arguments?.let {
            recordMode = it.getInt("PARAM_RECORD_MODE_CAMERA")
        }

        // Only 0 and 1 check a button. Null arguments keep the initial 20, and then neither button
        // is checked. Arguments that lack the key give 0, which checks H.264.
        when (recordMode) {
            0 -> {
                binding.rbH264.isChecked = true
            }

            1 -> {
                binding.rbH265.isChecked = true
            }
        }

        binding.rbH264.setOnClickListener(H264ClickListener(this))
        binding.rbH265.setOnClickListener(H265ClickListener(this))
    }

    override fun observeViewModel() {}

    private var recordMode = 20

    override fun onResume() {
        super.onResume()
    }

}
