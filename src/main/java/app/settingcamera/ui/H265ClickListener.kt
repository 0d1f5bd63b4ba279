/*
 * Click handler for VideoEncodingSheet. It posts the RxEvent, with a null payload, to EventBus's
 * default instance before the sheet is dismissed.
 */
package app.settingcamera.ui

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

/**
 * Posts the EVENT_SETTING_CAMERA_VIDEO_ENCODING_H265 event and closes the sheet.
 */
class H265ClickListener(private val owner: VideoEncodingSheet) : View.OnClickListener {
    override fun onClick(v: View) {
        EventBus.getDefault().post(RxEvent("EVENT_SETTING_CAMERA_VIDEO_ENCODING_H265", null))
        owner.dismiss()
    }
}
