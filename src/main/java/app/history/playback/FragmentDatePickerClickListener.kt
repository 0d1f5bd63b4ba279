/*
 * Date-button listener. Unless clicks are throttled, it stops recording with singleThread false
 * and then opens a date picker that starts on the view model's selected date. The picker sends its
 * result to DatePickerListener.
 */
package app.history.playback

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.tuya.sdk.log.R
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import java.util.Calendar
import java.util.Date

class FragmentDatePickerClickListener(private val fragment: HistoryPlaybackFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.isThrottled().not()) {
            fragment.stopRecording(stoppedByUser = false)
            val listener = DatePickerListener(fragment)
            val cal = Calendar.getInstance()
            // selectedDate must already hold a value, because the !! throws if it is null.
            cal.time = Date(fragment.viewModel.selectedDate.value!!.toLong())
            val dialog = DatePickerDialog(
                fragment.requireContext(),
                listener,
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH],
            )
            // The dialog's buttons exist only after show, so their text colors are set after this
            // call.
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(fragment.resources.getColor(R.color.colorAccent, null))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(fragment.resources.getColor(R.color.colorAccent, null))
            // maxDate is set to the current moment, so future days cannot be picked.
            dialog.datePicker.maxDate = Date().getTime()
        }
    }
}
