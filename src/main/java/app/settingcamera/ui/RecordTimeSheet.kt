/*
 * A bottom sheet for picking the record time, shown as three radio buttons. The button matching
 * the PARAM_SETTING_RECORD_TIME_VIDEO argument is checked first, and each button gets its own
 * click listener that is given this sheet.
 */
package app.settingcamera.ui

import androidx.fragment.app.activityViewModels
import app.ui.device.BaseBindingFragment
import app.camera.binding.RecordModeBaseBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

class RecordTimeSheet : BaseBindingFragment<RecordModeBaseBinding>() {
    companion object {
        const val initialState = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_bottom_sheet_setting_record_time_video

    private val viewModel by activityViewModels<SettingCameraViewModel>()

    override fun initViews() {
        arguments?.let {
            recordTime = it.getInt("PARAM_SETTING_RECORD_TIME_VIDEO")
        }

        // Only 60 and 90 select radioTwo or radioThree. Any other value checks radioOne, including
        // 0 when there are no arguments or the key is missing.
        when (recordTime) {
            60 -> {
                binding.radioTwo.isChecked = true
            }

            90 -> {
                binding.radioThree.isChecked = true
            }

            else -> {
                binding.radioOne.isChecked = true
            }
        }

        binding.radioOne.setOnClickListener(Encoding30ClickListener(this))
        binding.radioTwo.setOnClickListener(EncodingTime60ClickListener(this))
        binding.radioThree.setOnClickListener(EncodingTime90ClickListener(this))
    }

    override fun observeViewModel() {}

    /**
     * Keeps its initial 0 when arguments are null. getInt also yields 0 when the key is absent.
     */
    private var recordTime = 0

    override fun onResume() {
        super.onResume()
    }


}
