/*
 * Switching a device over MQTT: ShareViewModel connects the app's MqttClient to the broker the setting
 * names (the MQTT stand-in), the switch screen's gang toggle sends its on-off command through
 * DeviceCommandSender, the device stand-in takes it and publishes its new state, and the detail
 * screen's view model gets that state back from the device's actionack topic.
 */
package app.device.config

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.camera.scene.remote.EntityRepository
import app.camera.scene.remote.HomeRepository
import app.network.MainApi
import app.network.OpenCameraApi
import app.ui.device.DeviceCommandSender
import com.jalrolix.vht.main.model.home.AttributeResponse
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceViewModel
import core.smart.home.base.prefs.RxPreferencesImpl
import local.standin.DeviceStates
import local.standin.MqttDeviceStandIn
import local.standin.MqttStandIn
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwitchCommandOverMqttTest {

    private val broker = MqttStandIn()
    private val devices = DeviceStates()
    private val gateway = MqttDeviceStandIn(broker.uri, devices)
    private lateinit var shareViewModel: ShareViewModel
    private lateinit var detailViewModel: DetailDeviceViewModel

    @Before
    fun pointTheSettingAtTheBroker() {
        System.setProperty("mqtt.broker", broker.uri)
    }

    @After
    fun stop() {
        detailViewModel.unregisterEventBus()
        EventBus.getDefault().unregister(shareViewModel)
        shareViewModel.mqttClient?.client?.run { if (isConnected) disconnect(); close() }
        gateway.close()
        broker.close()
        System.clearProperty("mqtt.broker")
    }

    private fun attr(key: String, value: String) = AttributeResponse("SCOPE_SERVER", key, value, value, "STR")

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aGangSwitchedOnReachesTheDeviceAndItsNewStateComesBack() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = RxPreferencesImpl(context).apply { putString("PREF_MQTT_PASSWORD", "secret") }
        // no REST call is made here; the repositories only need an API object
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        shareViewModel = ShareViewModel(
            prefs, HomeRepository(retrofit.create(MainApi::class.java), retrofit.create(OpenCameraApi::class.java), prefs)
        )
        EventBus.getDefault().register(shareViewModel) // as MainActivity does
        val switch = DeviceDataResponse(
            id = "sw1",
            attributes = listOf(
                attr("type", "12"), attr("gateway_id", "gw1"), attr("node_id", "0x4F2A"),
                attr("eui64", "00124B0001A2B3C4"), attr("protocol", "zigbee"), attr("endpoint_count", "2")
            )
        )
        devices.addDevice("sw1", "gw1", "0x4F2A")
        detailViewModel = DetailDeviceViewModel(EntityRepository(retrofit.create(MainApi::class.java)))
        detailViewModel.deviceResponse = switch
        detailViewModel.registerEventBus()

        shareViewModel.connectMqtt(context)
        waitFor("the MQTT connection") { shareViewModel.connectingLiveData.value == true }
        // as the detail screens do once connected: the shared client sends, and the device's ack topic is followed
        detailViewModel.deviceSender = shareViewModel.mqttClient
        detailViewModel.requestDeviceStatus()

        // gang one toggled on, as DetailSwitchFragment's toggle sends it
        DeviceCommandSender.sendOnOff(shareViewModel.mqttClient!!, switch, 1, true)

        waitFor("the device's state") { detailViewModel.mqttDeviceLiveData.value != null }
        assertEquals(mapOf("power_1" to "on"), devices.getState("sw1"))
        val state = detailViewModel.mqttDeviceLiveData.value!!
        assertEquals("sw1", state.deviceId)
        assertEquals("on", state.power)
        assertEquals(1, state.typeAction)
    }
}
