/*
 * A camera's motion push, tapped, opens the event's screen, which downloads the event's
 * clip from the cloud (event/AI/getVideo gives its address), plays it, and saves it to the phone's
 * gallery from the options menu.
 */
package app.camera.events

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.graphics.SurfaceTexture
import android.provider.MediaStore
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.gson.JsonObject
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment
import com.jalrolix.vht.smarthome.dev.notification.VHomeFirebaseMessagingService
import java.io.File
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.touch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Each test posts a motion push for a single camera, IPC0001, and follows the push's notification
 * into `DetailEventFragment`.
 */
@RunWith(RobolectricTestRunner::class)
class EventVideoTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** Signs in with a camera whose motion event has the given clip address, and taps the event's push. */
    private fun openEvent(app: AppRun, videoUrl: String): DetailEventFragment {
        val json = "application/json".toMediaType()
        app.clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        app.clients.signIn("0912345678", "matkhau123")
        runBlocking {
            val home = app.clients.mainApi.addOrganization("""{"name":"Nha rieng"}""".toRequestBody(json))
            app.clients.mainApi.addCameraDevice("""{"name":"Camera cong","orgId":"${home.id}","cameraSerial":"IPC0001"}""".toRequestBody(json))
        }
        // `reportCameraEvent` returns the cloud's id for the event. The push below carries it as
        // `eventId`, so the event screen can find this event.
        val eventId = app.cloud.reportCameraEvent("0912345678", "ai", JsonObject().apply {
            addProperty("deviceId", "IPC0001"); addProperty("type", 17); addProperty("createDate", 1700000000000L)
            addProperty("videoUrl", videoUrl)
        })
        app.clients.preferences.clear()
        app.start()
        app.signIn("0912345678", "matkhau123")
        // Data is sent as string extras on an intent with the messaging action. Robolectric
        // creates the service and passes this intent to its `onStartCommand`.
        val message = Intent(context, VHomeFirebaseMessagingService::class.java).setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        mapOf("fcmType" to "2", "eventType" to "17", "eventId" to eventId, "deviceId" to "IPC0001", "deviceName" to "Camera cong",
            "time" to "1700000000000").forEach { (key, value) -> message.putExtra(key, value) }
        Robolectric.buildService(VHomeFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The app is settled for up to ten seconds until a notification is posted. `single()`
        // fails if none or more than one was posted.
        val end = System.currentTimeMillis() + 10_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < end) app.settle(1)
        // The notification's content intent is handed to the running activity, as tapping the
        // notification would. The next line expects the event screen on top.
        app.newIntent(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent)
        val detail = app.screen() as DetailEventFragment
        // the system hands the player its surface once the screen is drawn
        detail.binding.cameraView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 640, 360)
        app.settle(20)
        return detail
    }

    /** A view of the popup window shown last (the options menu). */
    private fun popupView(id: Int): View {
        // `WindowManagerGlobal` is read through reflection: its `mViews` field lists the root
        // views of every added window. The last one is the window added most recently, here the
        // options popup.
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = windows.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(windows) as List<*>
        return (roots.last() as View).findViewById<View>(id)!!
    }

    @Test
    fun `the event's clip plays and is saved to the gallery`() {
        MockWebServer().use { storage ->
            storage.enqueue(MockResponse().setBody(Buffer().write("clip of the event".toByteArray())))
            AppRun().use { app ->
                val detail = openEvent(app, storage.url("/clips/ev1.mp4").toString())
                // the clip is fetched and written in the background, however slow the machine
                app.settleUntil(200) { detail.videoPath.isNotEmpty() }
                // `videoPath` names the downloaded file, and its content must equal the body the
                // local server sent. The hidden play button shows the clip is already playing.
                assertEquals("clip of the event", File(detail.videoPath).readText())
                assertEquals(View.GONE, detail.binding.btnPlay!!.visibility)

                // Write permission is granted before the menu is used, so saving goes ahead
                // without a permission prompt.
                shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                app.touch(R.id.ivRight)
                touch(popupView(R.id.viewSaveVideo))
                app.settleUntil(200) { ShadowToast.getTextOfLatestToast() == context.getString(R.string.string_recording_success) }
                assertEquals(context.getString(R.string.string_recording_success), ShadowToast.getTextOfLatestToast())
                // Every video row in the media store is read back through the content resolver.
                // Its bytes are decoded with the default charset, and exactly one copy of the clip
                // is expected.
                val saved = context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Video.Media._ID), null, null, null)!!
                    .use { rows -> (0 until rows.count).map { rows.moveToPosition(it); rows.getLong(0) } }
                    .map { id -> context.contentResolver.openInputStream(android.content.ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id))!!.readBytes().let(::String) }
                assertEquals(listOf("clip of the event"), saved)
            }
        }
    }

    @Test
    fun `a clip the cloud can't hand over can't be saved`() {
        MockWebServer().use { storage ->
            storage.enqueue(MockResponse().setResponseCode(404))
            AppRun().use { app ->
                val detail = openEvent(app, storage.url("/clips/gone.mp4").toString())
                assertEquals(null, detail.videoUrl)
                app.touch(R.id.ivRight)
                assertEquals(false, popupView(R.id.viewSaveVideo).isClickable)
            }
        }
    }
}
