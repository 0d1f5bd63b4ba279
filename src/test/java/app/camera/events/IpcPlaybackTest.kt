/*
 * Job C16: from an IPC camera's live view, the history button opens the playback of the camera's
 * memory card: the day's recordings lie on the timeline, and the previous-day button shows the
 * recordings of the day before; a camera with no card says its memory is empty.
 */
package app.camera.events

import android.graphics.SurfaceTexture
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.camera.binding.CameraStreamBinding
import app.camera.settings.CameraStandIns
import app.camera.settings.cameraAccount
import app.camera.settings.openCameraTab
import app.history.playback.HistoryDetailLiveStreamFragment
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import com.jalrolix.vht.ipccamera.ui.quickhistory.QuickHistoryFragment
import java.util.Calendar
import local.standin.AppRun
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        view<RecyclerView>(R.id.deviceRv).getChildAt(0).performClick()
        settle(30)
        ((screen() as CameraStreamFragment).binding as CameraStreamBinding).controlLayout.historyButton.performClick()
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
            assertEquals(listOf(at(0), at(0) + 600), playback.binding.layoutTimeLine.events.map { it.timeStart })

            playback.binding.ivPreviousDay.performClick()
            run.settle(20)
            assertEquals(listOf(at(9, 1)), playback.binding.layoutTimeLine.events.map { it.timeStart })
        }
    }

    @Test
    fun `a camera without a memory card says so instead of a timeline`() = AppRun().use { run ->
        CameraStandIns(run).use {
            run.cameraAccount("0912345678", "Lan Anh", "CAM001" to "Cam cong")
            val playback = run.openPlayback()
            assertEquals(View.VISIBLE, playback.binding.containerEmpty.visibility)
            assertEquals(run.activity.getString(R.string.empty_memory), playback.binding.tvFlashContent.text.toString())
        }
    }
}
