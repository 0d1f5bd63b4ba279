/*
 * Renaming a home: RenameHomeJob sends the new name through HomeRepository and Retrofit to a local
 * HTTP server as a PUT on the home's organization, and the renamed home arrives in the change-name
 * screen's view model as a success.
 */
package app.home.jobs

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.camera.scene.remote.HomeRepository
import app.network.MainApi
import app.network.OpenCameraApi
import app.ui.resource.Resource
import com.google.gson.GsonBuilder
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameViewModel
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

/**
 * Robolectric swaps in a plain Application, so RxPreferencesImpl gets a real context without the
 * app's own Application class running.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenameHomeJobTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which stopServer
     * shuts down afterwards.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun renamedHomeReachesTheViewModel() = runBlocking {
        // This is the only queued reply, and it carries the renamed home that the view model
        // should hold at the end.
        server.enqueue(MockResponse().setBody("""{"id":"home1","name":"Nha moi","familyList":[]}"""))
        // Both API interfaces are built from this one Retrofit, so MainApi's relative paths
        // resolve against the server's root.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
        val model = ChangeHomeNameViewModel(
            HomeRepository(
                retrofit.create(MainApi::class.java),
                retrofit.create(OpenCameraApi::class.java),
                RxPreferencesImpl(ApplicationProvider.getApplicationContext())
            )
        )

        // The assertions below read the server and homeLiveData straight after this call without
        // waiting, so execute must have finished the request and posted the result before it
        // returns.
        RenameHomeJob(model, "home1", "Nha moi").execute()

        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertEquals("/api/organizations/home1", request.path)
        // The body is compared as an exact string, so any extra field or change in field order
        // fails the test.
        assertEquals("""{"name":"Nha moi"}""", request.body.readUtf8())
        // If nothing was posted, the !! fails the test.
        val result = model.homeLiveData.value!!
        assertEquals(Resource.Status.SUCCESS, result.status)
        assertEquals("Nha moi", result.data!!.name)
    }
}
