/*
 * From an IPC camera's live view, the history button opens the playback of the camera's
 * memory card: the day's recordings lie on the timeline, and the previous-day button shows the
 * recordings of the day before; a camera with no card says its memory is empty. A clip recorded from
 * the playback (ffmpeg copying the camera's RTSP stream) is offered for saving and saved to the phone.
 */
package app.camera.events

import android.Manifest
import android.graphics.SurfaceTexture
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.camera.binding.CameraStreamBinding
import app.camera.settings.CameraStandIns
import app.camera.settings.cameraAccount
import app.camera.settings.openCameraTab
import app.history.playback.HistoryDetailLiveStreamFragment
import app.savemedia.ConfirmSaveMediaDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import com.jalrolix.vht.ipccamera.ui.quickhistory.QuickHistoryFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar
import local.standin.AppRun
import local.standin.touch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IpcPlaybackTest {

    /** Epoch seconds of today at the given hour, daysBack days before. */
    private fun at(hour: Int, daysBack: Int = 0) = Calendar.getInstance().run {
        add(Calendar.DAY_OF_YEAR, -daysBack); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
        timeInMillis / 1000
    }

    /** From the camera tab: the first camera's live view, its history button, the card's playback once its surface is drawn. */
    private fun AppRun.openPlayback(): HistoryDetailLiveStreamFragment {
        openCameraTab("0912345678", R.id.tabCamera)
        // the home's cameras answer later under load
        settleUntil(200) { view<RecyclerView>(R.id.deviceRv).childCount > 0 }
        touch(view<RecyclerView>(R.id.deviceRv).getChildAt(0))
        settle(30)
        touch(((screen() as CameraStreamFragment).binding as CameraStreamBinding).controlLayout.historyButton)
        settle(20)
        val playback = (screen() as QuickHistoryFragment).childFragmentManager.fragments.single() as HistoryDetailLiveStreamFragment
        playback.binding.cameraView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 640, 360)
        settle(20)
        return playback
    }

    @Test
    fun `the card's recordings of the day shown lie on the timeline`() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            run.cameraAccount("0912345678", "Lan Anh", "CAM001" to "Cam cong")
            standIns.relay.insertCard("CAM001", longArrayOf(at(0), at(0) + 60, 1), longArrayOf(at(0) + 600, at(0) + 660, 2),
                longArrayOf(at(9, 1), at(9, 1) + 30, 1))
            val playback = run.openPlayback()
            val starts = { playback.binding.layoutTimeLine.events.map { it.timeStart } }
            // the card's search answers later under load
            run.settleUntil(200) { starts().isNotEmpty() }
            assertEquals(listOf(at(0), at(0) + 600), starts())

            touch(playback.binding.ivPreviousDay)
            run.settleUntil(200) { starts() == listOf(at(9, 1)) }
            assertEquals(listOf(at(9, 1)), starts())
        }
    }

    @Test
    fun `a camera without a memory card says so instead of a timeline`() = AppRun().use { run ->
        CameraStandIns(run).use {
            run.cameraAccount("0912345678", "Lan Anh", "CAM001" to "Cam cong")
            val playback = run.openPlayback()
            // the card's state answers later under load
            run.settleUntil(200) { playback.binding.tvFlashContent.text.toString() == run.activity.getString(R.string.empty_memory) }
            assertEquals(View.VISIBLE, playback.binding.containerEmpty.visibility)
            assertEquals(run.activity.getString(R.string.empty_memory), playback.binding.tvFlashContent.text.toString())
        }
    }

    @Test
    fun `a clip recorded from the playback is offered for saving and saved to the phone`() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            run.cameraAccount("0912345678", "Lan Anh", "CAM001" to "Cam cong")
            standIns.relay.insertCard("CAM001", longArrayOf(at(0), at(0) + 60, 1))
            val playback = run.openPlayback()
            shadowOf(run.activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION)
            val record = playback.binding.layoutBtnControl.recordButton
            touch(record)
            run.settle(5)
            val clip = { File(run.activity.filesDir, "Vhome/CAM001").listFiles()?.singleOrNull { it.name.endsWith(".mp4") } }
            // recording for as long as ffmpeg takes to write the first of the clip
            repeat(300) { if ((clip()?.length() ?: 0L) == 0L) Thread.sleep(100) }
            touch(record)
            val saveDialog = { playback.childFragmentManager.findFragmentByTag("ConfirmSaveMediaDialog") }
            repeat(100) { if (saveDialog() == null) { Thread.sleep(50); run.settle(2) } }

            assertTrue(clip()!!.length() >= 1024)
            val copied = ByteArrayOutputStream()
            shadowOf(run.activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), copied)
            touch((saveDialog() as ConfirmSaveMediaDialog).requireView().findViewById(R.id.btn_save)!!)
            run.settle(10)
            assertEquals(listOf(clip()!!.name), shadowOf(run.activity.contentResolver).insertStatements
                .filter { it.uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI }
                .map { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) })
            assertArrayEquals(clip()!!.readBytes(), copied.toByteArray())
        }
    }
}
