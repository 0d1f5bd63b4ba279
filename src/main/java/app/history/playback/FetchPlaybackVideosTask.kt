/*
 * Loads playback clips for one search request and reports progress to a flow collector as Loading,
 * then Success or Error. Two API queries run one after the other with the same request, and their
 * results are merged into one list ordered by start time.
 */
package app.history.playback

import android.util.Log
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.ItemPlayback
import com.jalrolix.vht.main.model.home.SearchVideoPlaybackRequest
import kotlinx.coroutines.flow.FlowCollector

class FetchPlaybackVideosTask(
    private val repository: VideoSearchRepository,
    private val request: SearchVideoPlaybackRequest
) {
    suspend fun run(collector: FlowCollector<Resource<List<ItemPlayback>>>) {
        try {
            collector.emit(Resource.LoadingResult())

            val command = this.repository.mainApi
            val response = command.requestCloudVideoPlayBack(request)
            Log.d("TAG", "getVideosPlayback: response = ${response.data?.size}")
            // Runs only after the first call returns; if either call throws, nothing is merged and
            // the catch block handles the failure.
            val response1 = this.repository.mainApi.requestVideoAIPlayBack(request)
            Log.d("TAG", "getVideosPlayback: response1 = ${response1.data?.size}")

            // Null data from either response counts as an empty list, so a missing side still
            // yields a success.
            val list: MutableList<ItemPlayback> = ArrayList<ItemPlayback>(response.data ?: emptyList())
            val list1: MutableList<ItemPlayback> = ArrayList<ItemPlayback>(response1.data ?: emptyList())
            val list2: MutableList<ItemPlayback> = ArrayList<ItemPlayback>()
            list2.addAll(list)
            list2.addAll(list1)
            list2.sortWith(PlaybackTimeComparator())

            Log.d("TAG", "getVideosPlayback: list = $list2")
            collector.emit(Resource.SuccessResult(list2))
        } catch (e: Exception) {
            // An exception with a null or empty message still emits an error, described by the
            // exception itself.
            if (e.message?.isNotEmpty() == true) {
                collector.emit(Resource.ErrorResult(e.message.toString()))
            } else {
                collector.emit(Resource.ErrorResult(e.toString()))
            }
            e.printStackTrace()
        }
    }

    private class PlaybackTimeComparator : Comparator<ItemPlayback> {
        override fun compare(o1: ItemPlayback, o2: ItemPlayback): Int {
            return compareValues(o1.timestart, o2.timestart)
        }
    }
}
