/*
 * Starts saving the fragment's selected time zone when tapped; with no selection the tap does
 * nothing.
 */
package app.settings.timezone

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.ipccamera.ui.settingcamera.settingtimezone.TimeZoneSettingFragment

class TimeZoneApplyListener(private val fragment: TimeZoneSettingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.selectedTimeZone?.let {
            // Copied now so later selection changes cannot alter the value sent.
            val tzValue = it.tzValue
            fragment.lifecycleScope.launchWhenResumed {
                setTimeZoneCoroutine(fragment, tzValue)
            }
        }
    }
}
