/*
 * Shows the camera settings list, wiring each row of the binding to its own click listener that
 * receives this fragment, and shares SettingCameraViewModel with the hosting activity. Firmware
 * state is requested on every resume, and the result comes back through the firmwareUpdated
 * observer set in initViews.
 */
package app.camera.detail.actions

import androidx.fragment.app.activityViewModels
import app.camera.binding.SettingsGroupBinding
import app.ui.device.BaseBindingFragment
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

class CameraSettingsFragment : BaseBindingFragment<SettingsGroupBinding>() {

    // Scoped to the hosting activity, so the view model is shared with it
    private val viewModel: SettingCameraViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_bottom_sheet_setting_camera

    override fun initViews() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed, while
        // the activity-scoped view model lives on.
        viewModel.firmwareUpdated.observe(viewLifecycleOwner, CountTextObserver(this))
        binding.apply {
            sixthLayout.setOnClickListener(UpdateFirmwareClickListener(this@CameraSettingsFragment))
            thirdLayout.setOnClickListener(SettingInformationClickListener(this@CameraSettingsFragment))
            firstLayout.setOnClickListener(EditNameClickListener(this@CameraSettingsFragment))
            fourthLayout.setOnClickListener(SettingRebootClickListener(this@CameraSettingsFragment))
            fifthLayout.setOnClickListener(ResetDefaultClickListener(this@CameraSettingsFragment))
            secondLayout.setOnClickListener(FactoryResetClickListener(this@CameraSettingsFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkFirmwareUpdate()
    }

    override fun observeViewModel() {

    }
}
