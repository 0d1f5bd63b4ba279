/*
 * The camera relay job (live view, playback and camera settings all ride on it): with the setting
 * pointed at RelayStandIn on 127.0.0.1, StreamSessionManager registers as the live screens do
 * (AuthProtocolCheck, AuthCheckLambda) and opens a stream as StartStreamCoroutine does, getting the
 * rtsp URL the player takes; a device token the relay doesn't accept leaves the session
 * unregistered, and a camera request then fails with the expired-authorization event. A relay that
 * can't be reached fails the request instead of leaving it waiting.
 */
package app.device.request

import android.content.Context
import app.device.relay.SocketSession
import app.dialog.ui.ServerErrorException
import app.ui.preferences.RxPreferences
import core.smart.home.base.prefs.RxPreferencesImpl
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import local.standin.RelayStandIn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CameraRelayTest {

    companion object {
        private const val DEVICE_TOKEN = "device-token-1"

        // One relay for the class: SocketSession keeps its one connection between calls, as in the app.
        private lateinit var relay: RelayStandIn
        private val previous = listOf("relay.host", "relay.port").associateWith { System.getProperty(it) }

        @BeforeClass
        @JvmStatic
        fun startRelay() {
            relay = RelayStandIn(DEVICE_TOKEN)
            System.setProperty("relay.host", "127.0.0.1")
            System.setProperty("relay.port", relay.port.toString())
        }

        @AfterClass
        @JvmStatic
        fun stopRelay() {
            relay.close()
            previous.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        }
    }

    class ExpiryListener {
        val events = LinkedBlockingQueue<String>()

        @Subscribe
        fun onEvent(event: String) {
            events.put(event)
        }
    }

    /** The session a sign-in leaves: tokens and user id as LoginLambda stores them. */
    private fun signedIn(userId: String, deviceToken: String): RxPreferences {
        val context = RuntimeEnvironment.getApplication()
        // No code stores these four yet; they go under the keys RxPreferencesImpl reads them from.
        context.getSharedPreferences("RxPreferences", Context.MODE_PRIVATE).edit()
            .putString("PREF_ACCOUNT_ID", "account-1").putString("PREF_USER_KEY", "user-key-1")
            .putString("PREF_CLIENT_ID", "client-1").putString("PREF_GATEWAY_ID", "gateway-1")
            .commit()
        return RxPreferencesImpl(context).apply {
            setTokens("Bearer token-1", deviceToken)
            setUserId(userId)
        }
    }

    @Test
    fun registersThenOpensAStream_whoseDescribeCarriesTheRtspUrl() {
        StreamSessionManager.initialize(signedIn("user-1", DEVICE_TOKEN))

        val registered = runBlocking { withTimeout(10_000) { StreamSessionManager.requestRegister("") } }
        assertEquals(200, registered.messageCode)
        assertTrue(registered.authorization!!.isNotEmpty())

        val session = StreamSession(deviceId = "cam-1", gatewayId = "cameraID", sessionId = "s-1")
        val stream = runBlocking { withTimeout(10_000) { StreamSessionManager.requestStream(session) } }
        val control = stream.sdp!!.sdp!!.split('\n').first { it.contains("a=control:") }
        assertEquals("a=control:rtsp://127.0.0.1:${relay.rtspPort}/cam-1/s-1\r", control)

        StreamSessionManager.stopStream(session)
    }

    @Test
    fun aDeviceTokenTheRelayRefusesLeavesTheSessionUnregistered_andACameraRequestReportsExpiry() {
        StreamSessionManager.initialize(signedIn("user-2", "another-device-token"))

        val refused = runBlocking { withTimeout(10_000) { StreamSessionManager.requestRegister("") } }
        assertEquals(401, refused.messageCode)

        val listener = ExpiryListener()
        EventBus.getDefault().register(listener)
        try {
            val failure = runCatching {
                runBlocking { withTimeout(10_000) { StreamSessionManager.fetchPlaybackState(DeviceInfoRequest("cam-1")) } }
            }.exceptionOrNull()
            assertTrue(failure is ServerErrorException)
            assertEquals("Server return error 401", failure!!.message)
            assertEquals("EVENT_AUTHORIZATION_PROTOCOL_EXPIRED", listener.events.poll(5, TimeUnit.SECONDS))
        } finally {
            EventBus.getDefault().unregister(listener)
        }
    }

    @Test
    fun aRelayThatCannotBeReachedFailsTheRegisterInsteadOfLeavingItWaiting() {
        StreamSessionManager.initialize(signedIn("user-3", DEVICE_TOKEN))
        // the connection an earlier case left drops, as when the relay goes away
        runCatching { SocketSession.onDisconnected() }
        // a port nothing listens on
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty("relay.port", closedPort.toString())
        try {
            val failure = runCatching {
                runBlocking { withTimeout(10_000) { StreamSessionManager.requestRegister("") } }
            }.exceptionOrNull()
            assertTrue("$failure", failure is IOException)
        } finally {
            System.setProperty("relay.port", relay.port.toString())
        }
    }
}
