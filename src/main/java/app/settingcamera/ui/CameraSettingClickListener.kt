/*
 * On click, shows the error card for the settings fragment through DialogUtils, running
 * EmptyUnitLambda when it is closed.
 */
package app.settingcamera.ui

import android.view.View
import app.dialog.ui.DialogUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

internal class CameraSettingClickListener(
	private val fragment: SettingCameraIPCFragment
) : View.OnClickListener {
	override fun onClick(v: View?) {
		with(DialogUtils) { fragment.showDialogCardError(onCancel = EmptyUnitLambda) }

	}
}
