/*
 * Updates the playback screen whenever the selected date changes. It dims and disables the
 * next-day button when today is selected and writes the date as day-month-year. Once the video
 * surface is ready, it passes a HistorySearchVideoLambda to the fragment's lifecycle scope.
 */
package app.history.playback

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.camera.binding.CameraPlaybackBinding
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import java.text.SimpleDateFormat
import java.util.Date

class DateChangeObserver(
    private val fragment: HistoryPlaybackFragment
) : Observer<Long> {

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onChanged(timestamp: Long) {
        val binding = fragment.binding as CameraPlaybackBinding
        // The next-day button is disabled while today is selected
        val isToday = fragment.isToday(timestamp)
        with(binding.ivNextDay) {
            isEnabled = !isToday
            alpha = if (isToday) 0.5f else 1.0f
        }

        binding.tvDate.text = SimpleDateFormat("dd-MM-yyyy").format(Date(timestamp))

        if (fragment.hasSurface) {
            fragment.lifecycleScope.launchWhenResumed { HistorySearchVideoLambda(fragment) }
        }
    }
}
