/*
 * Click handler that shows a new CameraSettingsFragment on the parent fragment manager. It uses
 * the tag BottomSheetDatePickerFragment, so the sheet can later be found by that tag.
 */
package app.settingcamera.ui

import android.view.View
import app.camera.detail.actions.CameraSettingsFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class DatePickerClickListener(
    private val fragment: SettingCameraIPCFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        CameraSettingsFragment().show(fragment.parentFragmentManager, "BottomSheetDatePickerFragment")
    }
}
