/*
 * Frame-rate picker screen. initViews reads the current mode from the arguments, checks the
 * matching button, and gives each of the four buttons its own click listener. The
 * SettingCameraViewModel is scoped to the host activity, so it is shared with the other setting
 * screens there.
 */
package app.settingcamera.ui

import androidx.fragment.app.activityViewModels
import app.camera.binding.FrameRateSettingBinding
import app.ui.device.BaseBindingFragment
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

class FrameRateBottomSheet : BaseBindingFragment<FrameRateSettingBinding>() {
    private val viewModel: SettingCameraViewModel by activityViewModels()
    /**
     * Used when there are no arguments, and in that case fps15Button ends up checked.
     */
    private var recordMode: Int = 20

    override fun onStart() {
        super.onStart()

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bottom_sheet_setting_frame_rate
    }

    override fun initViews() {
        arguments?.let {
            // getInt returns 0 if the key is absent, and 0 matches no case, so no button gets
            // checked.
            recordMode = it.getInt("PARAM_RECORD_MODE_CAMERA")
        }

        // Any value other than 5, 10, 15 or 20 leaves all four unchecked.
        when(recordMode) {
            5 -> binding.fps5Button.isChecked = true
            10 -> binding.fps10Button.isChecked = true
            15 -> binding.fps15Button.isChecked = true
            20 -> binding.fps20Button.isChecked = true
            else -> {}
        }
        // Each button gets the listener for its own frame rate.
        binding.fps5Button.setOnClickListener(SettingFrameRate5FpsListener(this))

        binding.fps10Button.setOnClickListener(FrameRate10FpsClickListener(this))

        binding.fps15Button.setOnClickListener(SettingFrameRate15FpsListener(this))

        binding.fps20Button.setOnClickListener(FrameRate20FpsClickListener(this))
    }

    override fun observeViewModel() {

    }

    companion object {
        const val MODE_NONE = 0
    }
}
