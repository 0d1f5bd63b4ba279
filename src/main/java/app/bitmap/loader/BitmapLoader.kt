/*
 * Downloads the picture at a URL into a Bitmap on the IO dispatcher, for the thumbnail a push
 * notification shows. Any failure (a bad URL, no connection, not an image) gives null, and the
 * notification is then posted without the picture.
 */
package app.bitmap.loader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapLoader {

    suspend fun load(url: String): Bitmap? = withContext(Dispatchers.IO) {
        try {
            val connection = URL(url).openConnection()
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.getInputStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }
}
