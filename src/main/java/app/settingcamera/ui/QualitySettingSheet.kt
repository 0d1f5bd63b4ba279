/*
 * Bottom sheet that checks the radio button matching the current quality string from its arguments
 * and attaches a per-quality click listener, holding this sheet, to each of the three buttons.
 */
package app.settingcamera.ui

import android.widget.RadioButton
import androidx.fragment.app.activityViewModels
import app.camera.binding.RadioOptionsBinding
import app.ui.device.BaseBindingFragment
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

class QualitySettingSheet :
    BaseBindingFragment<RadioOptionsBinding>() {
    private val cameraViewModel: SettingCameraViewModel by activityViewModels()
    /**
     * Stays "FHD" when there are no arguments, so the first button is checked.
     */
    private var quality = "FHD"

    override fun getLayoutId(): Int = R.layout.fragment_bottom_sheet_setting_quality_image

    override fun initViews() {
        arguments?.let {
            // The default also covers a bundle that lacks this key.
            quality = it.getString("PARAM_RECORD_MODE_CAMERA", "FHD")
        }
        // Matching is exact and case-sensitive: "hd" or any other string maps to null, leaving
        // every button unchecked.
        val rbSelected: RadioButton? = when (quality) {
            "FHD" -> binding.rbFirst
            "HD" -> binding.rbSecond
            "SD" -> binding.rbThird
            else -> null
        }
        rbSelected?.isChecked = true
        binding.rbThird.setOnClickListener(SdQualityClickListener(this))
        binding.rbSecond.setOnClickListener(HdQualityClickListener(this))
        binding.rbFirst.setOnClickListener(FhdQualityClickListener(this))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun observeViewModel() {

    }
}
