/*
 * Unless the fragment reports throttling, shows a date picker seeded with the view model's
 * selected date and hands the chosen date to an OwnerDateSetListener.
 */
package app.history.playback

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.tuya.sdk.log.R
import java.util.Calendar
import java.util.Date

class DatePickerClickListener(
    private val fragment: HistoryDetailLiveStreamFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!fragment.isThrottled()) {
            val listener = OwnerDateSetListener(fragment)
            val calendar = Calendar.getInstance()
            // Throws if no date is selected yet, since the value is forced non-null.
            val selectedDateMillis = fragment.viewModel.selectedDateMillis.value!!
            calendar.time = Date(selectedDateMillis)

            // Year, month and day come from Calendar, whose zero-based month matches what
            // DatePickerDialog expects.
            val dialog = DatePickerDialog(
                fragment.requireContext(),
                listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            dialog.show()
            // Buttons are fetched after show(), because an AlertDialog creates them only when
            // shown.
            val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val colorAccent = fragment.resources.getColor(R.color.colorAccent, null)
            negativeButton.setTextColor(colorAccent)
            positiveButton.setTextColor(colorAccent)
            val picker = dialog.datePicker
            val nowMillis = Date().time
            // Capping maxDate at the current time blocks the picking of future days.
            picker.maxDate = nowMillis
        }
    }
}
