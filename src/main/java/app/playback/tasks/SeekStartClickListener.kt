/*
 * Click handler that stops any recording, shifts the active date bound by argument 0 and reloads
 * records for the resulting selected date.
 */
package app.playback.tasks

import android.view.View
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment
import java.util.Date

internal class SeekStartClickListener(private val fragment: PlaybackV2Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) {
            return
        }

        // Stopping a recording does not end the click here; the date shift still follows.
        if (fragment.binding.liveView.recording) {
            fragment.stopRecording()
        }

        // Mode 1 shifts toDate, other modes fromDate.
        if (fragment.viewModel.mode == 1) {
            fragment.viewModel.shiftToDate(0)
        } else {
            fragment.viewModel.shiftFromDate(0)
        }
        fragment.loadRecords(Date(fragment.viewModel.selectedDate.value!!), -1)
    }
}
