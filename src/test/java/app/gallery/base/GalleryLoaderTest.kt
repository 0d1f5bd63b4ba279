/*
 * Browsing the IPC camera gallery: the saved snapshots and recordings under the app's Vhome folder
 * reach the gallery list grouped by the day they were saved, the newest day first and the newest
 * file first within a day, as GalleryImageFragment loads them into its view model.
 */
package app.gallery.base

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryLoaderTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val day = SimpleDateFormat("dd/MM/yyyy HH:mm")

    private fun saved(path: String, time: String): File =
        File(app.filesDir, "Vhome/$path").apply {
            parentFile!!.mkdirs()
            writeText("x")
            setLastModified(day.parse(time)!!.time)
        }

    @Test
    fun savedFilesAreListedByDay_newestFirst() {
        val morning = saved("cam1/snap1.jpg", "02/03/2026 08:00")
        val evening = saved("cam1/rec1.mp4", "02/03/2026 20:00")
        val dayBefore = saved("cam2/snap2.jpg", "01/03/2026 12:00")
        val model = GalleryViewModel(app)

        runBlocking { GalleryLoader(model).invoke(CoroutineScope(coroutineContext)) }

        val groups = model.items.value!!
        assertEquals(listOf(listOf(evening.absolutePath, morning.absolutePath), listOf(dayBefore.absolutePath)),
            groups.map { group -> group.listItem.map { it.path } })
    }
}
