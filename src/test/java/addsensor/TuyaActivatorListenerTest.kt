/*
 * Zigbee sensor pairing (job "add a sensor"): the add-sensor screen's Tuya gateway sub-device
 * activator, started through the view model, reports the joined sensor to TuyaActivatorListener,
 * which checks the device with the server, registers it under the gateway (POST /api/devices) and
 * lists the created device among the joined devices. A local HTTP server answers as the platform would.
 */
package addsensor

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.camera.scene.remote.DeviceRepository
import app.network.DeviceApi
import app.network.MainApi
import com.google.gson.GsonBuilder
import com.jalrolix.vht.main.ui.addSensor.AddSensorViewModel
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder
import core.smart.home.base.prefs.RxPreferencesImpl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TuyaActivatorListenerTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun aJoinedSensorIsRegisteredAndListed() {
        server.enqueue(MockResponse().setBody("""{"code":200,"message":"ok"}"""))
        server.enqueue(MockResponse().setBody("""{"id":"dev-7","name":"Door sensor","org_id":"room1","status":"online"}"""))
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create())).build()
        val prefs = RxPreferencesImpl(ApplicationProvider.getApplicationContext())
        val viewModel = AddSensorViewModel(
            DeviceRepository(retrofit.create(DeviceApi::class.java), prefs, retrofit.create(MainApi::class.java)), prefs
        )
        viewModel.activator = TuyaHomeSdk.getActivatorInstance().newGwSubDevActivator(
            TuyaGwSubDevActivatorBuilder().setDevId("gw-1").setTimeOut(90)
                .setListener(TuyaActivatorListener(viewModel, "gateway-42"))
        )

        viewModel.startPairing()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.joinedDevices.value.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("/api/vhome/link/device/tuya/delete", server.takeRequest().path)
        val register = server.takeRequest()
        assertEquals("/api/devices", register.path)
        assertTrue(register.body.readUtf8().contains("gateway-42"))
        assertEquals(listOf("dev-7" to "Door sensor"), viewModel.joinedDevices.value)
    }
}
