/*
 * Click handler that stops any recording, shifts the active date bound by argument 2 and reloads
 * records for the resulting selected date.
 */
package app.playback.tasks

import android.view.View
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment
import java.util.Date

internal class SeekSkipClickListener(private val fragment: PlaybackV2Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) {
            return
        }

        // The recording stop does not end the click; the date shift and reload still run.
        if (fragment.binding.liveView.recording) {
            fragment.stopRecording()
        }

        // Mode 1 shifts toDate, other modes fromDate.
        if (fragment.viewModel.mode == 1) {
            fragment.viewModel.shiftToDate(2)
        } else {
            fragment.viewModel.shiftFromDate(2)
        }
        fragment.loadRecords(Date(fragment.viewModel.selectedDate.value!!), -1)
    }
}
