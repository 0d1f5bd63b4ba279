/*
 * Wi-Fi device quick pairing (job "add a Wi-Fi device", EZ mode): QuickPairRunner finds or creates
 * the user's Tuya home, takes a pairing token for it and starts the EZ activator with the Wi-Fi
 * name and password; the device that joins reaches ActivatorListener, which checks it with the
 * server and registers it (POST /api/devices), and the screen's state becomes the created device.
 * A local HTTP server answers as the platform would.
 */
package app.pair.quick

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.camera.scene.remote.DeviceRepository
import app.network.DeviceApi
import app.network.MainApi
import com.google.gson.GsonBuilder
import com.jalrolix.vht.main.ui.pair_device.quick.QuickModeViewModel
import core.smart.home.base.prefs.RxPreferencesImpl
import kotlinx.coroutines.launch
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
class QuickPairRunnerTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun aDeviceJoiningOnTheHomeWifiEndsAsTheCreatedDevice() {
        server.enqueue(MockResponse().setBody("""{"code":200,"message":"ok"}"""))
        server.enqueue(MockResponse().setBody("""{"id":"dev-9","name":"Wall switch","org_id":"org-1","status":"online"}"""))
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create())).build()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = RxPreferencesImpl(context)
        prefs.setOrganization("""{"id":"org-1","name":"Nha Minh"}""")
        val viewModel = QuickModeViewModel(
            DeviceRepository(retrofit.create(DeviceApi::class.java), prefs, retrofit.create(MainApi::class.java)), prefs
        )
        val states = mutableListOf<QuickModeViewModel.UiState>()
        viewModel.uiState.observeForever { states.add(it) }

        viewModel.viewModelScope.launch { QuickPairRunner(viewModel, context, "HomeWifi", "secret").run() }
        val deadline = System.currentTimeMillis() + 10_000
        while (states.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("/api/vhome/link/device/tuya/delete", server.takeRequest().path)
        val register = server.takeRequest()
        assertEquals("/api/devices", register.path)
        assertTrue(register.body.readUtf8().contains("org-1"))
        val state = states.single() as QuickModeViewModel.UiState.DeviceState
        assertEquals("dev-9", state.device.id)
    }
}
