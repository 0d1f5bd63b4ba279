/*
 * Opens a date picker seeded from the view model's selected date, and its result goes to
 * PlaybackDatePickerListener. Clicks are throttled, and any recording is stopped before the dialog
 * appears.
 */
package app.playback.tasks

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment
import java.util.Calendar
import java.util.Date

internal class DatePickerOpenClickListener(private val fragment: PlaybackV2Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) {
            return
        }

        if (fragment.binding.liveView.recording) {
            fragment.stopRecording()
        }

        val dateSetListener = PlaybackDatePickerListener(fragment)

        val calendar = Calendar.getInstance()
        calendar.time = Date(fragment.viewModel.selectedDate.value!!)

        // Calendar's zero-based month matches what DatePickerDialog expects, so no adjustment is
        // needed.
        val picker = DatePickerDialog(fragment.requireContext(), dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        picker.show()

        // AlertDialog buttons can be fetched only after show, so the coloring must follow that
        // call.
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(fragment.resources.getColor(com.tuya.sdk.log.R.color.colorAccent, null))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(fragment.resources.getColor(com.tuya.sdk.log.R.color.colorAccent, null))

        // Capping maxDate at the current time keeps future days from being picked.
        picker.datePicker.maxDate = Date().time
    }
}
