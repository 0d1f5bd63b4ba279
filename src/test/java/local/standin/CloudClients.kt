/*
 * Test helper: a CloudStandIn with the endpoint setting (api.main, api.auth, api.device,
 * api.refresh, content.scenes.default) pointed at it, and the app's main, auth and device clients
 * built over it as SingletonComponentImpl builds them (ids 2/4, 7/8 and 9/10: header interceptor,
 * logger, NetworkInterceptor, and TokenAuthenticator on the first two; lenient Gson).
 * registerAccount and signIn go through the register and login screens' own code.
 */
package local.standin

import android.content.Context
import app.camera.scene.remote.AuthRepository
import app.camera.scene.remote.HomeRepository
import app.camera.scene.remote.RegisterRepository
import app.login.request.loginRequestCoroutine
import app.network.AuthApi
import app.network.DeviceApi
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
import com.jalrolix.vht.main.ui.login.LoginViewModel
import core.smart.home.base.prefs.RxPreferencesImpl
import core.smart.home.main.di.DeviceHeaderInterceptor
import core.smart.home.main.di.Endpoints
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * All three clients share one preferences instance and one network-state holder. A token that
 * signIn stores is therefore sent by later mainApi and authApi requests.
 */
class CloudClients(private val context: Context) : AutoCloseable {
    val cloud = CloudStandIn()
    val preferences = RxPreferencesImpl(context)
    private val gson = GsonBuilder().setLenient().create()
    /**
     * The same holder goes to every NetworkInterceptor and TokenAuthenticator built by client().
     */
    private val networkState = NetworkStateHolder()

    private val settings = mapOf(
        "api.main" to cloud.url(),
        "api.auth" to cloud.url(),
        "api.device" to cloud.url(),
        "api.refresh" to cloud.url() + "/api/vhome/refresh",
        "content.scenes.default" to cloud.url() + "/events/main/default.json"
    )

    /**
     * The previous values are captured before init overwrites them; an unset property is kept as
     * null.
     */
    private val previous = settings.keys.associateWith { System.getProperty(it) }

    /**
     * Property initialisers and init run in declaration order. The properties are therefore set
     * after previous is captured and before the Retrofit fields below call Endpoints.get.
     */
    init {
        settings.forEach { (key, value) -> System.setProperty(key, value) }
    }

    /**
     * Interceptors run in the order added: headers, logging, network check. OkHttp calls the
     * authenticator only on a 401 response, and only authenticated clients get one.
     */
    private fun client(headers: Interceptor, authenticated: Boolean = true) = OkHttpClient.Builder()
        .addInterceptor(headers)
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        .addInterceptor(NetworkInterceptor(networkState, context, gson, preferences))
        .apply { if (authenticated) authenticator(TokenAuthenticator(preferences, gson, networkState)) }
        .build()

    /**
     * The main Retrofit instance is kept as a field because homeRepository also creates
     * OpenCameraApi from it.
     */
    private val mainRetrofit = Retrofit.Builder()
        .baseUrl(Endpoints.get("api.main"))
        .client(client(AuthInterceptor(preferences)))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
    val mainApi: MainApi = mainRetrofit.create(MainApi::class.java)
    /**
     * Retrofit tries converter factories in the order added, so NullableBodyConverterFactory gets
     * the first chance at each body and Gson handles the rest.
     */
    val authApi: AuthApi = Retrofit.Builder()
        .baseUrl(Endpoints.get("api.auth"))
        .client(client(AuthHeaderInterceptor(preferences)))
        .addConverterFactory(NullableBodyConverterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(AuthApi::class.java)

    /**
     * The device client gets no TokenAuthenticator, so a 401 from it is returned as is.
     */
    val deviceApi: DeviceApi = Retrofit.Builder()
        .baseUrl(Endpoints.get("api.device"))
        .client(client(DeviceHeaderInterceptor, authenticated = false))
        .addConverterFactory(NullableBodyConverterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(DeviceApi::class.java)

    /**
     * A new HomeRepository is built on each call, over the shared mainApi and preferences.
     */
    fun homeRepository() = HomeRepository(mainApi, mainRetrofit.create(OpenCameraApi::class.java), preferences)

    /** OTP, then registration, as the register screens send them; the state registration ended in. */
    fun registerAccount(phone: String, password: String, name: String): Resource.Status = runBlocking {
        val repository = RegisterRepository(mainApi, preferences, authApi)
        // last() waits for the register flow's final emission. The OTP is read from its data, and
        // the !! throws if that emission carries none.
        val otp = repository.register(JSONObject().put("phone", phone).put("otp_type", "register").toString())
            .last().data!!.otp
        // The verification result is returned as its status, not thrown, so a failed registration
        // only shows in the returned value.
        repository.verifyOtp(
            JSONObject().put("phone", phone).put("otp", otp).put("password", password).put("name", name).toString()
        ).status
    }

    /** What LoginClickListener runs for a valid form. */
    fun signIn(phone: String, password: String): LoginViewModel = runBlocking {
        // The view model is wired as for the login screen, with the same preferences, so the
        // sign-in's stored tokens land where the other clients read them.
        val model = LoginViewModel(AuthRepository(mainApi, preferences, authApi), homeRepository())
        // The request completes inside runBlocking, so the returned model already holds the
        // login's outcome.
        loginRequestCoroutine(model, JSONObject().put("identifier", phone).put("password", password).toString())
        model
    }

    override fun close() {
        previous.forEach { (key, value) -> System.setProperty(key, value) }
        cloud.close()
    }
}
