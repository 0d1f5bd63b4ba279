/*
 * Posts the silent alarm sound event with no payload on the default EventBus, then closes the
 * picker sheet.
 */
package app.alarm.notification

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

class SilentSoundClickListener(private val sheet: AlarmSoundStateSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(RxEvent("EVENT_SETTING_CAMERA_SETTING_ALARM_SOUND_SILENT", null))
        sheet.dismiss()
    }
}
