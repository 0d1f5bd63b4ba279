/*
 * Posts the factory-reset event with no payload on the default EventBus, then dismisses the owning
 * bottom sheet; the listener keeps no state.
 */
package app.camera.detail.actions

import android.view.View
import app.rx.event.RxEvent
import org.greenrobot.eventbus.EventBus

class FactoryResetClickListener(
    val owner: CameraSettingsFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        EventBus.getDefault().post(
            RxEvent(
                "EVENT_SETTING_CAMERA_FACTORY_RESET",
                null,
            ),
        )
        owner.dismiss()
    }
}
