/*
 * Helpers that locate per-device screenshot files under the app's external files directory, decode
 * them into bitmaps and cut dates down to the day.
 */
package app.camera.homelist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

object ScreenshotUtils {
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun Date.toDayMillis(): Long = SimpleDateFormat("dd-M-yyyy").let {
        it.parse(it.format(this)).time
    }

    @JvmStatic
    fun String.decodeBitmap(): Bitmap? {
        // Any exception is printed and turned into null, the same result the caller gets for a
        // file that cannot be decoded.
        return try {
            val bmOptions = BitmapFactory.Options()
            bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
            BitmapFactory.decodeFile(this, bmOptions)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun getScreenshotFile(
        deviceID: String,
        context: Context,
    ): File {
        // The folder is created when missing; each device maps to its id plus ".jpeg", so id "abc"
        // gives "abc.jpeg".
        val screenshotFolder =
            context.getExternalFilesDir(null).toString() + "screenshot"
        val imgScreenshotFolder = File(screenshotFolder)
        if (!imgScreenshotFolder.exists()) {
            imgScreenshotFolder.mkdirs()
        }
        val imgScreenshotFile = File(imgScreenshotFolder, deviceID + ".jpeg")
        return imgScreenshotFile
    }
}
