/*
 * The account screens' user lookup: UserInfoRepository asks the main API for the signed-in user
 * through Retrofit (built as the app's DI builds it: lenient Gson converter), a local HTTP server
 * answers, and the reply arrives as a UserInfoResponse; a server error arrives as an error state.
 */
package app.camera.scene.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.network.AuthApi
import app.network.MainApi
import app.ui.resource.Resource
import com.google.gson.GsonBuilder
import core.smart.home.base.prefs.RxPreferencesImpl
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserInfoRepositoryTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    private fun repository(): UserInfoRepository {
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
        return UserInfoRepository(
            retrofit.create(MainApi::class.java),
            RxPreferencesImpl(ApplicationProvider.getApplicationContext()),
            retrofit.create(AuthApi::class.java)
        )
    }

    @Test
    fun signedInUserComesBackAsAModel() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"name":"Lan Anh","email":"lan@example.com","phone":"0912345678"}"""))

        val result = repository().getUserInfo()

        assertEquals("/api/users/self", server.takeRequest().path)
        assertEquals(Resource.Status.SUCCESS, result.status)
        assertEquals("Lan Anh", result.data?.name)
        assertEquals("lan@example.com", result.data?.email)
    }

    @Test
    fun serverFailureBecomesAnErrorState() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))

        val result = repository().getUserInfo()

        assertEquals(Resource.Status.ERROR, result.status)
        assertEquals(null, result.data)
    }
}
