/*
 * The cloud camera's live view, opened from the camera home as a user does: a snapshot confirmed
 * in the save dialog lands in the phone's gallery (C22), and the history button opens the
 * recordings of the camera's card on a timeline (C15), whose help button opens the help (C24).
 */
package app.camera.cloud

import android.Manifest
import android.app.Application
import android.content.ContentUris
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.camera.jobs.CAMERA_CLOUD_SETTINGS
import app.camera.jobs.openCameraHome
import app.camera.jobs.startWithCloudCameras
import app.savemedia.ConfirmSaveMediaDialog
import com.videogo.openapi.EZGlobalSDK
import java.util.Calendar
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.help.HelpFragment
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment
import local.standin.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CloudCameraMediaTest {

    private val app = AppRun()
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        app.close()
        CAMERA_CLOUD_SETTINGS.forEach { System.clearProperty(it) }
    }

    /** Dashboard → camera home → the cloud camera (the first tap loads the camera cloud's list): its live view. */
    private fun openLiveView(serial: String = "BD0000001"): LiveViewFragment {
        app.startWithCloudCameras(serial to "Cam cong")
        app.openCameraHome()
        val row = app.view<RecyclerView>(R.id.deviceRv).getChildAt(0)
        row.performClick()
        app.settle(20)
        row.performClick()
        app.settle(30)
        return app.screen() as LiveViewFragment
    }

    /** The bytes of each picture in the phone's gallery. */
    private fun galleryPictures() = context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), null, null, null)!!
        .use { rows -> (0 until rows.count).map { rows.moveToPosition(it); rows.getLong(0) } }
        .map { id -> context.contentResolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id))!!.readBytes() }

    @Test
    fun `a snapshot confirmed in the save dialog lands in the gallery`() {
        val live = openLiveView()
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.tap(R.id.layoutCapture)
        val dialog = live.childFragmentManager.fragments.filterIsInstance<ConfirmSaveMediaDialog>().single()
        assertEquals(context.getString(R.string.dialog_confirm_save_photo), dialog.requireView().findViewById<android.widget.TextView>(R.id.tv_message)!!.text.toString())
        dialog.requireView().findViewById<View>(R.id.btn_save)!!.performClick()
        app.settle(10)
        val pictures = galleryPictures()
        assertEquals(1, pictures.size)
        assertTrue(pictures[0].isNotEmpty())
    }

    /** Today at the given hour and minute. */
    private fun today(hour: Int, minute: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0)
    }

    @Test
    fun `the history button lays the card's recordings of today on the timeline`() {
        EZGlobalSDK.getInstance().putDeviceRecord("BD0000001", today(1, 0), today(1, 10))
        EZGlobalSDK.getInstance().putDeviceRecord("BD0000001", today(2, 0), today(2, 5))
        openLiveView()
        app.tap(R.id.layoutHistory, 30)
        val playback = app.screen() as PlaybackV2Fragment
        assertEquals(listOf(3600L, 7200L), playback.binding.timeline.listEvent.map { it.timeStart })
    }

    @Test
    fun `a day without recordings shows no timeline`() {
        openLiveView("BD0000009")
        app.tap(R.id.layoutHistory, 30)
        assertEquals(View.GONE, (app.screen() as PlaybackV2Fragment).binding.timeline.visibility)
    }

    /** C24: the playback's help button opens the help screen. */
    @Test
    fun `the playback's help button opens the help screen`() {
        openLiveView()
        app.tap(R.id.layoutHistory, 30)
        app.tap(R.id.ivHelp, 10)
        assertEquals(HelpFragment::class.java, app.screen().javaClass)
    }
}
