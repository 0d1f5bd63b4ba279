/*
 * On click, posts the SD quality event on the default EventBus, then calls the owning sheet's
 * dismiss().
 */
package app.settingcamera.ui

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

internal class SdQualityClickListener(
	private val owner: QualitySettingSheet
) : View.OnClickListener {
	override fun onClick(v: View?) {
		EventBus.getDefault().post(
			RxEvent<Any?>("EVENT_SETTING_CAMERA_QUALITY_SD", null)
		)
		owner.dismiss()
	}
}
