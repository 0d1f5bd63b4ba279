/*
 * Posts the 15 fps frame-rate event on the default EventBus when clicked, then closes the owning
 * frame-rate bottom sheet.
 */
package app.settingcamera.ui

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

internal class SettingFrameRate15FpsListener(private val settings: FrameRateBottomSheet) : View.OnClickListener {

    override fun onClick(view: View?) {
        val settings = settings
        EventBus.getDefault().post(RxEvent("EVENT_SETTING_CAMERA_FRAME_RATE_15FPS", null))
        settings.dismiss()
    }
}
