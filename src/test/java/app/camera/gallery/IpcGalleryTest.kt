/*
 * From an IPC camera's live view, tapped in the camera app's list, the library button
 * opens the gallery, which shows the snapshot and the recording saved on the phone.
 */
package app.camera.gallery

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryImageFragment
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.openTile
import local.standin.touch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IpcGalleryTest {

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun View.lists(): List<RecyclerView> = when (this) {
        is ViewGroup -> (if (this is RecyclerView) listOf(this) else emptyList()) + (0 until childCount).flatMap { getChildAt(it).lists() }
        else -> emptyList()
    }

    /** Signs in with a home holding one IPC camera, saves two files of it, opens its gallery. */
    private fun openGallery(app: AppRun, saved: List<File>): GalleryImageFragment {
            val json = "application/json".toMediaType()
            app.clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
            app.clients.signIn("0912345678", "matkhau123")
            runBlocking {
                val home = app.clients.mainApi.addOrganization("""{"name":"Nha rieng"}""".toRequestBody(json))
                app.clients.mainApi.addCameraDevice("""{"name":"Camera cong","orgId":"${home.id}","cameraSerial":"IPC0001"}""".toRequestBody(json))
            }
            app.clients.preferences.clear()
            app.start()
            saved.forEachIndexed { i, file -> file.parentFile!!.mkdirs(); file.writeText("x"); file.setLastModified(System.currentTimeMillis() - 60_000L * (saved.size - i)) }
            app.signIn("0912345678", "matkhau123")
            app.openTile(1)
            app.settle(15)
            val cameras = app.screen().all().filterIsInstance<ListCameraSupperFragment>().first()
            val row = cameras.requireView().lists().first { it.adapter === cameras.listAdapter }
            // the cameras come from the cloud, however slow the machine
            app.settleUntil(200) { row.childCount > 0 }
            touch(row.getChildAt(0))
            app.settle(20)
            assertEquals(CameraStreamFragment::class.java, app.screen().javaClass)
            val quickAccess = ((app.screen() as CameraStreamFragment).binding as app.camera.binding.CameraStreamBinding).quickAccessLayout
            touch(quickAccess.btnExpand)
            app.settle(3)
            touch(quickAccess.btnLibrary)
            app.settle(20)
            // the gallery scans the phone's files in the background, however slow the machine
            val gallery = app.screen() as GalleryImageFragment
            app.settleUntil(200) { gallery.viewModel.items.value != null }
            return gallery
    }

    private val saved by lazy { listOf("snap1.jpg", "rec1.mp4").map { File(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().filesDir, "Vhome/IPC0001/$it") } }

    @Test
    fun `the library button shows the saved snapshot and recording`() {
        AppRun().use { app ->
            val gallery = openGallery(app, saved)
            assertEquals(saved.map { it.absolutePath }.toSet(), gallery.viewModel.items.value!!.flatMap { g -> g.listItem.map { it.path } }.toSet())
        }
    }

    /** A photo opened from the gallery is deleted from the phone after the user confirms. */
    @Test
    fun `a photo opened from the gallery is deleted once confirmed`() {
        AppRun().use { app ->
            val gallery = openGallery(app, saved)
            val rows = gallery.requireView().lists().filter { it !== gallery.binding.galleryList }
            val photo = (0 until rows[0].childCount).map { rows[0].getChildAt(it) }
            touch(photo[1])
            app.settle(10)
            val detail = app.screen() as com.jalrolix.vht.ipccamera.ui.gallery.GalleryDetailFragment
            assertEquals(saved[0].absolutePath, detail.filePath)
            touch(detail.binding.toolbar.binding.ivRight)
            app.settle(3)
            touch(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(com.jalrolix.VTHome.R.id.btn_agree)!!)
            // the photo is deleted in the background before the screen goes back, however slow the machine
            app.settleUntil(200) { app.screen() is GalleryImageFragment }
            assertEquals(listOf(false, true), saved.map { it.exists() })
            assertEquals(GalleryImageFragment::class.java, app.screen().javaClass)
        }
    }
}
