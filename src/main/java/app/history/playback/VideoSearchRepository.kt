/*
 * Groups the application with the two API clients that the playback search and download tasks
 * call: the main API for video searches and the no-auth service for fetching a video URL. Its two
 * calls run those tasks: a day's recordings as a flow, and a download that returns the file path.
 */
package app.history.playback

import android.app.Application
import app.network.ApiService
import app.network.MainApi
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.ItemPlayback
import com.jalrolix.vht.main.model.home.SearchVideoPlaybackRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VideoSearchRepository(
    val context: Application,
    val mainApi: MainApi,
    val apiService: ApiService
) {
    fun searchVideo(request: SearchVideoPlaybackRequest): Flow<Resource<List<ItemPlayback>>> =
        flow { FetchPlaybackVideosTask(this@VideoSearchRepository, request).run(this) }

    /** Downloads url into the app's download folder as fileName.mp4; onProgress is not called. */
    suspend fun downloadVideoAndWait(fileName: String?, url: String?, onProgress: () -> Unit): String =
        VideoDownloadTask(this, fileName, url).run()
}
