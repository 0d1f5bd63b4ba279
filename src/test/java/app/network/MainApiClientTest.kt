/*
 * The main API client as the DI puts it together (AuthInterceptor, then NetworkInterceptor, over
 * Retrofit with the lenient Gson converter), against a local HTTP server: the stored token goes out
 * as the Authorization header and the reply's state reaches NetworkStateHolder; a reply with no
 * body (a delete's) ends the call, the request sent once; without a network nothing is sent and the
 * screens are told the app is offline.
 */
package app.network

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.network.retrofit.AuthInterceptor
import app.ui.exception.NoNetworkException
import com.google.gson.GsonBuilder
import core.smart.home.base.prefs.RxPreferencesImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainApiClientTest {

    private val server = MockWebServer()
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val preferences = RxPreferencesImpl(context)
    private val networkState = NetworkStateHolder()

    @After
    fun stopServer() = server.shutdown()

    private fun mainApi(): MainApi {
        val gson = GsonBuilder().setLenient().create()
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(preferences))
            .addInterceptor(NetworkInterceptor(networkState, context, gson, preferences))
            .build()
        return Retrofit.Builder()
            .baseUrl(server.url("/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(MainApi::class.java)
    }

    private fun latestState(): NetworkResult {
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { networkState.stateChannel.first() }
    }

    @Test
    fun storedTokenIsSentAndSuccessIsPosted() = runBlocking {
        preferences.saveToken("Bearer token-1")
        server.enqueue(MockResponse().setBody("""{"name":"Lan Anh"}"""))

        val user = mainApi().getSelfUser()

        val request = server.takeRequest()
        assertEquals("Bearer token-1", request.getHeader("Authorization"))
        assertEquals("Lan Anh", user.name)
        assertEquals(NetworkResult.Success, latestState())
    }

    @Test
    fun aDeleteAnsweredWithNoBodyIsSentOnce() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(204))

        val reply = mainApi().deleteDevice("device-1")

        assertEquals(204, reply.code())
        assertEquals(1, server.requestCount)
    }

    @Test
    fun withoutNetworkNothingIsSentAndOfflineIsPosted() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)

        try {
            runBlocking { mainApi().getSelfUser() }
            fail("the call went out without a network")
        } catch (expected: NoNetworkException) {
        }

        assertEquals(0, server.requestCount)
        assertEquals(NetworkResult.Offline, latestState())
    }
}
