/*
 * Builds a one-day search request for the fragment's device from the view model's selected time
 * and feeds the repository's result flow, run on the IO dispatcher, into a PlaybackListCollector.
 */
package app.history.playback

import app.common.startOfDayMillis
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import com.jalrolix.vht.main.model.home.SearchVideoPlaybackRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import java.util.Date

internal suspend fun HistorySearchRecordsLambda(fragment: HistoryPlaybackFragment) {
    val viewModel = fragment.historyViewModel
    // The end bound is startOfDayMillis plus 24*60*60*1000 - 1 = 86,399,999 ms; a null selected
    // time falls back to 0L.
    viewModel.repository.searchVideo(
        SearchVideoPlaybackRequest(
            fragment.deviceSerial,
            Date(viewModel.selectedTime.value ?: 0L).startOfDayMillis(),
            Date(viewModel.selectedTime.value ?: 0L).startOfDayMillis()
                    + 24 * 60 * 60 * 1000 - 1
        )
    ).flowOn(Dispatchers.IO)
        .collect(PlaybackListCollector(viewModel))
}
