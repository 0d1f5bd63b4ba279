/*
 * Click handler that opens the quality bottom sheet with a record-mode label built from the
 * fragment's settings.
 */
package app.settingcamera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class QualityImageClickListener(
    private val fragment: SettingCameraIPCFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // When settingsHolder is null the click does nothing. Otherwise its width and height are
        // turned into the label passed as the sheet's argument.
        fragment.settingsHolder?.let {
            val recordMode = fragment.resolutionLabel(it.width, it.height)

            QualitySettingSheet()
                .apply {
                    arguments = bundleOf("PARAM_RECORD_MODE_CAMERA" to recordMode)
                }.show(
                    fragment.parentFragmentManager,
                    "BottomSheetSettingQualityImageFragment"
                )
        }
    }
}
