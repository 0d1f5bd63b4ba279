/*
 * Turns a picked date into epoch milliseconds and stores it in the view model's selectedDate.
 */
package app.history.playback

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import java.util.Calendar

// A listener for date selection from a `DatePickerDialog`.
class DatePickerListener(private val fragment: HistoryPlaybackFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // The calendar starts at the current moment and only its year, month and day are replaced,
        // so the stored millis keep the current time of day. Month is zero-based in both
        // DatePicker and Calendar.
        Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }.also { calendar ->
            fragment.historyViewModel.selectedDate.value = calendar.timeInMillis
        }
    }
}
