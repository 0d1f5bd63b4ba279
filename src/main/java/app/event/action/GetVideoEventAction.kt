/*
 * Downloads an event's video into a file the repository creates and reports progress as a cold
 * Flow. The flow emits Loading first, then the file path, a null success or an error message.
 * Nothing runs until the flow is collected, and each collection downloads again.
 */
package app.event.action

import android.util.Log
import app.ui.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.FileOutputStream

class GetVideoEventAction(
    private val repository: EventRepository,
    private val eventId: String
) {
    operator fun invoke(): Flow<Resource<String>> = flow {
        try {
            emit(Resource.LoadingResult())

            val response = repository.apiInterface.getEventVideo(eventId)
            if (response.errorCode == 600006) {
                // An errorCode of 600006 is emitted as a success with null data, so collectors
                // must treat a null path apart from an error.
                emit(Resource.SuccessResult(null))
                return@flow
            }
            val eventUrl = response.data.url ?: ""

            val body = repository.noAuthApiInterface.fetchUrl(eventUrl)
            body.use {
                val inputStream = body.byteStream()
                val file = EventRepository.createVideoFile(repository)
                val outputStream = FileOutputStream(file)
                // use closes the output file even when copyTo throws. The catch then emits an
                // ErrorResult.
                outputStream.use { fileOutput ->
                    inputStream.copyTo(fileOutput)
                }
                Log.d("EventRepository", "getVideoEvent success: ${file.path}")
                emit(Resource.SuccessResult(data = file.path))
            }
        } catch (e: Exception) {
            Log.d("EventRepository", "getVideoEvent error: $e")
            emit(Resource.ErrorResult(message = e.message ?: ""))
        }
    }
}
