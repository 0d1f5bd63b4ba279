/*
 * Click handler that selects day 6 on the schedule settings fragment, ignoring clicks while the
 * fragment is throttled.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.ScheduleSettingFragment

class SundayClickListener(
    private val fragment: ScheduleSettingFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {

        if (!fragment.isThrottled()) {

            fragment.selectDay(6)
        }
    }
}
