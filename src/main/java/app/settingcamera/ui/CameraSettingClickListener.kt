/*
 * On click, shows an error dialog for the settings fragment through DialogUtils, running
 * ErrorDialogCallback when it is confirmed.
 */
package app.settingcamera.ui

import android.view.View
import app.dialog.ui.DialogUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

internal class CameraSettingClickListener(
	private val fragment: SettingCameraIPCFragment
) : View.OnClickListener {
	override fun onClick(v: View?) {
		DialogUtils.showErrorDialog(fragment, onConfirm = ErrorDialogCallback)
	}
}
