/*
 * On tap, passes the FHD quality RxEvent, with no payload, to g, then calls the sheet's H0.
 */
package app.settingcamera.ui

import android.view.View
import app.rx.event.RxEvent

class FhdQualityClickListener(private val host: QualitySettingSheet) : View.OnClickListener {
    override fun onClick(view: View) {
        q0.b.a.c.b().g(RxEvent("EVENT_SETTING_CAMERA_QUALITY_FHD", null))
        host.H0()
    }
}
