/*
 * Test helper: the app as its host starts it. The cloud stand-in (through CloudClients) and the MQTT
 * stand-in run on 127.0.0.1 with the endpoint setting pointed at them; start() launches MainActivity
 * through Robolectric with the manifest's application, and the helpers let the main looper run, name
 * the screen on top of the main nav host, tap and type as a user does, sign in through the sign-in
 * screen and draw the window to a PNG.
 */
package local.standin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment
import com.jalrolix.vht.smarthome.dev.ui.main.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

class AppRun : AutoCloseable {
    companion object {
        private val broker by lazy { MqttStandIn() }
    }

    val clients = CloudClients(ApplicationProvider.getApplicationContext())
    val cloud get() = clients.cloud
    /**
     * One broker for every run in the test JVM, left running: a client the app drops while it is
     * still connecting (the network callback reconnects a client that isn't connected yet) stays
     * connected to it, where a closed broker would have it retry without pause for good.
     */
    val mqtt = broker
    private val previousBroker = System.getProperty("mqtt.broker")
    private var controller: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = controller!!.get()

    init {
        System.setProperty("mqtt.broker", mqtt.uri)
    }

    /** Launches MainActivity and lets the splash's second pass. */
    fun start(): AppRun {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(1100)
        return this
    }

    /** Hands the running activity an intent, as a tapped notification does. */
    fun newIntent(intent: android.content.Intent) = controller!!.newIntent(intent).also { settle(5) }

    fun idle(millis: Long = 100) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /** Settles a round at a time until [done] holds, at most [rounds] rounds, however slow the machine. */
    fun settleUntil(rounds: Int, done: () -> Boolean) {
        var round = 0
        while (!done() && round++ < rounds) settle(1)
    }

    /** Lets background work (REST calls, MQTT) finish while the main looper keeps running. */
    fun settle(rounds: Int = 30) = repeat(rounds) {
        idle(100)
        Thread.sleep(50)
    }

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    val navController: NavController get() = host.navController

    /** The screen on top of the main nav host. */
    fun screen(): Fragment = host.childFragmentManager.fragments.last()

    /** The view with this id that the user sees (another of the same id may stand hidden in the window, as a screen's hidden panel). */
    fun <T : View> view(id: Int): T {
        val found = ArrayList<View>()
        fun walk(view: View) {
            if (view.id == id) found += view
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { walk(group.getChildAt(it)) } }
        }
        walk(activity.window.decorView)
        @Suppress("UNCHECKED_CAST")
        return (found.firstOrNull { it.isShown } ?: found.firstOrNull()) as T? ?: error("no view ${activity.resources.getResourceEntryName(id)} on ${screen()}")
    }

    /** Taps the view with this id as a finger does (see [touch]). */
    fun tap(id: Int, rounds: Int = 3) = touch(id, rounds)

    /** Taps the view with this id as a finger does (see [touch]). */
    fun touch(id: Int, rounds: Int = 3) {
        local.standin.touch(view<View>(id))
        settle(rounds)
    }

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** From the dashboard the start shows: the sign-in link, the form, the sign-in button. */
    fun signIn(phone: String, password: String) {
        tap(R.id.tvLogin)
        type(R.id.edtPhoneNumber, phone)
        type(R.id.edtPassword, password)
        tap(R.id.btLogin, 0)
        // until the sign-in screen leaves or shows its error, however slow the machine
        settleUntil(200) { screen() !is LoginSupperFragment || AlertErrorDialog.instance?.isShowing == true }
        settle(30)
    }

    /** Registers an account at the cloud stand-in, starts the app and signs in with it. */
    fun startSignedIn(phone: String = "0912345678", password: String = "matkhau123", name: String = "Lan Anh"): AppRun {
        clients.registerAccount(phone, password, name)
        clients.preferences.clear()
        start()
        signIn(phone, password)
        return this
    }

    /** Draws the window into dir/name.png. */
    fun shot(dir: File, name: String): File {
        val window = activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        dir.mkdirs()
        return File(dir, "$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    override fun close() {
        controller?.get()?.let { disconnectMqtt(it) }
        controller?.pause()?.stop()?.destroy()
        // the app keeps one alert dialog for its one activity; the next test's activity needs its own
        AlertErrorDialog.instance = null
        if (previousBroker == null) System.clearProperty("mqtt.broker") else System.setProperty("mqtt.broker", previousBroker)
        clients.close()
    }
}

/**
 * Taps a view as a finger does: scrolls it into its window as a user would, then sends a touch down
 * and up at its centre to the window's root, so the touch reaches whatever view is there. Fails
 * when the view isn't shown, has no size or its centre lies outside its window.
 */
fun touch(view: View) {
    val name = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName
    check(view.isShown) { "$name is not shown" }
    check(view.width > 0 && view.height > 0) { "$name has no size (${view.width}x${view.height})" }
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    ShadowLooper.idleMainLooper()
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val root = view.rootView
    check(x >= 0 && y >= 0 && x < root.width && y < root.height) { "$name is outside its window at ($x, $y)" }
    val down = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }
}

/** Runs the main looper until [done] holds, and fails the test after 10 s of waiting for [what]. */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}

/**
 * Lets the app's MQTT client finish connecting, then disconnects it: it reconnects when its broker
 * goes away, and again every five seconds, so a test stops it before closing the broker.
 */
fun disconnectMqtt(activity: MainActivity) {
    val end = System.currentTimeMillis() + 5_000
    while (activity.shareViewModel.mqttClient?.client?.isConnected == false && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    // disconnected, not closed: the screens still unsubscribe as the activity goes
    activity.shareViewModel.mqttClient?.client?.run { if (isConnected) disconnect() }
}
