/*
 * On click, posts the motion record-state event on the default EventBus, then calls the sheet's
 * dismiss().
 */
package app.settingcamera.ui

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

internal class RecordMotionClickListener(
	private val owner: RecordStateBottomSheet
) : View.OnClickListener {
	override fun onClick(v: View?) {
		EventBus.getDefault().post(RxEvent<Any?>("EVENT_SETTING_CAMERA_RECORD_STATE_MOTION", null))
		owner.dismiss()
	}
}
