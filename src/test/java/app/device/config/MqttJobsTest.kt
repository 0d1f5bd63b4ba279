/*
 * Jobs over MQTT, with ShareViewModel connecting the app's MqttClient to the broker the setting names
 * (the MQTT stand-in). Switching: the switch screen's gang toggle sends its on-off command through
 * DeviceCommandSender, the device stand-in takes it and publishes its new state, and the detail
 * screen's view model gets that state back from the device's actionack topic. Adding a sensor: the
 * pairing screen opens the gateway's join window and the sensor waiting in pairing mode reaches the
 * pairing view model's joined list. Learning an IR key for a scene: the key the blaster sends as
 * plain text reaches the scene's view model, and the app does not crash on it. A broker that turns
 * the account away is asked again only after a pause.
 */
package app.device.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.camera.scene.remote.DeviceRepository
import app.camera.scene.remote.EntityRepository
import app.camera.scene.remote.HomeRepository
import app.network.DeviceApi
import app.network.MainApi
import app.network.OpenCameraApi
import app.ui.device.DeviceCommandSender
import com.jalrolix.vht.main.model.home.AttributeResponse
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.ShareViewModel
import com.jalrolix.vht.main.ui.addSensor.AddSensorViewModel
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceViewModel
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel
import com.jalrolix.vht.main.model.mqtt.MQTTIRStudy
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import org.eclipse.paho.client.mqttv3.MqttClient as PahoClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import core.smart.home.base.prefs.RxPreferencesImpl
import local.standin.DeviceStates
import local.standin.waitFor
import local.standin.MqttDeviceStandIn
import local.standin.MqttStandIn
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MqttJobsTest {

    private val broker = MqttStandIn()
    private val devices = DeviceStates()
    private val gateway = MqttDeviceStandIn(broker.uri, devices)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = RxPreferencesImpl(context)
    // no REST call is made here; the repositories only need an API object
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
    private lateinit var shareViewModel: ShareViewModel

    private val previousBroker = System.getProperty("mqtt.broker")

    @Before
    fun connect() {
        System.setProperty("mqtt.broker", broker.uri)
        prefs.saveToken("Bearer secret")
        shareViewModel = ShareViewModel(
            prefs, HomeRepository(retrofit.create(MainApi::class.java), retrofit.create(OpenCameraApi::class.java), prefs)
        )
        EventBus.getDefault().register(shareViewModel) // as MainActivity does
        shareViewModel.connectMqtt(context)
        waitFor("the MQTT connection") { shareViewModel.connectingLiveData.value == true }
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(shareViewModel)
        shareViewModel.mqttClient?.client?.run { if (isConnected) disconnect(); close() }
        gateway.close()
        broker.close()
        System.setProperty("mqtt.broker", previousBroker)
    }

    private fun attr(key: String, value: String) = AttributeResponse("SCOPE_SERVER", key, value, value, "STR")

    @Test
    fun aGangSwitchedOnReachesTheDeviceAndItsNewStateComesBack() {
        val switch = DeviceDataResponse(
            id = "sw1",
            attributes = listOf(
                attr("type", "12"), attr("gateway_id", "gw1"), attr("node_id", "0x4F2A"),
                attr("eui64", "00124B0001A2B3C4"), attr("protocol", "zigbee"), attr("endpoint_count", "2")
            )
        )
        devices.addDevice("sw1", "gw1", "0x4F2A")
        val detailViewModel = DetailDeviceViewModel(EntityRepository(retrofit.create(MainApi::class.java)))
        detailViewModel.deviceResponse = switch
        detailViewModel.registerEventBus()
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
        detailViewModel.unregisterEventBus()
    }

    @Test
    fun aSensorInPairingModeJoinsWhenThePairingScreenOpensTheGateway() {
        devices.putInPairingMode("gw1", "door7", "0x77C1", "Door sensor")
        val pairing = AddSensorViewModel(
            DeviceRepository(retrofit.create(DeviceApi::class.java), prefs, retrofit.create(MainApi::class.java)), prefs
        )
        // as AddSensorFragment does for a zigbee gateway: follow its join topic, then open it
        val client = shareViewModel.mqttClient!!
        client.subscribe(listOf("vhomeapp/gw1/devicejoined"), false)
        client.publish("ont2mqtt/gw1/commands/set", "{\"action\":\"open\"}")

        waitFor("the joined sensor") { pairing.joinedDevices.value!!.isNotEmpty() }
        assertEquals(listOf("door7" to "Door sensor"), pairing.joinedDevices.value)
        EventBus.getDefault().unregister(pairing)
    }

    @Test
    fun aKeyTheBlasterLearnsAsPlainTextReachesTheSceneWithoutACrash() {
        // a crash in the app's main-thread handling, which ends the app on a phone
        val crashes = CopyOnWriteArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val scene = SelroNiaViewModel()
        EventBus.getDefault().register(scene) // as the scene's IR action screen does
        val blaster = PahoClient(broker.uri, "blaster", MemoryPersistence()).apply { connect() }
        try {
            shareViewModel.mqttClient!!.subscribe(listOf("ir/gw9/study/getdata"), false)
            // the blaster sends a learned key's name as plain text, as it does for a scene
            blaster.publish("ir/gw9/study/getdata", "KEY_POWER".toByteArray(), 0, false)
            waitFor("the learned key") { scene.irStudy.value != null }
            assertEquals(MQTTIRStudy("gw9", "KEY_POWER"), scene.irStudy.value)
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            blaster.disconnect()
            blaster.close()
            EventBus.getDefault().unregister(scene)
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun aBrokerThatTurnsTheAccountAwayIsAskedAgainOnlyAfterAPause() {
        val attempts = AtomicInteger()
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { refusing ->
            // each connect is answered with CONNACK return code 4, a bad user name or password
            thread(isDaemon = true) {
                while (!refusing.isClosed) try {
                    refusing.accept().use { socket ->
                        attempts.incrementAndGet()
                        socket.getInputStream().read(ByteArray(256))
                        socket.getOutputStream().write(byteArrayOf(0x20, 0x02, 0x00, 0x04))
                        socket.getInputStream().read()
                    }
                } catch (e: IOException) {
                }
            }
            MqttClient(context, MQTTConnectionParams(host = "tcp://127.0.0.1:${refusing.localPort}", username = "user", password = "wrong")).connect()
            waitFor("the first attempt") { attempts.get() > 0 }
            Thread.sleep(3000)
            // one connect: paho asks with MQTT 3.1.1, then once more with 3.1
            assertEquals(2, attempts.get())
        }
    }
}
