/*
 * Selects day 2 on the schedule settings screen when a click passes the throttle check.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.ScheduleSettingFragment

class WednesdayClickListener(
    private val fragment: ScheduleSettingFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        fragment.selectDay(2)
    }
}
