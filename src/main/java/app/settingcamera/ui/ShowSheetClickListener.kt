/*
 * Click handler that shows DialogUtils' error card for this fragment, with UnitLambda
 * as the dialog action.
 */
package app.settingcamera.ui

import android.view.View
import app.dialog.ui.DialogUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class ShowSheetClickListener(
    private val fragment: SettingCameraIPCFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(DialogUtils) { fragment.showDialogCardError(onCancel = UnitLambda) }

    }
}
