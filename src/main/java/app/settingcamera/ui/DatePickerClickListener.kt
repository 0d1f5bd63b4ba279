/*
 * Click handler that shows a new SettingCameraBottomSheet on the parent fragment manager. It uses
 * the tag BottomSheetDatePickerFragment, so the sheet can later be found by that tag.
 */
package app.settingcamera.ui

import android.view.View
import app.camera.detail.actions.SettingCameraBottomSheet
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class DatePickerClickListener(
    private val fragment: SettingCameraIPCFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        SettingCameraBottomSheet().show(fragment.parentFragmentManager, "BottomSheetDatePickerFragment")
    }
}
