/*
 * On click, selects the day at index 0 in the schedule-setting fragment, unless the fragment's
 * isThrottled check rejects the click.
 */
package app.camera.notification

import android.view.View
import com.jalrolix.vht.device.ui.camera.notificationCamera.ScheduleSettingFragment

/**
 * Click listener for schedule setting in camera notifications.
 * 
 * When the schedule setting item is clicked, selects the day at index 0.
 * 
 * @see ScheduleSettingFragment
 */
class MondayClickListener(
    private val fragment: ScheduleSettingFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.run {
            // Prevent rapid clicks
            if (!isThrottled()) {
                // Index 0 is chosen regardless of which view was clicked.
                selectDay(0)
            }
        }
    }
}
