/*
 * On click, builds an RxEvent named EVENT_SETTING_CAMERA_VIDEO_ENCODING_H264 with no payload and
 * passes it on, then calls dismiss() on the sheet.
 */
package app.settingcamera.ui

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

class H264ClickListener(private val fragment: VideoEncodingSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(RxEvent<Any?>("EVENT_SETTING_CAMERA_VIDEO_ENCODING_H264", null))
        fragment.dismiss()
    }
}
