/*
 * Posts the reset-default event with no payload on the default EventBus, then dismisses the owning
 * bottom sheet.
 */
package app.camera.detail.actions

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

class ResetDefaultClickListener(val owner: CameraSettingsFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        EventBus.getDefault().post(RxEvent("EVENT_SETTING_CAMERA_RESET_DEFAULT", null))
        owner.dismiss()
    }
}
