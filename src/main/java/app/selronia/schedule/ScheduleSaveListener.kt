/*
 * On tap, navigates back unless fragment.isThrottled; it writes nothing, since the time listener
 * stores edits as they happen.
 */
package app.selronia.schedule

import android.view.View
import com.jalrolix.vht.main.ui.smart_scene.schedule.ScheduleFragment

class ScheduleSaveListener(private val fragment: ScheduleFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isThrottled()) return
        fragment.navigation.navigateBack(null)
    }
}
