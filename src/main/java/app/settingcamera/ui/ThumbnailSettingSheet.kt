/*
 * Bottom sheet that shows the current thumbnail setting as one of two checked buttons, read from
 * the "PARAM_IS_THUMBNAIL" argument, and wires each button to a click listener that holds this
 * sheet.
 */
package app.settingcamera.ui

import androidx.fragment.app.activityViewModels
import app.camera.binding.ThumbnailSettingBinding
import app.ui.device.BaseBindingFragment
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

class ThumbnailSettingSheet :
    BaseBindingFragment<ThumbnailSettingBinding>() {
    private val cameraViewModel: SettingCameraViewModel by activityViewModels()
    /**
     * Defaults to 1, so with no arguments the enable button is the one checked.
     */
    private var thumbnailMode = INITIAL_VALUE

    override fun getLayoutId() = R.layout.fragment_bottom_sheet_setting_is_thumbnail_video

    override fun initViews() {
        // Bundle.getInt returns 0 when the key is absent, so a bundle lacking it selects the
        // disable button.
        arguments?.let { thumbnailMode = it.getInt("PARAM_IS_THUMBNAIL") }
        // Only mode 1 (thumbnails on) checks the enable button; 0, 2 or any other value checks the
        // disable button.
        val btnSelected = if (thumbnailMode == 1) {
            binding.thumbnailEnableButton
        } else {
            binding.thumbnailDisableButton
        }
        btnSelected.isChecked = true
        binding.thumbnailDisableButton.setOnClickListener(ThumbnailDisableClickListener(this))
        binding.thumbnailEnableButton.setOnClickListener(ThumbnailEnableClickListener(this))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun observeViewModel() {

    }

    companion object {
        private const val INITIAL_VALUE = 1
    }
}
