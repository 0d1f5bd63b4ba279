/*
 * On click, posts an RxEvent with the 60 encoding-time key and a null payload, then calls dismiss()
 * on the owning sheet.
 */
package app.settingcamera.ui

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

class EncodingTime60ClickListener(
    private val owner: RecordTimeSheet
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(owner) {
            EventBus.getDefault().post(RxEvent("EVENT_SETTING_CAMERA_ENCODING_TIME_VIDEO_60", null))
            dismiss()
        }
    }
}
