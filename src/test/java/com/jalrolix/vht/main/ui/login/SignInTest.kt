/*
 * Signing in against the cloud stand-in, with the endpoint setting pointed at it: an account
 * registered through the register screens' repository (OTP, then registration) signs in through
 * the login screen's view model and request coroutine, over the auth and main clients built as the
 * app's DI builds them. The session reaches the preferences and signed-in calls carry it; a wrong
 * password ends in an error state; an expired session is renewed through the refresh token.
 */
package com.jalrolix.vht.main.ui.login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.camera.scene.remote.AuthRepository
import app.camera.scene.remote.HomeRepository
import app.camera.scene.remote.RegisterRepository
import app.login.request.loginRequestCoroutine
import app.network.AuthApi
import app.network.MainApi
import app.network.NetworkInterceptor
import app.network.NetworkStateHolder
import app.network.OpenCameraApi
import app.network.TokenAuthenticator
import app.network.retrofit.AuthHeaderInterceptor
import app.network.retrofit.AuthInterceptor
import app.network.retrofit.NullableBodyConverterFactory
import app.ui.resource.Resource
import com.google.gson.GsonBuilder
import core.smart.home.base.prefs.RxPreferencesImpl
import core.smart.home.main.di.Endpoints
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import local.standin.CloudStandIn
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {

    private val cloud = CloudStandIn()
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val preferences = RxPreferencesImpl(context)
    private val gson = GsonBuilder().setLenient().create()
    private val networkState = NetworkStateHolder()

    init {
        // The setting points at the stand-in before the clients below read it.
        System.setProperty("api.main", cloud.url())
        System.setProperty("api.auth", cloud.url())
        System.setProperty("api.refresh", cloud.url() + "/api/vhome/refresh")
    }

    @After
    fun stop() {
        listOf("api.main", "api.auth", "api.refresh").forEach { System.clearProperty(it) }
        cloud.close()
    }

    // The api and auth clients of SingletonComponentImpl (ids 4 and 8): header interceptor, logger,
    // NetworkInterceptor, TokenAuthenticator.
    private fun client(headers: Interceptor) = OkHttpClient.Builder()
        .addInterceptor(headers)
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        .addInterceptor(NetworkInterceptor(networkState, context, gson, preferences))
        .authenticator(TokenAuthenticator(preferences, gson, networkState))
        .build()

    private val mainRetrofit = Retrofit.Builder()
        .baseUrl(Endpoints.get("api.main"))
        .client(client(AuthInterceptor(preferences)))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
    private val mainApi = mainRetrofit.create(MainApi::class.java)
    private val authApi = Retrofit.Builder()
        .baseUrl(Endpoints.get("api.auth"))
        .client(client(AuthHeaderInterceptor(preferences)))
        .addConverterFactory(NullableBodyConverterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(AuthApi::class.java)

    private fun registerAccount(phone: String, password: String, name: String) = runBlocking {
        val repository = RegisterRepository(mainApi, preferences, authApi)
        val otp = repository.register(JSONObject().put("phone", phone).put("otp_type", "register").toString())
            .last().data!!.otp
        val registered = repository.verifyOtp(
            JSONObject().put("phone", phone).put("otp", otp).put("password", password).put("name", name).toString()
        )
        assertEquals(Resource.Status.SUCCESS, registered.status)
    }

    /** What LoginClickListener runs for a valid form. */
    private fun signIn(phone: String, password: String): LoginViewModel = runBlocking {
        val model = LoginViewModel(
            AuthRepository(mainApi, preferences, authApi),
            HomeRepository(mainApi, mainRetrofit.create(OpenCameraApi::class.java), preferences)
        )
        loginRequestCoroutine(model, JSONObject().put("identifier", phone).put("password", password).toString())
        model
    }

    @Test
    fun registeredAccountSignsIn() = runBlocking {
        registerAccount("0912345678", "matkhau123", "Lan Anh")

        val model = signIn("0912345678", "matkhau123")

        assertEquals(Resource.Status.SUCCESS, model.loginResponse.value!!.status)
        assertEquals(true, model.loggedOutState.value)
        assertTrue(preferences.token()!!.startsWith("Bearer "))
        assertEquals("Lan Anh", mainApi.getSelfUser().name)
    }

    @Test
    fun wrongPasswordEndsInAnErrorAndStoresNoSession() {
        registerAccount("0912345678", "matkhau123", "Lan Anh")

        val model = signIn("0912345678", "matkhau999")

        assertEquals(Resource.Status.ERROR, model.loginResponse.value!!.status)
        assertEquals(false, model.loggedOutState.value)
        assertTrue(preferences.token().isNullOrEmpty())
    }

    @Test
    fun expiredSessionIsRenewedWithTheRefreshToken() = runBlocking {
        registerAccount("0912345678", "matkhau123", "Lan Anh")
        signIn("0912345678", "matkhau123")
        val firstToken = preferences.token()

        cloud.expireTokens()

        assertEquals("Lan Anh", mainApi.getSelfUser().name)
        assertNotEquals(firstToken, preferences.token())
    }
}
