/*
 * Opens a date picker seeded with the history view model's selectedDate and hands the chosen date
 * to DateSetListener. The picker limits choices to the range from one month ago up to now, and
 * both dialog buttons are tinted with colorAccent.
 */
package app.history.event

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.tuya.sdk.log.R
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment
import java.util.Calendar
import java.util.Date

class DateButtonClickListener(
    private val fragment: HistoryFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val dateSetListener = DateSetListener(fragment)
        // selectedDate must already hold a value, because the !! throws if it is null.
        val calendar = Calendar.getInstance().also {
            it.time = Date(fragment.viewModel.selectedDate.value!!)
        }

        DatePickerDialog(
            fragment.requireContext(), dateSetListener,
            // start the picker on the currently selected date
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)

        ).apply {

            // Set min date
            datePicker.minDate = Calendar.getInstance().also {
                // Moves the current instant back one month, so on the 15th the earliest pickable
                // day is the 15th of the previous month. In January MONTH becomes -1, which a
                // lenient Calendar rolls back to December of the prior year.
                it.set(Calendar.MONTH, it.get(Calendar.MONTH) - 1)
            }.time.time

            show()

            // Colors are applied after show() because AlertDialog buttons do not exist until the
            // dialog has been created.
            getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                fragment.resources.getColor(
                    R.color.colorAccent,
                    null
                )
            )
            getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                fragment.resources.getColor(
                    R.color.colorAccent,
                    null
                )
            )

            // And max date
            datePicker.maxDate = Date().time
        }

    }
}
