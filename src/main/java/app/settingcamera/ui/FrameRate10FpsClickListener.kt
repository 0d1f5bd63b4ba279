/*
 * Posts the 10 fps frame-rate RxEvent with a null payload on the default EventBus, then calls the
 * sheet's dismiss().
 */
package app.settingcamera.ui

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

class FrameRate10FpsClickListener(private val sheet: FrameRateBottomSheet) : View.OnClickListener {
    override fun onClick(view: View) {
        EventBus.getDefault().post(RxEvent<Any?>("EVENT_SETTING_CAMERA_FRAME_RATE_10FPS", null))
        sheet.dismiss()
    }
}
