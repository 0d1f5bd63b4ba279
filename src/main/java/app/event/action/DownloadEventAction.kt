/*
 * Downloads an event's video in two steps and saves it to filePath through MediaFileUtils. First
 * the authenticated API gives the video URL, then the no-auth interface fetches it.
 */
package app.event.action

import android.util.Log
import app.device.control.MediaFileUtils
import kotlinx.coroutines.CoroutineScope

class DownloadEventAction(
    private val repository: EventRepository,
    private val eventId: String,
    private val filePath: String
) : suspend (CoroutineScope) -> Boolean {
    // Also run as a coroutine block (withContext), as the event list's download does.
    override suspend fun invoke(scope: CoroutineScope): Boolean = invoke()

    suspend operator fun invoke(): Boolean {
        try {
            val response = repository.apiInterface.getEventVideo(eventId)
            // An errorCode of 600006 returns false before any URL is fetched.
            if (response.errorCode == 600006) {
                return false
            }
            val eventUrl = response.data.url ?: ""
            val body = repository.noAuthApiInterface.fetchUrl(eventUrl)
            val inputStream = body.byteStream()
            MediaFileUtils.saveStreamToFile(repository.application, filePath, inputStream)

            Log.d("TAG", "downloadEvent: success")
            return true
        } catch (e: Exception) {
            Log.d("TAG", "downloadEvent: error = $e")
        }
        // This line is reached only after a caught exception, so every failure becomes false with
        // just a log entry.
        return false
    }
}
