/*
 * The camera list screen: ListCameraViewModel, as soon as it is built, asks the camera cloud
 * (Retrofit over a local HTTP server) for the first page of cameras with the camera token that
 * sign-in stored, and the cameras in the reply reach cameraListLiveData.
 */
package com.jalrolix.vht.device.ui.camera.listCamera

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.camera.list.CameraRepository
import core.smart.home.base.prefs.RxPreferencesImpl
import network.api.CameraApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListCameraViewModelTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own server, and
     * stopServer shuts it down afterwards.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun camerasOfTheStoredTokenReachTheList() {
        // The first request gets this reply; its data holds exactly one camera, so the list
        // checked below should have one serial.
        server.enqueue(MockResponse().setBody("""{"code":"200","data":[{"deviceSerial":"BD1234567","channelName":"Cổng"}]}"""))
        val preferences = RxPreferencesImpl(ApplicationProvider.getApplicationContext())
        // The token is stored before the view model is built, because building it sends the
        // request with this token.
        preferences.setEzToken("at.cloud-token")
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(CameraApi::class.java)

        val viewModel = ListCameraViewModel(CameraRepository(api, preferences))

        // takeRequest returns null after five seconds with no request, so the !! fails the test
        // then.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/lapp/camera/list", request.path)
        assertEquals("accessToken=at.cloud-token&pageStart=0&pageSize=50", request.body.readUtf8())
        val deadline = System.currentTimeMillis() + 5000
        // Until isLoading turns false or five seconds pass, each round sleeps so the network work
        // can go on, then idles the main looper so values posted to the LiveData are delivered.
        while (viewModel.isLoading.value != false && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("BD1234567"), viewModel.cameraListLiveData.value?.map { it.deviceSerial })
    }
}
