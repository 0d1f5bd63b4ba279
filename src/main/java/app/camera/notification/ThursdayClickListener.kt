/*
 * Click handler that selects day 3 on the schedule settings fragment unless the fragment reports a
 * throttled click.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.ScheduleSettingFragment

class ThursdayClickListener(
    private val fragment: ScheduleSettingFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {

        if (!fragment.isThrottled()) {

            fragment.selectDay(3)
        }
    }
}
