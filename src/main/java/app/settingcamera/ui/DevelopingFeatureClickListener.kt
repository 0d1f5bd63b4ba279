/*
 * On click, sends a fixed label through trackEvent for the settings fragment and ignores which
 * view was clicked.
 */
package app.settingcamera.ui

import android.view.View
import app.device.control.trackEvent
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

internal class DevelopingFeatureClickListener(
	private val fragment: SettingCameraIPCFragment
) : View.OnClickListener {
	override fun onClick(v: View?) {
		trackEvent(fragment, "Tính năng đang phát triển")
	}
}
