/*
 * Applies a date chosen in the picker to the playback view model, then reloads records for that
 * date. The month arrives zero-based, matching Calendar.MONTH, so it is set unchanged.
 */
package app.playback.tasks

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment
import java.util.Calendar
import java.util.Date

internal class PlaybackDatePickerListener(private val fragment: PlaybackV2Fragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // getInstance starts at the current moment, so the stored millis carry today's time of
        // day, not midnight.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        // Mode 1 sets toDate and any other mode sets fromDate. selectedDate is set in both
        // branches, so the reload below always reads the newly picked value.
        if (fragment.viewModel.mode == 1) {
            fragment.viewModel.toDate = calendar.timeInMillis
            fragment.viewModel.selectedDate.value = calendar.timeInMillis
        } else {
            fragment.viewModel.fromDate = calendar.timeInMillis
            fragment.viewModel.selectedDate.value = calendar.timeInMillis
        }

        fragment.loadRecords(Date(fragment.viewModel.selectedDate.value!!), -1)
    }
}
