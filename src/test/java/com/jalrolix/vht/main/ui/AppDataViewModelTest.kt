/*
 * The shared home data: AppDataViewModel, built over the real repositories and Retrofit as the
 * DI builds them, loads the user's homes and the scene templates when it starts and the chosen
 * home's devices on request from a local HTTP server (every host the code names is sent there);
 * a switch toggled on a device screen shows at once in the shared list.
 */
package com.jalrolix.vht.main.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.camera.scene.remote.SceneRepository
import app.camera.scene.remote.HomeRepository
import app.camera.scene.remote.UserInfoRepository
import app.network.AuthApi
import app.network.DeviceApi
import app.network.MainApi
import app.network.OpenCameraApi
import com.google.gson.GsonBuilder
import com.jalrolix.vht.main.model.mqtt.MQTTUpdateAttribute
import core.smart.home.base.prefs.RxPreferencesImpl
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each test builds its own view model through viewModel(), over the one mock server the test
 * instance owns.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDataViewModelTest {

    /**
     * The dispatcher answers by path alone. Any path not handled below gets "{}", so requests
     * these tests do not check still get a JSON body the converter can read.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // The path must match exactly, query included, to reach this branch.
                request.path == "/api/organizations/expand" -> MockResponse().setBody(
                    """{"organizations":[{"id":"h1","name":"Nhà Hà Nội",
                       "attributes":[{"attribute_key":"address","value":"Ba Đình"}],
                       "subOrg":[{"id":"r1","name":"Phòng khách"}]}]}"""
                )
                request.path == "/events/main/default.json" -> MockResponse().setBody(
                    """{"events":[{"type":"scene","name":"Về nhà"}]}"""
                )
                // This uses startsWith because the devices request may carry further query
                // parameters after org_id.
                request.path!!.startsWith("/api/devices?org_id=h1") -> MockResponse().setBody(
                    """{"devices":[{"id":"d1","name":"Công tắc","status":"online",
                       "attributes":[{"attribute_key":"endpoint_count","value":"2"},
                                     {"attribute_key":"power_1","value":"off"}]}]}"""
                )
                else -> MockResponse().setBody("{}")
            }
        }
    }

    /**
     * Runs after each test, so no server outlives its test.
     */
    @After
    fun stopServer() = server.shutdown()

    private fun viewModel(): AppDataViewModel {
        // Every request gets its scheme, host and port rewritten to the mock server while keeping
        // path and query. This way, requests built for any host end at the dispatcher above.
        val toLocalServer = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder()
                .scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        // The base URL is the server root too, so relative and absolute API paths both land on the
        // same server.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .client(toLocalServer)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
        // One MainApi serves all three repositories, so they all see the same dispatcher.
        val mainApi = retrofit.create(MainApi::class.java)
        val prefs = RxPreferencesImpl(ApplicationProvider.getApplicationContext())
        // The argument order follows AppDataViewModel's constructor: home, user info and scene
        // repositories, then the preferences.
        return AppDataViewModel(
            HomeRepository(mainApi, retrofit.create(OpenCameraApi::class.java), prefs),
            UserInfoRepository(mainApi, prefs, retrofit.create(AuthApi::class.java)),
            SceneRepository(mainApi, retrofit.create(DeviceApi::class.java), prefs),
            prefs
        )
    }

    /** Runs main-thread work until the condition holds, as the app's main looper would. */
    private fun awaitMain(condition: () -> Boolean) {
        // The wait is capped at 5 s and returns quietly on timeout. A value that never came then
        // fails at the test's next !! or assert.
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // idle runs the main-thread tasks the view model has posted. The sleep then gives
            // background network threads time to answer before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun homesAndSceneTemplatesLoadWhenTheAppDataStarts() {
        // Nothing is called after construction: building the view model is what starts the homes
        // and scene-template loads.
        val model = viewModel()

        // The test waits for both values because the two loads finish independently, in either
        // order.
        awaitMain { model.organizations.value != null && model.sceneDefaults.value != null }

        val homes = model.organizations.value!!
        assertEquals(listOf("h1"), homes.map { it.id })
        // The address comes from the attribute whose attribute_key is "address" in the home's
        // attributes list.
        assertEquals("Ba Đình", homes[0].address)
        assertEquals(listOf("Phòng khách"), homes[0].subOrg!!.map { it.name })
        assertEquals(listOf("Về nhà"), model.sceneDefaults.value!!.map { it.name })
    }

    @Test
    fun aToggledSwitchShowsInTheSharedDeviceList() {
        val model = viewModel()
        // Devices load only on this request, for home h1, which the dispatcher matches by org_id.
        model.loadDevices("h1")
        awaitMain { model.devices.value != null }
        assertFalse(model.devices.value!!.single().isPowerOn(1))

        // No looper idling comes between this call and the asserts, so the update must reach
        // devices.value within the call itself.
        model.onUpdateAttribute(MQTTUpdateAttribute("d1", mapOf("power_1" to "on")))

        assertTrue(model.devices.value!!.single().isPowerOn(1))
        // Endpoint 2 had no power attribute in the response, and the update names only power_1, so
        // endpoint 2 still reads off.
        assertFalse(model.devices.value!!.single().isPowerOn(2))
    }
}
