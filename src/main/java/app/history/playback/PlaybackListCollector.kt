/*
 * Collects playback-list results and turns cloud playback items into timeline events on the view
 * model. Each emitted value is cast to a resource of playback items. A successful, non-empty list
 * is mapped and handed to the view model's playbackList, while an empty or failed result throws,
 * which ends collection in the caller. Loading and other statuses pass without effect.
 */
package app.history.playback

import android.util.Log
import app.network.ui.EventHistory
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryDetailLiveViewModel
import com.jalrolix.vht.main.model.home.ItemPlayback
import kotlinx.coroutines.flow.FlowCollector

class PlaybackListCollector<T>(
    private val viewModel: HistoryDetailLiveViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val video = value as Resource<List<ItemPlayback>?>
        when (video.status) {
            ResourceStatus.SUCCESS -> {
                // Null data counts as empty, so a success with no list still throws.
                val hasData = video.data?.isNotEmpty() ?: false
                Log.d("TAG", "getVideoPlaybackCloud:data= ${video.data}")
                if (hasData) {
                    // Missing ids and links become empty strings, and the id fills both identifier
                    // fields.
                    val listData = video.data ?: emptyList()
                    // Each cloud playback item becomes a video event on the timeline
                    viewModel.playbackList.setValue(listData.map { item ->
                        EventHistory(
                            item.id ?: "",
                            item.id ?: "",
                            item.link ?: "",
                            3,
                            item.timestart,
                            item.timestop,
                            "",
                            "",
                            preTime = 0
                        )
                    }.toMutableList())
                } else {
                    Log.d("TAG", "getVideoPlaybackCloud: error not found")
                    throw Exception("Not found video")
                }
            }
            ResourceStatus.ERROR -> throw Exception("Not found video")
            else -> {}
        }
    }
}
