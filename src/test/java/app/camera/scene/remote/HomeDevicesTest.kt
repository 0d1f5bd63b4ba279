/*
 * The home screen's device list: HomeRepository asks the main API for a home's devices through
 * Retrofit, a local HTTP server answers with the server's JSON, and each device arrives as a
 * DeviceDataResponse whose state the screens read from its attributes (gateway, endpoints, power,
 * button names); a child takes its gateway's status.
 */
package app.camera.scene.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.network.MainApi
import app.network.OpenCameraApi
import app.ui.resource.Resource
import com.google.gson.GsonBuilder
import core.smart.home.base.prefs.RxPreferencesImpl
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeDevicesTest {

    /**
     * A local HTTP server stands in for the main API; each test queues its reply, and the server
     * is shut down after every test.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Retrofit is pointed at the server's root URL with a lenient Gson converter, so both APIs the
     * repository uses send their requests to the local server; the preferences come from
     * Robolectric's application context.
     */
    private fun repository(): HomeRepository {
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
        return HomeRepository(
            retrofit.create(MainApi::class.java),
            retrofit.create(OpenCameraApi::class.java),
            RxPreferencesImpl(ApplicationProvider.getApplicationContext())
        )
    }

    /**
     * The value is pasted into the JSON as it stands, so a string value must arrive already quoted
     * (as "\"gw\"") while numbers and arrays go bare; the value type defaults to STR.
     */
    private fun attr(key: String, value: String, type: String = "STR") =
        """{"attribute_type":"SCOPE_SERVER","attribute_key":"$key","value":$value,"value_type":"$type"}"""

    @Test
    fun devicesOfAHomeComeBackWithTheirAttributeState() = runBlocking {
        // One queued reply answers the single request: the gateway gw1 is online, and the switch
        // is offline but names gw1 as its gateway.
        server.enqueue(
            MockResponse().setBody(
                """{"total":2,"devices":[
                  {"id":"gw1","name":"Gateway","org_id":"room1","status":"online",
                   "attributes":[${attr("type", "\"gw\"")}]},
                  {"id":"sw1","name":"Switch","org_id":"room1","status":"offline",
                   "attributes":[${attr("type", "\"12\"")},${attr("gateway_id", "\"gw1\"")},
                     ${attr("endpoint_count", "2", "DBL")},${attr("power_1", "\"on\"")},
                     ${attr("power_2", "\"off\"")},${attr("custom_button", "[\"Den tran\",\"\"]", "JSON")}]}
                ]}"""
            )
        )

        // last() waits for the flow's final emission, so the assertions read the settled result.
        val result = repository().getDevicesByOrg("home1").last()

        assertEquals("/api/devices?org_id=home1&expand=true", server.takeRequest().path)
        assertEquals(Resource.Status.SUCCESS, result.status)
        val switch = result.data!!.devices.first { it.id == "sw1" }
        assertEquals("gw1", switch.gatewayId())
        // The switch's own status is "offline", so this passes only if its online state is taken
        // from gw1.
        assertTrue("a child takes its gateway's status", switch.isOnline())
        // The endpoint count arrives as the number 2 with type DBL and is read back as the Int 2.
        assertEquals(2, switch.endpointCount())
        assertTrue(switch.isPowerOn(1))
        assertFalse(switch.isPowerOn(2))
        // The second button name is empty in the reply, and the expected list has a numbered
        // default label in its place.
        assertEquals(listOf("Den tran", "Công tắc 2"), switch.getCustomName())
    }
}
