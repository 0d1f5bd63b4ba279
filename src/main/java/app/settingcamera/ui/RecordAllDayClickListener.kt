/*
 * On click, posts an RxEvent with the all-day record-state key and a null payload, then calls
 * dismiss() on the owning sheet.
 */
package app.settingcamera.ui

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

class RecordAllDayClickListener(
    private val owner: RecordStateBottomSheet
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(owner) {
            EventBus.getDefault().post(RxEvent("EVENT_SETTING_CAMERA_RECORD_STATE_ALL_DAY", null))
            dismiss()
        }
    }
}
