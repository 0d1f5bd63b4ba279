/*
 * On tap, posts an RxEvent for enabling thumbnails, with no payload, on the default EventBus, then
 * calls the sheet's dismiss().
 */
package app.settingcamera.ui

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

class ThumbnailEnableClickListener(private val host: ThumbnailSettingSheet) : View.OnClickListener {
    override fun onClick(view: View) {
        EventBus.getDefault().post(RxEvent("EVENT_SETTING_CAMERA_SETTING_IS_THUMBNAIL_ENABLE", null))
        host.dismiss()
    }
}
