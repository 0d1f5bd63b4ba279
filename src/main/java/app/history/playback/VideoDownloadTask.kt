/*
 * Downloads a video URL into the app-private "download" directory as the given name plus ".mp4"
 * and returns that file's path. The file is created before the request is sent. Every exit,
 * including a failed request or a failed copy, returns the same path.
 */
package app.history.playback

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.io.copyTo
import kotlin.io.use

class VideoDownloadTask(
    private val downloader: VideoSearchRepository,
    private val fileName: String?,
    private val url: String?
) {
    suspend fun run(): String {
        val fileStartName = fileName ?: ""
        val dir = File(downloader.context.getDir("download", Context.MODE_PRIVATE).toString())
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val file = File(dir, fileStartName + ".mp4")
        val fileExists: Pair<Boolean, File> = if (file.exists()) {
            Pair(false, File(dir, fileStartName + ".mp4"))
        } else {
            file.createNewFile()
            Log.d("TAG", "getDownloadFile: ${file.path}")
            Pair(false, File(dir, fileStartName + ".mp4"))
        }

        val response = try {
            Log.d("TAG", "getPathVideoPlayback: link = $url")
            if (fileExists.first) {
                return fileExists.second.path
            }
            // Any exception from the request returns the path with the file left as it was before
            // the call.
            downloader.apiService.fetchUrl(url ?: "")

        } catch (e: Exception) {
            return fileExists.second.path
        }

        try {
            val inputStream: InputStream = response.byteStream()
            // use closes the output stream even if copying throws; a partial download stays on
            // disk and its path is still returned.
            inputStream.use { input ->
                FileOutputStream(fileExists.second).use { output ->
                    input.copyTo(output)
                }
            }
        } catch (e: Exception) {
            return fileExists.second.path
        }

        return fileExists.second.path
    }
}
