/*
 * The start (README 'Starting the app'): the stand-ins on 127.0.0.1 (cloud, MQTT broker, camera
 * relay, SNTP) with the endpoints setting pointed at them, an account registered at the cloud
 * stand-in with one home, and the app launched as its host launches it, through the manifest's
 * application and launcher activity. A user's first way through it: splash, top, sign-in from the
 * top's login link, the dashboard that greets the signed-in user with the chosen home, and the
 * smart-home screen with the home dashboard. Each screen it shows is drawn with Robolectric's
 * native graphics to target/start-screens/<n>-<screen>.png and named on the console.
 */
package com.jalrolix.vht.smarthome.dev

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment
import com.jalrolix.vht.device_vhome.ui.top.TopFragment
import com.jalrolix.vht.main.ui.homePage.HomePageFragment
import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment
import com.jalrolix.vht.smarthome.dev.ui.home2.HomeFragment2
import com.jalrolix.vht.smarthome.dev.ui.splash.SplashFragment
import kotlinx.coroutines.runBlocking
import local.standin.CloudClients
import local.standin.MqttStandIn
import local.standin.disconnectMqtt
import local.standin.NtpStandIn
import local.standin.RelayStandIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import local.standin.touch

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val clients = CloudClients(context)
    private val broker = MqttStandIn()
    private val relay = RelayStandIn("")
    private val ntp = NtpStandIn(0)
    private val pictures = File("target/start-screens")
    private lateinit var activity: Activity
    private lateinit var host: NavHostFragment
    private var shown = 0

    init {
        val cloud = clients.cloud.url()
        mapOf(
            "api.camera" to cloud, "api.stream" to cloud, "api.noauth" to cloud,
            "api.devices" to "$cloud/api/devices", "camera.auth.login" to "$cloud/doLogin",
            "camera.list" to "$cloud/api/lapp/camera/list", "web.privacy" to "$cloud/privacy-policy.txt",
            "mqtt.broker" to broker.uri, "relay.host" to "127.0.0.1", "relay.port" to "${relay.port}",
            "ntp.host" to "127.0.0.1", "ntp.port" to "${ntp.port}"
        ).forEach { (key, value) -> System.setProperty(key, value) }
    }

    @After
    fun stop() {
        disconnectMqtt(activity as com.jalrolix.vht.smarthome.dev.ui.main.MainActivity)
        ntp.close()
        relay.close()
        broker.close()
        clients.close()
    }

    @Test
    fun splashTopSignInAndTheHomeDashboard() {
        assertEquals("SUCCESS", clients.registerAccount(PHONE, PASSWORD, "Lan Anh").name)
        clients.signIn(PHONE, PASSWORD)
        runBlocking { clients.mainApi.addOrganization("""{"name":"Nhà riêng"}""".toRequestBody("application/json".toMediaType())) }
        clients.preferences.clear()
        pictures.deleteRecursively()

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val component = context.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName(component.name) as Class<out Activity>
        activity = Robolectric.buildActivity(main, launcher.setClassName(context, component.name)).setup().get()
        host = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host) as NavHostFragment

        assertTrue(screen() is SplashFragment)
        show("splash")

        idleFor(1100)
        val top = screen() as TopFragment
        val signedOut = top.childFragmentManager.fragments[0].childFragmentManager.fragments[0] as SuperHomeFragment
        assertTrue(signedOut.binding.tvLogin.isShown)
        show("top")

        touch(signedOut.binding.tvLogin)
        idleFor(100)
        val signIn = (screen() as LoginSupperFragment).binding
        signIn.phoneInput.setText(PHONE)
        signIn.passwordInput.setText(PASSWORD)
        show("sign-in")
        touch(signIn.textViewSend)

        // The homes and the profile are two requests, answered in either order.
        val greeting = activity.getString(R.string.text_greeting, "Lan Anh")
        waitFor { screen() is TopFragment && dashboard()?.binding?.tvHomeName?.text == "Nhà riêng" &&
            dashboard()?.binding?.tvGreeting?.text?.toString() == greeting }
        val dashboard = dashboard()!!
        assertEquals(greeting, dashboard.binding.tvGreeting.text.toString())
        assertFalse(dashboard.binding.tvLogin.isShown)
        show("dashboard")

        touch(dashboard.binding.rvMainFeature.getChildAt(0))
        waitFor { homePage()?.binding?.includeHomeInfo?.thirdText?.text == "Nhà riêng" }
        show("smart-home")
    }

    private fun screen(): Fragment = host.childFragmentManager.fragments[0]

    private fun dashboard() = (screen() as? TopFragment)?.childFragmentManager?.fragments?.firstOrNull()
        ?.childFragmentManager?.fragments?.firstOrNull() as? SuperHomeFragment

    private fun homePage() = (screen() as? HomeFragment2)?.childFragmentManager?.fragments?.firstOrNull()
        ?.childFragmentManager?.fragments?.firstOrNull() as? HomePageFragment

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper while the requests the screens sent are answered, until [done]. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("the screen did not come: ${screen()}", System.currentTimeMillis() < deadline)
            idleFor(50)
            Thread.sleep(20)
        }
    }

    /** The activity's window as the user sees it, written to target/start-screens. */
    private fun show(name: String) {
        idleFor(100)
        val window = activity.window.decorView
        val picture = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(picture))
        pictures.mkdirs()
        val file = File(pictures, "${++shown}-$name.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: screen $shown, $name (${screen().javaClass.simpleName}): $file")
    }

    companion object {
        const val PHONE = "0912345678"
        const val PASSWORD = "matkhau123"
    }
}
