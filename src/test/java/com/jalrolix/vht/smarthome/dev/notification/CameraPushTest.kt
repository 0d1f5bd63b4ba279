/*
 * Camera pushes, handed to VHomeFirebaseMessagingService as the device's push client hands them
 * while the signed-in app runs. Status pushes (fcmType 1) each post a notice naming the camera and
 * what happened to it; an event push (fcmType 2, motion) posts its notice, and tapping it brings
 * MainActivity the event, which opens the event's detail screen.
 */
package com.jalrolix.vht.smarthome.dev.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.SearchEventItem
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment
import local.standin.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs under Robolectric, so the service, the notification manager and the activity are all
 * in-process shadows whose state the tests read back.
 */
@RunWith(RobolectricTestRunner::class)
class CameraPushTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so every read takes the shadow of the application's NotificationManager, which
     * lists every notice posted so far.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * Builds the intent FirebaseMessagingService handles for a message, with each pair as a string
     * extra of its data. The service is then started and the test waits for a new notice.
     */
    private fun push(app: AppRun, vararg data: Pair<String, String>) {
        val message = Intent(context, VHomeFirebaseMessagingService::class.java)
            .setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        data.forEach { (key, value) -> message.putExtra(key, value) }
        // The wait ends when the count grows past this number, or after ten seconds, so a push
        // that posts nothing cannot hang the test.
        val before = notifications.allNotifications.size
        Robolectric.buildService(VHomeFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
        // the push client's worker thread posts the notice
        val end = System.currentTimeMillis() + 10_000
        // settle(1) lets the app's main thread run between checks while the worker thread posts.
        while (notifications.allNotifications.size == before && System.currentTimeMillis() < end) app.settle(1)
    }

    @Test
    fun statusPushesTellWhichCameraConnectedAndWhichWentOffline() = AppRun().use { app ->
        app.startSignedIn()

        push(app, "fcmType" to "1", "eventType" to "401", "deviceId" to "cam1", "deviceName" to "Cổng", "time" to "1700000000000")
        Thread.sleep(5)
        // With no deviceName, the notice names the camera by its deviceId. The empty time leaves
        // the text ending right after "lúc ", as the exact match below shows.
        push(app, "fcmType" to "1", "eventType" to "402", "deviceId" to "cam2", "time" to "")

        // Sorting makes posting order irrelevant. "Camera C…" sorts before "Camera c…" because 'C'
        // is lower than 'c', so texts[0] is the Cổng notice.
        val texts = notifications.allNotifications.map { shadowOf(it).contentText.toString() }.sorted()
        assertEquals(2, texts.size)
        assertTrue(texts[0], texts[0].startsWith("Camera Cổng đã kết nối lúc "))
        assertEquals("Camera cam2 đã mất kết nối lúc ", texts[1])
        // Status notices all carry the app's name as their title.
        assertTrue(notifications.allNotifications.all { shadowOf(it).contentTitle == context.getString(R.string.app_name) })
    }

    @Test
    fun aMotionPushOpensTheEventItTellsOf() = AppRun().use { app ->
        app.startSignedIn()

        push(app, "fcmType" to "2", "eventType" to "17", "eventId" to "ev42", "deviceId" to "cam1",
            "deviceName" to "Cổng", "time" to "1700000000000")

        // single also asserts that exactly one notice was posted.
        val notice = notifications.allNotifications.single()
        assertEquals(context.getString(R.string.detect_acttion), shadowOf(notice).contentTitle)
        assertTrue(shadowOf(notice).contentText.toString().startsWith("Phát hiện chuyển động: Cổng lúc "))
        // Handing MainActivity the notice's saved intent is what tapping the notice does.
        app.newIntent(shadowOf(notice.contentIntent).savedIntent)
        val detail = app.screen() as DetailEventFragment
        // The event comes in as a serializable SearchEventItem argument, with the pushed "17"
        // string read back as the integer 17.
        val event = detail.requireArguments().getSerializable("event") as SearchEventItem
        assertEquals("ev42", event.id)
        assertEquals("cam1", event.deviceId)
        assertEquals(17, event.type)
    }
}
