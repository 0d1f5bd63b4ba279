/*
 * Turns a date chosen in the picker into epoch milliseconds and stores it in the history view
 * model's selectedDate.
 */
package app.history.event

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment
import java.util.Calendar

class DateSetListener(
    private val fragment: HistoryFragment
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Only the date fields are replaced, so the stored millis keep the current time of day.
        // month arrives zero-based from DatePicker, matching Calendar.MONTH, so 0 stays January.
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.set(Calendar.YEAR, year)
        selectedCalendar.set(Calendar.MONTH, month)
        selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        fragment.viewModel.selectedDate.value = selectedCalendar.timeInMillis
    }
}
