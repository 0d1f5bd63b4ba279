/*
 * Reacts to each newly selected date, given in epoch millis: the next-day button is disabled and
 * dimmed when that date is today, the date is shown as dd-MM-yyyy, and a video search is started
 * for it.
 */
package app.history.playback

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import java.text.SimpleDateFormat
import java.util.Date

class HistoryDateObserver(
    private val fragment: HistoryDetailLiveStreamFragment
) : Observer<Long> {

    override fun onChanged(longDate: Long) {
        val selectedDay = fragment.getDayStartCalendar(longDate)

        val today = fragment.getDayStartCalendar(System.currentTimeMillis())

        val isToday = selectedDay.timeInMillis == today.timeInMillis

        // There is no next day to move to once today is selected
        if (isToday) {
            fragment.binding.ivNextDay.isEnabled = false
            fragment.binding.ivNextDay.alpha = 0.5f
        } else {
            fragment.binding.ivNextDay.isEnabled = true
            fragment.binding.ivNextDay.alpha = 1.0f
        }
        fragment.binding.tvDate.text = (SimpleDateFormat("dd-MM-yyyy").format(Date(longDate)))

        // Without a surface the search is skipped, and launchWhenStarted holds it back until the
        // fragment is at least STARTED.
        if (fragment.surfaceAvailable) {
            fragment.lifecycleScope.launchWhenStarted { LiveSearchVideoLambda(fragment) }
        }
    }
}
