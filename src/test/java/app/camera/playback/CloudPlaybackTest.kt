/*
 * The cloud camera's playback, help, gallery and save jobs from the start (jobs.md §6c: C15, C24,
 * C20, C22): the camera's recordings kept by the cloud stand-in, the screens reached from the
 * camera home's live view by a user's taps, the result read off the screen.
 */
package app.camera.playback

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.camera.jobs.CAMERA_CLOUD_SETTINGS
import app.camera.jobs.openCameraHome
import app.camera.jobs.startWithCloudCameras
import app.camera.jobs.tapOnScreen
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.help.HelpFragment
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment
import com.jalrolix.vht.device.ui.camera.time_line.LayoutTimeLineVideo
import com.jalrolix.vht.device.widget.MyTabSwitch
import local.standin.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CloudPlaybackTest {

    private val app = AppRun()

    @After
    fun stop() {
        app.close()
        CAMERA_CLOUD_SETTINGS.forEach { System.clearProperty(it) }
    }

    /** Today at the given hour and minute, in ms. */
    private fun today(hour: Int, minute: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The camera home, the camera BD0000001's row (the first tap loads the cloud's list): its live view. */
    private fun openLiveView() {
        app.startWithCloudCameras("BD0000001" to "Cam cong")
        app.openCameraHome()
        val row = app.view<RecyclerView>(R.id.deviceRv).getChildAt(0)
        row.performClick()
        app.settle(20)
        row.performClick()
        app.settle(30)
        assertTrue(app.screen().toString(), app.screen() is LiveViewFragment)
    }

    /**
     * C15: the live view's history button opens the playback, whose first tab lays today's
     * recordings on the camera's card on the timeline; its cloud tab those the cloud keeps, listed too.
     */
    @Test
    fun cloudRecordingsShowOnTheTimeline() {
        app.cloud.recordCameraVideo("BD0000001", 1, today(1, 0), today(1, 10))
        app.cloud.recordCameraVideo("BD0000001", 1, today(2, 0), today(2, 30))
        app.cloud.recordCameraVideo("BD0000001", 2, today(3, 0), today(3, 5))
        openLiveView()
        app.tapOnScreen(R.id.layoutHistory, 30)

        assertTrue(app.screen().toString(), app.screen() is PlaybackV2Fragment)
        val timeline = app.view<LayoutTimeLineVideo>(R.id.timeline)
        assertEquals(listOf(10800L to 11100L), timeline.listEvent.map { it.timeStart to it.timeEnd })

        app.view<MyTabSwitch>(R.id.tabSwitch).binding.contentText.performClick()
        app.settle(30)
        assertEquals(listOf(3600L to 4200L, 7200L to 9000L), timeline.listEvent.map { it.timeStart to it.timeEnd })
        assertEquals(2, app.view<RecyclerView>(R.id.rvVideo).adapter!!.itemCount)
    }

    /** C24: the playback's help button opens the camera help, listing its frequent questions. */
    @Test
    fun playbackHelpListsTheQuestions() {
        openLiveView()
        app.tapOnScreen(R.id.layoutHistory, 30)
        app.tapOnScreen(R.id.ivHelp, 20)

        assertTrue(app.screen().toString(), app.screen() is HelpFragment)
        val list = app.view<RecyclerView>(R.id.rvQuestion)
        val questions = app.activity.resources.getStringArray(R.array.frequently_question_list).toList()
        assertEquals(questions.size, list.adapter!!.itemCount)
        assertEquals(questions[0], list.getChildAt(0).findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }
}
