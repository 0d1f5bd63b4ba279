/*
 * Test helper for the pairing jobs: an account with a home and its rooms at the cloud stand-in, the
 * phone on a Wi-Fi network (location granted), the app started and signed in through AppRun, and
 * the taps a user makes from the dashboard to the add-device screen. Taps on the pairing screens
 * are a finger's (AppRun's touch); taps wait out the screens' half-second double-tap guard.
 */
package app.pair.jobs

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.dialog.AlertErrorDialog
import com.google.gson.JsonParser
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.touch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo

class PairingRun(var rooms: List<String> = listOf("Phòng khách", "Phòng ngủ")) : AutoCloseable {
    val app = AppRun()
    lateinit var homeId: String
    val roomIds = mutableMapOf<String, String>()

    private var ssid: String? = null

    /** The phone joined to this network, with the location permission the Wi-Fi name needs. */
    fun onWifi(ssid: String = "HomeWifi") = apply {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        this.ssid = ssid
        joinWifi(context)
    }

    /** The activity's Wi-Fi manager is another instance than the application's: both report the network. */
    private fun joinWifi(context: Context) {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid ?: return)
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff")
        shadowOf(context.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    }

    /** Registers Lan Anh with the home "Nhà riêng" and its rooms ([before] adds what else she owns), then starts the app and signs in. */
    fun start(before: () -> Unit = {}): PairingRun {
        val clients = app.clients
        clients.registerAccount(PHONE, PASSWORD, "Lan Anh")
        clients.signIn(PHONE, PASSWORD)
        homeId = organization("""{"name":"Nhà riêng"}""")
        rooms.forEach { roomIds[it] = organization("""{"name":"$it","org_id":"$homeId"}""") }
        before()
        clients.preferences.clear()
        app.start()
        joinWifi(app.activity)
        app.signIn(PHONE, PASSWORD)
        return this
    }

    private fun organization(json: String) =
        runBlocking { app.clients.mainApi.addOrganization(json.toRequestBody("application/json".toMediaType())).id }

    /** Dashboard → smart home → the add-device button → the add menu ("+"). */
    fun openAddMenu() {
        item(R.id.rvMainFeature, 0)
        Thread.sleep(550)
        app.tap(R.id.btnAddDevice2, 6)
    }

    /** The add menu's device row. */
    fun openAddDevice() {
        openAddMenu()
        tap(R.id.rl_add_device)
    }

    fun tap(id: Int, rounds: Int = 6) {
        Thread.sleep(550)
        app.touch(id, rounds)
    }

    /** Taps row [index] of the list [id] with a finger once it is laid out, scrolling the list to it first only where it isn't. */
    fun item(id: Int, index: Int, rounds: Int = 10) {
        Thread.sleep(550)
        val list = app.view<RecyclerView>(id)
        repeat(20) { if ((list.adapter?.itemCount ?: 0) <= index) app.settle(2) }
        if (list.findViewHolderForAdapterPosition(index) == null) {
            list.scrollToPosition(index)
            app.settle(2)
        }
        val row = list.findViewHolderForAdapterPosition(index)!!.itemView
        touch(row)
        app.settle(rounds)
    }

    /** Settles until [done] holds (at most about [seconds]). */
    fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) app.settle(2)
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The title of the alert on screen, or null. */
    fun alert(): String? = (ShadowDialog.getLatestDialog() as? AlertErrorDialog)?.takeIf { it.isShowing }?.tvTitle?.text?.toString()

    /** The devices of the home (and its rooms) as the cloud keeps them. */
    fun cloudDevices(): List<DeviceDataResponse> = runBlocking { app.clients.mainApi.getDevices(homeId).devices }

    fun json(text: String) = JsonParser.parseString(text).asJsonObject

    override fun close() {
        app.close()
        // the alert is shared app-wide: one left showing on this run's activity is not the next run's
        AlertErrorDialog.instance?.dismiss()
        AlertErrorDialog.instance = null
    }

    companion object {
        const val PHONE = "0912345678"
        const val PASSWORD = "matkhau123"
    }
}
