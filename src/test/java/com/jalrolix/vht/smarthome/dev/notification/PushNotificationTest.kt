/*
 * A push message about a device, handed to VHomeFirebaseMessagingService as the device's push
 * client hands it (the messaging intent carrying the message's entries), posts the app's
 * notification; tapping it brings the running MainActivity the device id, and the activity opens
 * that device's screen. The signed-in account's home and switch are at the cloud stand-in.
 */
package com.jalrolix.vht.smarthome.dev.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.gson.JsonParser
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.detailHome.DetailSwitchFragment
import com.jalrolix.vht.smarthome.dev.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import local.standin.CloudClients
import local.standin.MqttStandIn
import local.standin.disconnectMqtt
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Constructing CloudClients sets the endpoint system properties. It must happen before the
     * activity is built below.
     */
    private val clients = CloudClients(context)
    /**
     * The broker's address is written to the mqtt.broker property as the field is initialised,
     * before any activity exists. Unlike AppRun's shared broker, this one is closed in stop.
     */
    private val broker = MqttStandIn().also { System.setProperty("mqtt.broker", it.uri) }
    /**
     * Stays null if the test fails before launching the activity, so stop must tolerate a missing
     * controller.
     */
    private var app: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        // The app's MQTT client is disconnected before the broker closes. A client whose broker
        // goes away keeps reconnecting, as disconnectMqtt's own comment says.
        app?.get()?.let { disconnectMqtt(it) }
        broker.close()
        clients.close()
    }

    @Test
    fun aDeviceMessageIsNotifiedAndItsTapOpensTheDevice() {
        // Registration goes through the register screens' OTP then verify requests. The phone and
        // password must match the sign-in on the next line.
        clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        // Sign-in stores its token in the app's SharedPreferences, where a new RxPreferencesImpl
        // reads it back, as RxPreferencesImplTest checks.
        clients.signIn("0912345678", "matkhau123")
        // The MainApi calls are suspending, so they run in runBlocking. The block's value is the
        // new device's id.
        val switchId = runBlocking {
            // The home is created first because the device's org_id must name it.
            val home = clients.mainApi.addOrganization(json("""{"name":"Nhà riêng"}"""))
            // The server-scope type attribute goes with the device. The test later expects this
            // device to open DetailSwitchFragment.
            clients.mainApi.addDevice(json(
                """{"name":"Công tắc phòng khách","org_id":"${home.id}","attributes":[
                   {"attribute_type":"SCOPE_SERVER","attribute_key":"type","value":"12","value_type":"STR"}]}"""
            )).id
        }
        // setup() drives the activity through create, start and resume. The controller is also
        // kept in the field so stop can disconnect MQTT.
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }
        // The nav host is looked up once; its navController and child fragments are read after the
        // tap.
        val host = app.get().supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        waitFor { app.get().shareViewModel.deviceList.any { it.id == switchId } }

        // The intent has the messaging-event shape. The "message" extra carries the device id, and
        // "gcm.n.body" is the notification-body key.
        val message = Intent(context, VHomeFirebaseMessagingService::class.java)
            .setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("message", switchId)
            .putExtra("gcm.n.body", "Công tắc phòng khách đã bật")
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1. The service's
        // handling is awaited below rather than assumed finished.
        Robolectric.buildService(VHomeFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
        // The shadow NotificationManager records every notification posted in this process.
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }

        // single() also fails the test if more than one notification was posted.
        val notification = shadowOf(notifications.allNotifications.single())
        assertEquals(context.getString(R.string.app_name), notification.contentTitle)
        assertEquals("Công tắc phòng khách đã bật", notification.contentText)
        // savedIntent is the intent the notification's PendingIntent would fire when tapped.
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals(switchId, tap.getStringExtra("message"))

        // newIntent hands the intent to the already running activity instead of starting a new
        // one, as a tap on a running app does.
        app.newIntent(tap)
        // The test waits until the nav host's first child fragment is the switch detail screen.
        waitFor { host.childFragmentManager.fragments.firstOrNull() is DetailSwitchFragment }
        assertTrue(host.navController.currentDestination!!.id == R.id.detailSwitchFragment)
    }

    /**
     * Parsing and re-serialising compacts the multi-line literals to one line. Malformed text
     * makes JsonParser throw before any request is sent.
     */
    private fun json(text: String) = JsonParser.parseString(text).toString().toRequestBody("application/json".toMediaType())

    /** Runs the main looper while the stand-in answers and the service's worker posts, until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // The deadline is 20 s of wall-clock time; the assert fails the test once it passes.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue(System.currentTimeMillis() < deadline)
            // Robolectric's clock advances 50 ms per round so delayed main-looper tasks run. The
            // sleep gives real background threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
