/*
 * On tap, passes an RxEvent for enabling thumbnails, with no payload, to g, then calls the sheet's
 * H0.
 */
package app.settingcamera.ui

import android.view.View
import app.rx.event.RxEvent

class ThumbnailEnableClickListener(private val host: ThumbnailSettingSheet) : View.OnClickListener {
    override fun onClick(view: View) {
        q0.b.a.c.b().g(RxEvent("EVENT_SETTING_CAMERA_SETTING_IS_THUMBNAIL_ENABLE", null))
        host.H0()
    }
}
