/*
 * Posts the repeated alarm sound event with no payload on the default EventBus, then dismisses the
 * sheet.
 */
package app.alarm.notification

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

class RepeatedSoundClickListener(private val sheet: AlarmSoundStateSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(RxEvent("EVENT_SETTING_CAMERA_SETTING_ALARM_SOUND_REPEATED", null))
        sheet.dismiss()
    }
}
