/*
 * Changing a gateway's Wi-Fi network, as a user does it from the start: the home's device
 * list, the gateway's screen, its settings, "Cài đặt Wi-Fi", the Wi-Fi form, the guide to join the
 * device's access point, then the screen that hands the network to the device stand-in (reached by
 * the setting device.ap.host on 127.0.0.1) and restarts it. The way to add a zigbee sensor to the
 * gateway: its add-device button, the kinds of sub-device, the pairing screen for the gateway
 * opening the gateway stand-in's join window, the joined sensors listed, then the paired-sensors
 * screen (only what joined) where one is named and put in a room; the BLE kind opens the gateway's
 * BLE window and follows its own join topic; back leaves for the paired-sensors screen once
 * something joined, for the kinds of sub-device otherwise.
 */
package app.pair.jobs

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.homePage.HomePageFragment
import com.jalrolix.vht.main.ui.pair_device.compatible_guide.CompatibleGuideFragment
import com.jalrolix.vht.main.ui.pair_device.setting_wifi.SettingWifiFragment
import com.jalrolix.vht.main.ui.pair_device.wifi.FillWifiFragment
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment
import kotlinx.coroutines.runBlocking
import local.standin.LanDeviceStandIn
import com.jalrolix.vht.main.ui.addSensor.pairing.AddSensorFragment
import com.jalrolix.vht.main.ui.addSensor.protocol.ListAddSubDeviceFragment
import com.jalrolix.vht.main.ui.addSensor.result.ResultSensorFragment
import com.jalrolix.vht.main.ui.pair_device.success.PairSuccessFragment
import local.standin.DeviceStates
import local.standin.MqttDeviceStandIn
import local.standin.touch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w360dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GatewayWifiTest {
    private val run = PairingRun().onWifi("HomeWifi")
    private val app = run.app
    private val device = LanDeviceStandIn(0, "2", "gw-1")
    private val previousHost = System.getProperty("device.ap.host")

    init {
        System.setProperty("device.ap.host", device.host())
    }

    @After
    fun stop() {
        run.close()
        device.close()
        System.setProperty("device.ap.host", previousHost ?: "")
    }

    /** Taps the row of [list] that shows [text] with a finger. */
    private fun row(list: RecyclerView, text: String) {
        run.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val index = (0 until list.adapter!!.itemCount).first { i ->
            list.scrollToPosition(i)
            app.settle(1)
            text in run.texts(list.findViewHolderForAdapterPosition(i)!!.itemView)
        }
        Thread.sleep(550)
        val row = list.findViewHolderForAdapterPosition(index)!!.itemView
        touch(row)
        app.settle(10)
    }

    private var gatewayId = ""

    /** From the start to the screen of the gateway the user owns. */
    private fun openGateway(before: () -> Unit = {}) {
        run.start {
            runBlocking {
                gatewayId = app.clients.mainApi.addDevice(
                    """{"name":"Bộ điều khiển trung tâm","org_id":"${run.homeId}","attributes":[{"attribute_key":"type","value":"2","value_type":"STR"}]}"""
                        .toRequestBody("application/json".toMediaType())
                ).id
            }
            before()
        }
        run.item(R.id.rvMainFeature, 0)
        fun page() = app.screen().childFragmentManager.fragments.first().childFragmentManager.fragments.first() as HomePageFragment
        run.waitFor { "Bộ điều khiển trung tâm" in run.texts(page().binding.rvDeviceGrid) }
        val page = page()
        row(page.binding.rvDeviceGrid, "Bộ điều khiển trung tâm")
    }

    @Test
    fun theGatewayIsGivenTheNewNetworkAndRestarted() {
        openGateway()
        Thread.sleep(550)
        touch(app.screen().requireView().findViewById<View>(R.id.ivRight)!!)
        app.settle(10)
        assertTrue(app.screen() is SettingDeviceFragment)

        row(app.screen().requireView().findViewById(R.id.rvlistItemSetting)!!, "Cài đặt Wi-Fi")
        assertTrue(app.screen() is FillWifiFragment)
        assertEquals("HomeWifi", app.view<EditText>(R.id.edtSSID).text.toString())
        app.type(R.id.edtPassword, "matkhau-moi")
        run.tap(R.id.btnNext)
        assertTrue(app.screen() is CompatibleGuideFragment)
        run.tap(R.id.btnNext)
        assertTrue(app.screen() is SettingWifiFragment)
        assertEquals(listOf("Đang cài đặt Wi-Fi cho thiết bị", "Gửi thông tin mạng Wi-Fi", "Khởi động lại thiết bị",
            "Kết nối lại điện thoại vào mạng Wi-Fi mới để cập nhật địa chỉ thiết bị"),
            run.texts(app.screen().requireView()).filter { it.isNotEmpty() })
        run.waitFor { device.restarted }

        assertEquals("HomeWifi", device.network["s1"])
        assertEquals("matkhau-moi", device.network["p1"])
        assertTrue(device.restarted)
    }

    /** From the start to the gateway's pairing screen for [kind], with [sensors] (name to node) waiting in pairing mode; gives their ids. */
    private fun openSensorPairing(gateways: DeviceStates, kind: String, vararg sensors: Pair<String, String>): Map<String, String> {
        val sensorIds = mutableMapOf<String, String>()
        openGateway {
            sensors.forEach { (name, node) ->
                sensorIds[name] = runBlocking {
                    app.clients.mainApi.addDevice(
                        """{"name":"$name","org_id":"${run.homeId}"}""".toRequestBody("application/json".toMediaType())
                    ).id
                }
                gateways.putInPairingMode(gatewayId, sensorIds.getValue(name), node, name)
            }
        }
        Thread.sleep(550)
        app.tap(R.id.btnAddDevice1, 6)
        val kinds = app.screen().requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(3, kinds.adapter!!.itemCount)
        row(kinds, kind)
        assertTrue(app.screen() is AddSensorFragment)
        assertEquals(gatewayId, (app.screen() as AddSensorFragment).deviceItem.id)
        if (sensors.isNotEmpty()) run.waitFor { run.texts(app.view(R.id.rvDevice)).size == sensors.size }
        return sensorIds
    }

    @Test
    fun zigbeeSensorsJoinTheGatewayAndOneIsNamedAndPutInARoom() = DeviceStates().let { sensors -> MqttDeviceStandIn(app.mqtt.uri, sensors).use {
        val sensorIds = openSensorPairing(sensors, "Thêm thiết bị Zigbee", "Cảm biến cửa" to "0x77C1", "Cảm biến khói" to "0x77C2")
        assertEquals(listOf("Cảm biến cửa", "Cảm biến khói"), run.texts(app.view(R.id.rvDevice)))
        app.shot(File("target/shots/zigbeeSensors"), "1-joined")

        run.tap(R.id.btnNext)
        assertTrue(app.screen() is ResultSensorFragment)
        run.waitFor { run.texts(app.view(R.id.rvDevice)).any { "Cảm biến khói" in it } }
        app.shot(File("target/shots/zigbeeSensors"), "2-paired")
        // only what joined in this session, not the gateway nor the rest of the home
        assertTrue(run.texts(app.view(R.id.rvDevice)).none { "Bộ điều khiển trung tâm" in it })
        row(app.view(R.id.rvDevice), "Cảm biến khói")
        assertTrue(app.screen() is PairSuccessFragment)
        app.type(R.id.edtDeviceName, "Báo khói bếp")
        run.item(R.id.rvRoom, 1, 0)
        run.tap(R.id.btnDone)
        run.waitFor { app.screen() is ResultSensorFragment }

        assertTrue(app.screen() is ResultSensorFragment)
        val smoke = run.cloudDevices().single { it.id == sensorIds["Cảm biến khói"] }
        assertEquals("Báo khói bếp", smoke.name)
        assertEquals(run.roomIds["Phòng ngủ"], smoke.organizationID)
    } }

    /** The BLE kind opens the gateway's BLE window and follows its own join topic; back then shows what joined. */
    @Test
    fun aBleLampJoinsThroughTheGatewaysBleWindow() = DeviceStates().let { sensors -> MqttDeviceStandIn(app.mqtt.uri, sensors).use {
        openSensorPairing(sensors, "Thêm đèn LED", "Đèn LED hành lang" to "ble-01")
        assertEquals(listOf("Đèn LED hành lang"), run.texts(app.view(R.id.rvDevice)))
        back()
        assertTrue(app.screen() is ResultSensorFragment)
    } }

    @Test
    fun withNothingJoinedBackLeavesForTheKindsOfSubDevice() = DeviceStates().let { sensors -> MqttDeviceStandIn(app.mqtt.uri, sensors).use {
        openSensorPairing(sensors, "Thêm thiết bị Zigbee")
        back()
        assertTrue(app.screen() is ListAddSubDeviceFragment)
    } }

    private fun back() {
        Thread.sleep(550)
        touch(app.screen().requireView().findViewById<View>(R.id.ivLeft)!!)
        app.settle(10)
    }
}
