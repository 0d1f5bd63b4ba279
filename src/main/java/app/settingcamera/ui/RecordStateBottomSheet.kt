/*
 * Shows a two-option record-mode picker. It reads the starting mode from its arguments, checks the
 * matching radio and attaches a click listener to each radio. The three getter classes give its
 * view model the activity's store, extras and factory. When the view is destroyed, it starts the
 * firmware-update check on that shared model.
 */
package app.settingcamera.ui

import androidx.fragment.app.createViewModelLazy
import app.ui.device.BaseBindingFragment
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import app.camera.binding.RecordSettingBaseBinding

class RecordStateBottomSheet : BaseBindingFragment<RecordSettingBaseBinding>() {

    // Shared with the hosting activity
    private val viewModel: SettingCameraViewModel by createViewModelLazy(
        SettingCameraViewModel::class,
        ActivityViewModelStoreGetter(this),
        CreationExtrasGetter(null, this),
        ViewModelFactoryGetter(this)
    )

    /**
     * Stays 0 when no arguments are given. Bundle.getInt also returns 0 for a missing key, so that
     * case gives the same mode.
     */
    private var recordMode = DEFAULT_RECORD_MODE

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.checkFirmwareUpdate()
    }

    override fun getLayoutId(): Int = R.layout.fragment_bottom_sheet_setting_record_state

    override fun initViews() {
        arguments?.let {
            recordMode = it.getInt("PARAM_RECORD_MODE_CAMERA")
        }
        (if (recordMode == DEFAULT_RECORD_MODE) binding.firstRadio else binding.secondRadio).isChecked = true
        binding.firstRadio.setOnClickListener(RecordAllDayClickListener(this))
        binding.secondRadio.setOnClickListener(RecordMotionClickListener(this))
    }

    private companion object {
        const val DEFAULT_RECORD_MODE = 0
    }

    override fun observeViewModel() {

    }
}
