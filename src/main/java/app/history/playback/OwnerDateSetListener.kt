/*
 * Date-picker callback that stores the chosen day as epoch milliseconds in the owner's view model.
 */
package app.history.playback

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar

class OwnerDateSetListener(private val owner: HistoryDetailLiveStreamFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        // The calendar starts at the current instant, so the stored value keeps today's time of
        // day. The month is zero-based: March arrives as 2.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        owner.viewModel.selectedDate.value = calendar.timeInMillis
    }
}
