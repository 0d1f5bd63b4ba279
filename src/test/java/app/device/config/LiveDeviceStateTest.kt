/*
 * A device's state changed elsewhere reaches the screen that shows it, live: a signed-in user has
 * the switch of their home open (from the start: sign in, Smart Home, the switch's tile) while
 * another phone switches its first gang on through the gateway (the device stand-in behind the
 * MQTT stand-in). The device reports its new state on its actionack topic, and the open switch
 * screen lights that gang without being reloaded.
 */
package app.device.config

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.detailHome.DetailSwitchFragment
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.DeviceStates
import local.standin.MqttDeviceStandIn
import local.standin.openTile
import local.standin.touch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveDeviceStateTest {

    @Test
    fun aGangSwitchedOnElsewhereLightsOnTheOpenSwitchScreen() = AppRun().use { app ->
        app.clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        app.clients.signIn("0912345678", "matkhau123")
        val switchId = runBlocking {
            val home = app.clients.mainApi.addOrganization(json("""{"name":"Nhà riêng"}"""))
            app.clients.mainApi.addDevice(json("""{"name":"Công tắc phòng khách","org_id":"${home.id}","attributes":[
                ${attr("type", "12")},${attr("gateway_id", "gw1")},${attr("node_id", "0x4F2A")},
                ${attr("eui64", "00124B0001A2B3C4")},${attr("protocol", "zigbee")},${attr("endpoint_count", "2")}]}""")).id
        }
        val devices = DeviceStates().apply { addDevice(switchId, "gw1", "0x4F2A") }
        MqttDeviceStandIn(app.mqtt.uri, devices).use {
            app.clients.preferences.clear()
            app.start()
            app.signIn("0912345678", "matkhau123")
            // the MQTT client connects in the background: the screens subscribe their devices' topics once it has, however slow the machine
            app.settleUntil(200) { app.activity.shareViewModel.mqttClient?.client?.isConnected == true }
            app.openTile(0)
            app.settle(10)
            val grid = app.view<RecyclerView>(R.id.rvDeviceGrid)
            // the home's devices come from the cloud, however slow the machine
            app.settleUntil(200) { grid.findViewHolderForAdapterPosition(1) != null }
            touch(grid.findViewHolderForAdapterPosition(1)!!.itemView)
            app.settle(5)
            val screen = app.screen() as DetailSwitchFragment
            assertFalse(screen.binding.ivDeviceOne.isActivated)

            val otherPhone = MqttClient(app.mqtt.uri, "other-phone", MemoryPersistence()).apply { connect() }
            otherPhone.publish(
                "ont2mqtt/gw1/commands/set",
                """{"action":"on-off","endpoint":1,"nodeId":"0x4F2A","value":"on"}""".toByteArray(), 0, false
            )
            otherPhone.disconnect()
            otherPhone.close()

            val end = System.currentTimeMillis() + 10_000
            while (!screen.binding.ivDeviceOne.isActivated && System.currentTimeMillis() < end) app.settle(1)
            assertTrue(screen.binding.ivDeviceOne.isActivated)
            assertEquals(mapOf("power_1" to "on"), devices.getState(switchId))
        }
    }

    private fun attr(key: String, value: String) =
        """{"attribute_type":"SCOPE_SERVER","attribute_key":"$key","value":"$value","value_type":"STR"}"""

    private fun json(text: String) = JsonParser.parseString(text).toString().toRequestBody("application/json".toMediaType())
}
