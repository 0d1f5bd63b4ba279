/*
 * On tap, posts the FHD quality RxEvent, with no payload, on the default EventBus, then calls the
 * sheet's dismiss().
 */
package app.settingcamera.ui

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

class FhdQualityClickListener(private val host: QualitySettingSheet) : View.OnClickListener {
    override fun onClick(view: View) {
        EventBus.getDefault().post(RxEvent("EVENT_SETTING_CAMERA_QUALITY_FHD", null))
        host.dismiss()
    }
}
