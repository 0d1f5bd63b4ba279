/*
 * Click handler that selects one fixed day index in the schedule settings fragment, ignoring
 * throttled clicks.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.ScheduleSettingFragment

class FridayClickListener(private val fragment: ScheduleSettingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!fragment.isThrottled()) {
            fragment.selectDay(4)
        }
    }
}
