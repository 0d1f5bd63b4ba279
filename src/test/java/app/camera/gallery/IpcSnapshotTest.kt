/*
 * The IPC live view's snapshot button saves the frame on screen as a picture,
 * asks whether to copy it to the phone's gallery, and the camera app's gallery lists it.
 */
package app.camera.gallery

import android.Manifest
import android.graphics.SurfaceTexture
import androidx.recyclerview.widget.RecyclerView
import app.camera.binding.CameraStreamBinding
import app.camera.settings.CameraStandIns
import app.camera.settings.cameraAccount
import app.camera.settings.openCameraTab
import app.savemedia.ConfirmSaveMediaDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryImageFragment
import java.io.File
import local.standin.AppRun
import local.standin.touch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IpcSnapshotTest {

    @Test
    fun `a snapshot of the live view is listed in the camera's gallery`() = AppRun().use { run ->
        CameraStandIns(run).use {
            run.cameraAccount("0912345678", "Lan Anh", "CAM001" to "Cam cong")
            run.openCameraTab("0912345678", R.id.tabCamera)
            // the cameras come from the cloud, however slow the machine
            run.settleUntil(200) { run.view<RecyclerView>(R.id.deviceRv).childCount > 0 }
            touch(run.view<RecyclerView>(R.id.deviceRv).getChildAt(0))
            run.settle(30)
            shadowOf(run.activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION)
            val binding = (run.screen() as CameraStreamFragment).binding as CameraStreamBinding
            // On a phone the first hardware draw gives the view its surface; Robolectric draws no
            // TextureView, so the test hands it one. Its frame is blank, of the view's size.
            binding.textureView.setSurfaceTexture(SurfaceTexture(0))
            touch(binding.controlLayout.snapshotButton)
            run.settle(20)

            val snapshots = File(run.activity.filesDir, "Vhome/Cam cong").listFiles()!!.map { it.absolutePath }
            assertEquals(1, snapshots.filter { it.endsWith(".jpg") }.size)
            touch((run.screen() as ConfirmSaveMediaDialog).requireView().findViewById(R.id.btn_cancel)!!)
            run.settle(10)
            touch(binding.quickAccessLayout.btnExpand)
            run.settle(3)
            touch(binding.quickAccessLayout.btnLibrary)
            run.settle(20)
            val gallery = run.screen() as GalleryImageFragment
            // the gallery scans the phone's files in the background, however slow the machine
            run.settleUntil(200) { gallery.viewModel.items.value != null }
            assertEquals(snapshots, gallery.viewModel.items.value!!.flatMap { day -> day.listItem.map { it.path } })
        }
    }
}
