/*
 * Click handler for RecordTimeSheet. It posts the RxEvent, with a null payload, to EventBus's
 * default instance before the sheet is dismissed.
 */
package app.settingcamera.ui

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

/**
 * Posts the EVENT_SETTING_CAMERA_ENCODING_TIME_VIDEO_30 event and closes the sheet.
 */
class Encoding30ClickListener(private val owner: RecordTimeSheet) : View.OnClickListener {
    override fun onClick(v: View) {
        EventBus.getDefault().post(RxEvent("EVENT_SETTING_CAMERA_ENCODING_TIME_VIDEO_30", null))
        owner.dismiss()
    }
}
