/*
 * On click, selects day index 5 in the schedule settings fragment, unless the fragment's throttle
 * check rejects the click.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.ScheduleSettingFragment

class SaturdayClickListener(
    private val fragment: ScheduleSettingFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {

        if (!fragment.isThrottled()) {

            fragment.selectDay(5)
        }
    }
}
