/*
 * The cloud camera's playback, help, gallery and save jobs from the start: the camera's
 * recordings kept by the cloud stand-in, the screens reached from the camera home's live view by a
 * user's taps, the result read off the screen.
 */
package app.camera.playback

import android.Manifest
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.camera.jobs.CAMERA_CLOUD_SETTINGS
import app.camera.jobs.openCloudLiveView
import app.camera.jobs.tapOnScreen
import app.savemedia.ConfirmSaveMediaDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.gallery.GalleryFragment
import com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailFragment
import com.jalrolix.vht.device.ui.camera.help.HelpFragment
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment
import com.jalrolix.vht.device.ui.camera.time_line.LayoutTimeLineVideo
import com.jalrolix.vht.device.widget.MyTabSwitch
import local.standin.AppRun
import local.standin.touch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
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

    /**
     * The live view's history button opens the playback, whose first tab lays today's
     * recordings on the camera's card on the timeline; its cloud tab those the cloud keeps, listed
     * too, each played, framed, when touched; its app bar opens the camera's settings.
     */
    @Test
    fun cloudRecordingsShowOnTheTimeline() {
        app.cloud.recordCameraVideo("BD0000001", 1, today(1, 0), today(1, 10))
        app.cloud.recordCameraVideo("BD0000001", 1, today(2, 0), today(2, 30))
        app.cloud.recordCameraVideo("BD0000001", 2, today(3, 0), today(3, 5))
        app.openCloudLiveView("BD0000001" to "Cam cong")
        app.tapOnScreen(R.id.layoutHistory, 30)

        assertTrue(app.screen().toString(), app.screen() is PlaybackV2Fragment)
        val timeline = app.view<LayoutTimeLineVideo>(R.id.timeline)
        assertEquals(listOf(10800L to 11100L), timeline.listEvent.map { it.timeStart to it.timeEnd })

        touch(app.view<MyTabSwitch>(R.id.tabSwitch).binding.contentText)
        app.settle(30)
        assertEquals(listOf(3600L to 4200L, 7200L to 9000L), timeline.listEvent.map { it.timeStart to it.timeEnd })
        val list = app.view<RecyclerView>(R.id.rvVideo)
        assertEquals(2, list.adapter!!.itemCount)
        val player = (app.screen() as PlaybackV2Fragment).binding!!.liveView.player
        for ((row, hour) in listOf(0 to 1, 1 to 2)) {
            touch(list.findViewHolderForAdapterPosition(row)!!.itemView)
            app.settle(10)
            assertEquals(hour, player.getOSDTime().get(Calendar.HOUR_OF_DAY))
            assertEquals(listOf(row), (0 until 2).filter { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.viewBorder)!!.isShown })
        }
        // the app bar's settings open the camera's settings
        app.touch(R.id.ivRight, 30)
        assertTrue(app.screen().toString(), app.screen() is SettingCameraFragment)
    }

    /** A day without recordings hides the timeline and says so; the previous-day button shows yesterday's. */
    @Test
    fun previousDayShowsItsRecordings() {
        val day = 24 * 3600 * 1000L
        app.cloud.recordCameraVideo("BD0000001", 2, today(8, 0) - day, today(8, 20) - day)
        app.cloud.recordCameraVideo("BD0000001", 2, today(9, 0) - day, today(9, 1) - day)
        app.openCloudLiveView("BD0000001" to "Cam cong")
        app.tapOnScreen(R.id.layoutHistory, 30)
        val timeline = app.view<LayoutTimeLineVideo>(R.id.timeline)
        assertEquals(View.GONE, timeline.visibility)
        assertEquals("Không tìm thấy lịch sử video trong thời gian tìm kiếm", app.view<TextView>(R.id.tvNotify).text.toString())

        app.tapOnScreen(R.id.ivPreviousDay, 30)
        assertEquals(View.VISIBLE, timeline.visibility)
        assertEquals(listOf(28800L to 30000L, 32400L to 32460L), timeline.listEvent.map { it.timeStart to it.timeEnd })
    }

    /** The playback's quick-access library button opens the camera's gallery too. */
    @Test
    fun playbackLibraryOpensTheGallery() {
        app.openCloudLiveView("BD0000001" to "Cam cong")
        app.tapOnScreen(R.id.layoutHistory, 30)
        app.tapOnScreen(R.id.btn_expand, 3)
        app.tapOnScreen(R.id.btnStop, 20)

        assertTrue(app.screen().toString(), app.screen() is GalleryFragment)
    }

    /** Before anything is saved, the gallery shows no picture and no day. */
    @Test
    fun galleryWithNothingSavedIsEmpty() {
        app.openCloudLiveView("BD0000001" to "Cam cong")
        app.tapOnScreen(R.id.btn_expand, 3)
        app.tapOnScreen(R.id.btnMultiScreen, 20)
        val items = (app.screen() as GalleryFragment).viewModel.items
        // the folder's scan, on the IO dispatcher, hands over a list of its own, however slow the machine
        app.settleUntil(200) { items.value is ArrayList<*> }
        assertEquals(emptyList<Any>(), items.value)
        assertEquals(0, app.view<RecyclerView>(R.id.rvGallery).childCount)
    }

    /** The playback's help button opens the camera help, listing its frequent questions. */
    @Test
    fun playbackHelpListsTheQuestions() {
        app.openCloudLiveView("BD0000001" to "Cam cong")
        app.tapOnScreen(R.id.layoutHistory, 30)
        app.tapOnScreen(R.id.ivHelp, 20)

        assertTrue(app.screen().toString(), app.screen() is HelpFragment)
        val list = app.view<RecyclerView>(R.id.rvQuestion)
        val questions = app.activity.resources.getStringArray(R.array.frequently_question_list).toList()
        assertEquals(questions.size, list.adapter!!.itemCount)
        assertEquals(questions[0], list.getChildAt(0).findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }

    /** The live view's snapshot button with the storage allowed: the save dialog it shows. */
    private fun takeSnapshot(): ConfirmSaveMediaDialog {
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.tapOnScreen(R.id.layoutCapture, 10)
        return app.screen().childFragmentManager.findFragmentByTag("ConfirmSaveMediaDialog") as ConfirmSaveMediaDialog
    }

    /** The snapshots the app keeps. */
    private fun snapshots() = File(app.activity.filesDir, "Vhome").walk().filter { it.isFile }.toList()

    /** The names of the pictures the phone's media store was given. */
    private fun galleryNames() = shadowOf(app.activity.contentResolver).insertStatements
        .filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        .map { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) }

    /** A snapshot of the live view, confirmed in the save dialog, is copied into the phone's gallery. */
    @Test
    fun confirmedSnapshotIsSavedToThePhoneGallery() {
        app.openCloudLiveView("BD0000001" to "Cam cong")
        val resolver = shadowOf(app.activity.contentResolver)
        val copied = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), copied)
        val dialog = takeSnapshot()
        touch(dialog.requireView().findViewById(R.id.btn_save)!!)
        repeat(50) { if (resolver.updateStatements.isEmpty()) { Thread.sleep(50); app.settle(2) } }

        val snapshot = snapshots().single()
        assertEquals(listOf(snapshot.name), galleryNames())
        assertArrayEquals(snapshot.readBytes(), copied.toByteArray())
        assertEquals(0, resolver.updateStatements.single().contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
    }

    /** A snapshot whose save is cancelled stays in the app alone. */
    @Test
    fun cancelledSnapshotIsNotSaved() {
        app.openCloudLiveView("BD0000001" to "Cam cong")
        touch(takeSnapshot().requireView().findViewById(R.id.btn_cancel)!!)
        app.settle(10)

        assertEquals(emptyList<String>(), galleryNames())
    }

    /** Two snapshots, the live view's library button: the gallery lists both under today; one tapped opens it, and its app bar deletes it. */
    @Test
    fun gallerySnapshotsOpenInDetail() {
        app.openCloudLiveView("BD0000001" to "Cam cong")
        repeat(2) { touch(takeSnapshot().requireView().findViewById(R.id.btn_cancel)!!); app.settle(5); Thread.sleep(5) }
        app.tapOnScreen(R.id.btn_expand, 3)
        app.tapOnScreen(R.id.btnMultiScreen, 20)

        assertTrue(app.screen().toString(), app.screen() is GalleryFragment)
        val gallery = (app.screen() as GalleryFragment).viewModel.items
        // the gallery reads its folder on the IO dispatcher, however slow the machine
        app.settleUntil(200) { gallery.value!!.isNotEmpty() }
        val items = gallery.value!!
        val snapshots = snapshots().sortedByDescending { it.name }
        assertEquals(listOf(SimpleDateFormat("dd/MM/yyyy").format(Date())) + snapshots, items)
        touch(app.view<RecyclerView>(R.id.rvGallery).findViewHolderForAdapterPosition(2)!!.itemView)
        app.settle(10)

        assertTrue(app.screen().toString(), app.screen() is GalleryDetailFragment)
        assertEquals(snapshots[1].path, (app.screen() as GalleryDetailFragment).mediaPath)
        assertEquals(View.VISIBLE, app.view<View>(R.id.imvImage).visibility)

        // its app bar's delete, once agreed, removes the snapshot
        app.touch(R.id.ivRight)
        touch(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree)!!)
        app.settle(10)
        // the file is deleted on the IO dispatcher, however slow the machine
        app.settleUntil(200) { !snapshots[1].exists() }
        assertEquals(listOf(true, false), snapshots.map { it.exists() })
    }
}
