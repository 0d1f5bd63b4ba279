/*
 * Click handler that selects day 1 on the schedule settings fragment, doing nothing while the
 * fragment is throttled.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.ScheduleSettingFragment

class TuesdayClickListener(
    private val fragment: ScheduleSettingFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {

        if (!fragment.isThrottled()) {

            fragment.selectDay(1)
        }
    }
}
