/*
 * From the start: signed in, the app greets the gateway's LAN side (the setting's web socket);
 * with a curtain's screen open the internet goes, the user is told the app moves to offline mode,
 * and the curtain's open button then reaches the curtain over the LAN, not over MQTT; once the
 * internet is back its close button goes over MQTT again.
 */
package app.detail.device

import android.net.ConnectivityManager
import android.view.View
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment
import java.net.DatagramSocket
import local.standin.DeviceStates
import local.standin.LocalGatewayStandIn
import local.standin.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class OfflineControlTest {

    private val statusPort = DatagramSocket(0).use { it.localPort }
    private val lan = DeviceStates()
    private val gateway = LocalGatewayStandIn("gw1", lan, statusPort)
    private val settings = mapOf("ws.host" to "127.0.0.1", "ws.port" to gateway.port.toString(),
        "udp.status.bind" to "127.0.0.1", "udp.status.port" to statusPort.toString())
    private val previous = settings.keys.associateWith { System.getProperty(it) }
        .also { settings.forEach { (key, value) -> System.setProperty(key, value) } }
    private val home = SmartHome()
    private val run = home.run

    @After
    fun stop() {
        home.close()
        gateway.close()
        previous.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
    }

    @Test
    fun withTheInternetGoneACurtainIsOpenedOverTheLan() {
        val curtain = home.device("Rem cua", "type" to "14", "gateway_id" to "gw1", "node_id" to "0x14",
            "eui64" to "00124B000x14", "protocol" to "zigbee", "endpoint_count" to "1")
        lan.addDevice(curtain, "gw1", "0x14")
        home.start().open("Rem cua")
        // the gateway stand-in records the app's greeting, and each command, on its own thread
        home.until { gateway.usersOnline == 1 }
        assertEquals(1, gateway.usersOnline)
        val overMqtt = home.states.getState(curtain)

        val connectivity = shadowOf(run.activity.getSystemService(ConnectivityManager::class.java))
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.single().onLost(ShadowNetwork.newInstance(1))
        run.settle(5)
        val dialog = AlertErrorDialog.instance!!
        assertTrue(run.activity.getString(R.string.alert_no_internet_move_offline_mode) in shownTexts(dialog.window!!.decorView))
        home.touch(dialog.findViewById<View>(R.id.btn_confirm)!!)

        home.touch((run.screen() as DetailSmartCurtainsFragment).binding.secondaryText)
        home.until { lan.getState(curtain)["status_curtain"] == "100" }

        assertEquals(mapOf("status_curtain" to "100"), lan.getState(curtain))
        assertEquals(overMqtt, home.states.getState(curtain))

        // the internet is back: the close button goes over MQTT again
        connectivity.networkCallbacks.single().onAvailable(ShadowNetwork.newInstance(1))
        run.settle(5)
        home.touch(AlertErrorDialog.instance!!.findViewById<View>(R.id.btn_confirm)!!)
        home.touch((run.screen() as DetailSmartCurtainsFragment).binding.primaryText)
        home.until { home.states.getState(curtain)["status_curtain"] == "0" }

        assertEquals("0", home.states.getState(curtain)["status_curtain"])
    }
}
