/*
 * Refreshes the playback header whenever the observed selected date changes. The title shows the
 * date as dd-MM-yyyy, and the next-day button is disabled and dimmed on today.
 */
package app.playback.tasks

import androidx.lifecycle.Observer
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment
import java.text.SimpleDateFormat
import java.util.Date

internal class DateLabelObserver(private val fragment: PlaybackV2Fragment) : Observer<Long?> {
    override fun onChanged(date: Long?) {
        date?.let {
            // Both sides go through startOfDay, so any time within today matches; a null date
            // changes nothing.
            if (fragment.startOfDay(date).timeInMillis == fragment.startOfDay(System.currentTimeMillis()).timeInMillis) {
                fragment.binding.ivNextDay.isEnabled = false
                fragment.binding.ivNextDay.alpha = 0.2f
            } else {
                fragment.binding.ivNextDay.isEnabled = true
                fragment.binding.ivNextDay.alpha = 1f
            }

            fragment.binding.textViewDate.text = SimpleDateFormat("dd-MM-yyyy").format(Date(date))
        }
    }
}
