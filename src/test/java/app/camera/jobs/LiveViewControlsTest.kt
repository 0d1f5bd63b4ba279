/*
 * The live views' controls, each tapped where a finger lands, with two cameras
 * in the home: an IPC camera's push-to-talk, its siren (the quick actions' defence) and share; a
 * cloud camera's talk, record and device info; a video setting chosen from the IPC camera's
 * settings. What the user sees or what reached the camera stand-ins is checked.
 */
package app.camera.jobs

import android.Manifest
import android.content.pm.ActivityInfo
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import app.camera.binding.CameraBaseBinding
import app.camera.settings.CameraStandIns
import app.camera.settings.cameraAccount
import app.camera.settings.openIpcSettings
import app.camera.settings.openCameraTab
import app.savemedia.ConfirmSaveMediaDialog
import com.google.gson.JsonObject
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment
import com.jalrolix.vht.device.ui.camera.shareCamera.ShareCameraFragment
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.setttingvideo.VideoSettingCameraFragment
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import local.standin.AppRun
import local.standin.touch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LiveViewControlsTest {

    private val app = AppRun()

    @After
    fun stop() {
        app.close()
        CAMERA_CLOUD_SETTINGS.forEach { System.clearProperty(it) }
    }

    private fun grant(vararg permissions: String) = shadowOf(app.activity.application).grantPermissions(*permissions)

    /** The IPC camera's push-to-talk turns to its talking look; its siren reaches the camera and counts down; share opens the sharing. */
    @Test
    fun ipcCameraTalksSoundsItsSirenAndIsShared() = CameraStandIns(app).use { standIns ->
        app.cameraAccount("0912345678", "Lan Anh", "CAM001" to "Cam cong", "CAM002" to "Cam san")
        app.openCameraTab("0912345678", R.id.tabCamera)
        touch(app.view<RecyclerView>(R.id.deviceRv).getChildAt(0))
        app.settle(30)
        assertTrue(app.screen() is CameraStreamFragment)
        grant(Manifest.permission.RECORD_AUDIO)
        app.touch(R.id.btnAudioPTT, 20)
        // the talk opens through the relay first, however slow the machine
        app.settleUntil(200) { shadowOf(app.view<ImageButton>(R.id.btnAudioPTT).drawable).createdFromResId == R.drawable.ic_ptt_audio_off }
        assertEquals(R.drawable.ic_ptt_audio_off, shadowOf(app.view<ImageButton>(R.id.btnAudioPTT).drawable).createdFromResId)

        app.touch(R.id.btn_expand)
        app.touch(R.id.btn_defence, 20)
        // the relay keeps the siren once the command reaches it, however slow the machine
        app.settleUntil(200) { standIns.relay.camera("CAM001").info.alarmControlSoundState == 1 }
        assertEquals(1, standIns.relay.camera("CAM001").info.alarmControlSoundState)
        assertTrue(app.view<android.view.View>(R.id.clShowDefinition).isShown)

        app.touch(R.id.bt_share, 20)
        assertTrue(app.screen().toString(), app.screen() is ShareCameraFragment)
    }

    /** Leaving the IPC live view while its siren still waits for the camera's answer leaves it quietly. */
    @Test
    fun leavingTheLiveViewWhileItsSirenWaitsDoesNotCloseTheApp() = CameraStandIns(app).use {
        // a relay that has taken the requests and not answered them yet
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { relay ->
            System.setProperty("relay.port", "${relay.localPort}")
            val crashes = ArrayList<Throwable>()
            val main = Thread.currentThread()
            val previous = main.uncaughtExceptionHandler
            main.setUncaughtExceptionHandler { _, e -> crashes += e }
            try {
                app.cameraAccount("0912345678", "Lan Anh", "CAM001" to "Cam cong", "CAM002" to "Cam san")
                app.openCameraTab("0912345678", R.id.tabCamera)
                touch(app.view<RecyclerView>(R.id.deviceRv).getChildAt(0))
                app.settle(10)
                app.touch(R.id.btn_expand)
                app.touch(R.id.btn_defence, 5)
                app.activity.onBackPressedDispatcher.onBackPressed()
                app.settle(20)
            } finally {
                main.uncaughtExceptionHandler = previous
            }
            assertEquals(emptyList<Throwable>(), crashes)
            assertFalse(app.screen() is CameraStreamFragment)
        }
    }

    /** The cloud camera's talk opens a talk; record records to a clip, and the save question keeps it in the phone's gallery. */
    @Test
    fun cloudCameraTalksAndRecordsAClipKeptInTheGallery() {
        app.openCloudLiveView("BD0000001" to "Cam cong", "BD0000002" to "Cam san")
        grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the live view takes one tap each half second (isThrottled), as a finger gives them
        app.touch(R.id.layoutAudio, 12)
        val live = app.screen() as LiveViewFragment
        assertTrue(live.binding!!.cameraFunctionLayout.layoutAudio.isActivated)
        assertTrue(live.binding!!.liveView.binding.btnTalk.isActivated)

        app.touch(R.id.layoutRecord, 12)
        assertTrue(live.binding!!.cameraFunctionLayout.layoutRecord.isActivated)
        app.touch(R.id.layoutRecord, 12)
        val dialog = live.childFragmentManager.findFragmentByTag("ConfirmSaveMediaDialog") as ConfirmSaveMediaDialog
        touch(dialog.requireView().findViewById(R.id.btn_save)!!)
        fun galleryClips() = shadowOf(app.activity.contentResolver).insertStatements
            .filter { it.uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI }
            .map { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) }
        // the clip is copied to the gallery in the background, however slow the machine
        app.settleUntil(200) { galleryClips().isNotEmpty() }

        val clip = File(app.activity.filesDir, "Vhome").walk().single { it.isFile }
        assertEquals(listOf(clip.name), galleryClips())
    }

    /** A recording still running when the IPC live view gives way to its settings is kept in the phone's gallery. */
    @Test
    fun ipcRecordingLeftRunningIsKeptInTheGallery() = CameraStandIns(app).use {
        app.cameraAccount("0912345678", "Lan Anh", "CAM001" to "Cam cong", "CAM002" to "Cam san")
        app.openCameraTab("0912345678", R.id.tabCamera)
        touch(app.view<RecyclerView>(R.id.deviceRv).getChildAt(0))
        app.settle(10)
        val live = app.screen() as CameraStreamFragment
        // until the stream's address has come, then until the clip holds some picture, however slow the machine
        app.settleUntil(200) { live.rtspUrl != null }
        touch((live.binding as CameraBaseBinding).controlLayout.recordButton)
        app.settleUntil(200) { File(app.activity.filesDir, "Vhome").walk().any { it.isFile && it.length() > 4096 } }
        app.tap(R.id.ivRight, 10)
        fun galleryClips() = shadowOf(app.activity.contentResolver).insertStatements
            .filter { it.uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI }
        app.settleUntil(200) { galleryClips().isNotEmpty() }

        assertEquals(1, galleryClips().size)
    }

    /**
     * The cloud live view's own controls, under one pan-tilt pad: Full HD and HD chosen from the
     * quality each reach the camera cloud and name themselves; sound turns off; full screen turns
     * the phone to landscape with the picture filling the window.
     */
    @Test
    fun cloudCameraQualitySoundAndFullScreen() {
        app.openCloudLiveView("BD0000001" to "Cam cong", "BD0000002" to "Cam san")
        val live = (app.screen() as LiveViewFragment).binding!!
        assertEquals(1, live.root.allViews.count { it.id == R.id.btnPanLeft && it.isShown })

        for ((option, level, label) in listOf(Triple(R.id.btnFHD, 2, "FHD"), Triple(R.id.btnHD, 1, "HD"))) {
            app.touch(R.id.btnQuality, 12)
            app.touch(option, 12)
            assertEquals(level, app.cameraCloudVideoLevel("BD0000001"))
            assertEquals(label, app.view<TextView>(R.id.btnQuality).text.toString())
        }

        app.touch(R.id.btnSound, 12)
        assertFalse(app.view<View>(R.id.btnSound).isActivated)

        app.touch(R.id.btnZoom, 12)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, app.activity.requestedOrientation)
        assertFalse(live.toolbar.isShown)
        assertEquals(live.root.height, live.liveView.height)
    }

    /**
     * The pan-tilt pad: a camera its maker's cloud knows to turn gets a start and a stop from a touch
     * on a direction; one that doesn't turn says so and gets nothing.
     */
    @Test
    fun cloudCameraPadTurnsOnlyACameraThatTurns() {
        app.cloud.cameraCapabilities("BD0000001", JsonObject().apply { addProperty("support_ptz", "1") })
        app.openCloudLiveView("BD0000001" to "Cam cong", "BD0000002" to "Cam san")
        app.touch(R.id.btnPanLeft, 12)
        val sent = { app.cloud.ptzCommands.map { "${it["deviceSerial"].asString} ${it["action"].asString} ${it["direction"].asInt}" }.sorted() }
        val turned = listOf("BD0000001 start 2", "BD0000001 stop 2")
        // the pad asks the maker's cloud first, then sends the moves, however slow the machine
        app.settleUntil(200) { sent() == turned }
        assertEquals(turned, sent())

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle(20)
        touch(app.view<RecyclerView>(R.id.deviceRv).getChildAt(1))
        app.settle(30)
        app.touch(R.id.btnPanLeft, 12)
        app.settleUntil(200) { ShadowToast.getTextOfLatestToast() == "Thiết bị không hỗ trợ chức năng này" }
        assertEquals("Thiết bị không hỗ trợ chức năng này", ShadowToast.getTextOfLatestToast())
        assertEquals(2, sent().size)
    }

    /** The cloud camera's device info opens the camera's settings. */
    @Test
    fun cloudCameraDeviceInfoOpensItsSettings() {
        app.openCloudLiveView("BD0000001" to "Cam cong", "BD0000002" to "Cam san")
        app.touch(R.id.btnDeviceInfo, 20)
        assertTrue(app.screen().toString(), app.screen() is SettingCameraFragment)
    }

    /** The video settings' picture quality, chosen HD in its sheet, reaches the camera and shows on its row. */
    @Test
    fun aVideoQualityChosenReachesTheCamera() = CameraStandIns(app).use { standIns ->
        val camera = standIns.relay.camera("CAM001")
        camera.video.setWidth(1920).setHeight(1080).setFps(15).setVideoType(0)
        app.openIpcSettings()
        app.tap(R.id.clSettingVideo, 30)
        // until the screen has read the camera's video, however slow the machine
        app.settleUntil(200) { (app.screen() as? VideoSettingCameraFragment)?.videoSettings != null }
        app.touch(R.id.clSettingImageQuality, 5)
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.rbHD)!!)
        app.settle(20)

        assertEquals("HD", app.view<android.widget.TextView>(R.id.tvStatusSettingImageQuality).text.toString())
        assertEquals(720, camera.video.height)
    }
}
