/*
 * Commands while the internet is down go over the gateway's LAN side: ShareViewModel opens the app's
 * SocketClient to the WebSocket the setting names (the LAN gateway stand-in), which says userOnline with
 * the session token; the device screen's view model, told the internet is gone, starts its UDP status
 * listener and sends the curtain's open command through that socket; the gateway applies it and the
 * device's status datagram comes back to the view model.
 */
package app.detail.device

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.camera.scene.remote.EntityRepository
import app.camera.scene.remote.HomeRepository
import app.network.MainApi
import app.network.OpenCameraApi
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.localMode.ConnectInternetResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceViewModel
import core.smart.home.base.prefs.RxPreferencesImpl
import java.net.BindException
import java.net.DatagramSocket
import java.net.InetSocketAddress
import local.standin.DeviceStates
import local.standin.waitFor
import local.standin.LocalGatewayStandIn
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalModeCommandTest {

    private val statusPort = DatagramSocket(0).use { it.localPort }
    private val devices = DeviceStates()
    private val gateway = LocalGatewayStandIn("gw1", devices, statusPort)
    private val keys = listOf("ws.host", "ws.port", "udp.status.bind", "udp.status.port")
    private val previous = keys.associateWith { System.getProperty(it) }
    private lateinit var shareViewModel: ShareViewModel
    private lateinit var detailViewModel: DetailDeviceViewModel

    @After
    fun stop() {
        detailViewModel.unregisterEventBus()
        shareViewModel.closeWebsocket()
        gateway.close()
        previous.forEach { (key, value) -> System.setProperty(key, value) }
    }

    private fun bound(port: Int) = try {
        DatagramSocket(InetSocketAddress("127.0.0.1", port)).close()
        false
    } catch (e: BindException) {
        true
    }

    @Test
    fun aCurtainCommandGoesOverTheLanSocketAndItsStatusComesBackByUdp() {
        System.setProperty("ws.host", "127.0.0.1")
        System.setProperty("ws.port", gateway.port.toString())
        System.setProperty("udp.status.bind", "127.0.0.1")
        System.setProperty("udp.status.port", statusPort.toString())
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = RxPreferencesImpl(context).apply {
            putString("PREF_SESSION_TOKEN", "Bearer session-1")
            putString("PREF_USER_ID", "user-1")
            putString("PREF_APP_ID", "app-1")
        }
        // no REST call is made here; the repositories only need an API object
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        shareViewModel = ShareViewModel(
            prefs, HomeRepository(retrofit.create(MainApi::class.java), retrofit.create(OpenCameraApi::class.java), prefs)
        )
        devices.addDevice("cur1", "gw1", "0x5B01")
        detailViewModel = DetailDeviceViewModel(EntityRepository(retrofit.create(MainApi::class.java)))
        detailViewModel.deviceResponse = DeviceDataResponse(id = "cur1")
        detailViewModel.registerEventBus()

        shareViewModel.connectWebSocket()
        waitFor("the app's userOnline") { gateway.usersOnline == 1 }
        // as the curtain screen's observer does
        detailViewModel.webSocket = shareViewModel.webSocketClientLiveData.value
        EventBus.getDefault().post(ConnectInternetResponse(false))
        waitFor("the status listener") { bound(statusPort) }

        detailViewModel.sendDeviceCommand("gw1", "0x5B01", "00124B0001A2B3C5", "open")

        waitFor("the device's status") { detailViewModel.mqttDeviceLiveData.value != null }
        assertEquals(mapOf("status_curtain" to "100"), devices.getState("cur1"))
        assertEquals("cur1", detailViewModel.mqttDeviceLiveData.value!!.deviceId)
    }
}
