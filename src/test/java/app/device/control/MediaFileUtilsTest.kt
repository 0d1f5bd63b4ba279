/*
 * Camera snapshots and the gallery (cameras job "gallery"): a snapshot saved by MediaFileUtils lands
 * in the camera's folder under filesDir/Vhome, where the gallery collects it, next to the camera's
 * recordings; a deleted file leaves the gallery.
 */
package app.device.control

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaFileUtilsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun savedSnapshotIsInTheCamerasGalleryFolder_untilDeleted() {
        val snapshot = MediaFileUtils.saveBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), context, "CAM1")
        val record = MediaFileUtils.createRecordPath(context, "CAM1")
        File(record).writeText("video")

        val cameraFolder = File(File(context.filesDir, "Vhome"), "CAM1")
        assertTrue(File(snapshot).length() > 0)
        assertTrue(snapshot.endsWith(".jpg") && record.endsWith(".mp4"))
        assertEquals(setOf(snapshot, record), MediaFileUtils.collectPaths(cameraFolder).toSet())

        MediaFileUtils.deleteFile(context, snapshot)
        assertEquals(listOf(record), MediaFileUtils.collectPaths(cameraFolder))
    }
}
