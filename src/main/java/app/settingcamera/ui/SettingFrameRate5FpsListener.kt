/*
 * Posts the 5 fps frame-rate event on the default EventBus when clicked, then dismisses the
 * frame-rate bottom sheet that owns this listener.
 */
package app.settingcamera.ui

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

internal class SettingFrameRate5FpsListener(private val settings: FrameRateBottomSheet) : View.OnClickListener {

    override fun onClick(view: View?) {
        val settings = settings
        EventBus.getDefault().post(RxEvent("EVENT_SETTING_CAMERA_FRAME_RATE_5FPS", null))
        settings.dismiss()
    }
}
