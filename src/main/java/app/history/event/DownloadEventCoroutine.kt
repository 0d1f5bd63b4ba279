/*
 * Downloads one event on the IO dispatcher and reports the start and the outcome through
 * trackEvent messages on the history fragment.
 */
package app.history.event

import app.device.control.MediaFileUtils
import app.device.control.trackEvent
import app.event.action.DownloadEventAction
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment
import com.jalrolix.vht.main.model.home.SearchEventItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadEventCoroutine(fragment: HistoryFragment, item: SearchEventItem) {
    trackEvent(fragment, "Đang tải...")
    // DownloadEventAction is the withContext block, so it runs on IO and its boolean result
    // returns on the caller's context; a missing id or deviceId is sent as an empty string.
    val result = withContext(
        Dispatchers.IO,
        DownloadEventAction(
            fragment.viewModel.eventRepository,
            item.id ?: "",
            MediaFileUtils.createRecordPath(fragment.requireContext(), item.deviceId ?: "")
        )
    )
    if (result)
        trackEvent(fragment, fragment.getString(R.string.download_event_success))
    else
        trackEvent(fragment, fragment.getString(R.string.download_event_failed))
}
