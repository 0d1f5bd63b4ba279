/*
 * Opens FrameRateBottomSheet with the current fps from the fragment's settingsHolder, passed under
 * the PARAM_RECORD_MODE_CAMERA argument key.
 */
package app.settingcamera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class OpenFrameRateSheetClickListener(
    private val fragment: SettingCameraIPCFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // If settingsHolder or its fps is null, the click returns early and no sheet is shown.
        val fps = fragment.settingsHolder?.fps ?: return
        val sheet = FrameRateBottomSheet().apply {
            arguments = bundleOf("PARAM_RECORD_MODE_CAMERA" to fps)
        }
        sheet.show(fragment.childFragmentManager, "BottomSheetSettingFrameRateFragment")
    }
}
