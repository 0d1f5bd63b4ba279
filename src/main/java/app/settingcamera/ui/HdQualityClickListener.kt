/*
 * On click, posts the HD quality event on the default EventBus, then calls the owning sheet's
 * dismiss().
 */
package app.settingcamera.ui

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

internal class HdQualityClickListener(
	private val owner: QualitySettingSheet
) : View.OnClickListener {
	override fun onClick(v: View?) {
		EventBus.getDefault().post(
			RxEvent<Any?>("EVENT_SETTING_CAMERA_QUALITY_HD", null)
		)
		owner.dismiss()
	}
}
