/*
 * The pairing screens that no control of the app opens, each opened as its host does (the running
 * MainActivity's navController with the arguments the screen reads), then used as a user does: the
 * set-up guide and its steps, the compatible guide and compatible mode against the device
 * stand-in, the quick-pairing type choice, quick pairing (in a home without rooms, the device put
 * in a suggested room) and the Wi-Fi connect screen leading to compatible pairing, the air filter, the pairing error screen and the
 * tutorials.
 */
package app.pair.jobs

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.addDevice.airFilter.AddAirFilterFragment
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairFragment
import com.jalrolix.vht.main.ui.addDevice.error.AddDeviceErrorFragment
import com.jalrolix.vht.main.ui.addDevice.qickPairing.QuickPairingFragment
import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessFragment
import com.jalrolix.vht.main.ui.addDevice.wifiInfo.ConnectWifiDeviceFragment
import com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeFragment
import com.jalrolix.vht.main.ui.pair_device.guide.PairGuideFragment
import com.jalrolix.vht.main.ui.pair_device.success.PairSuccessFragment
import com.jalrolix.vht.main.ui.tutorial.TurorialFragment
import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpGuideFragment
import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpStepsFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import local.standin.touch
import local.standin.AirFilterStandIn
import local.standin.LanDeviceStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NoEntryPairingTest {
    private val run = PairingRun().onWifi("HomeWifi")
    private val app = run.app
    private val device = LanDeviceStandIn(0, "12", "esp-9")
    private val settings = listOf("device.ap.host", "device.mqtt.compatible", "airfilter.ap.host")
    private val previous = settings.associateWith { System.getProperty(it) }

    init {
        System.setProperty("device.ap.host", device.host())
        System.setProperty("device.mqtt.compatible", app.mqtt.uri)
        // the phone has finished joining its network, as the Wi-Fi screens check
        val wifi = ApplicationProvider.getApplicationContext<Application>().getSystemService(WifiManager::class.java)!!
        shadowOf(wifi.connectionInfo).setSupplicantState(SupplicantState.COMPLETED)
    }

    @After
    fun stop() {
        run.close()
        device.close()
        previous.forEach { (key, value) -> System.setProperty(key, value ?: "") }
    }

    /** Opens [destination] as the host does, once the user is signed in (inside [graph] when it belongs to one). */
    private fun open(destination: Int, vararg args: Pair<String, Any?>, graph: Int? = null) {
        run.start()
        graph?.let { app.navController.navigate(it, bundleOf(*args)) }
        app.navController.navigate(destination, bundleOf(*args))
        app.settle(10)
    }

    private fun text(id: Int) = app.view<TextView>(id).text.toString()

    private fun shot(test: String, name: String) = app.shot(File("target/shots/$test"), name)

    /** The phone leaves the app (for the system's Wi-Fi settings) and comes back. */
    private fun backFromSettings() = InstrumentationRegistry.getInstrumentation().run {
        callActivityOnPause(app.activity)
        callActivityOnStop(app.activity)
        callActivityOnRestart(app.activity)
        callActivityOnStart(app.activity)
        callActivityOnResume(app.activity)
        app.settle(5)
    }

    /** A finger's tap on the text of [view] at character [offset] (a link inside a sentence). */
    private fun touchText(view: TextView, offset: Int) {
        Thread.sleep(550)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val line = view.layout.getLineForOffset(offset)
        val x = at[0] + view.totalPaddingLeft + view.layout.getPrimaryHorizontal(offset) + 2f
        val y = at[1] + view.totalPaddingTop + (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), it, x, y, 0))
        }
        app.settle(10)
    }

    @Test
    fun theSetUpGuideShowsTheQuickModeStepsThenOpensPairing() {
        open(R.id.deviceSetUpGuideFragment, "PARAM_PAIR_MODE" to 0)
        val guide = app.screen() as DeviceSetUpGuideFragment
        shot("theSetUpGuide", "1-guide")
        // the mode picker under the app bar: a mode's row picks it
        run.tap(R.id.ivRight)
        val modes = guide.popupWindow!!.contentView.findViewById<RecyclerView>(R.id.rvListHome)!!
        assertEquals(listOf("", "Thêm nhanh", "", "Kết nối tương thích"), run.texts(modes))
        assertEquals(null, guide.viewModel.pairStatusLiveData.value)
        Thread.sleep(550)
        touch(modes.findViewHolderForAdapterPosition(1)!!.itemView)
        app.settle(5)
        // the picked mode is shared and the picker closes (both of the guide's modes are of type 0,
        // and the title of type 0 is the quick mode's)
        assertEquals(0, guide.viewModel.pairStatusLiveData.value)
        assertEquals(null, guide.popupWindow)

        val link = app.view<TextView>(R.id.btNext)
        touchText(link, link.text.length - 5)
        val steps = app.screen() as DeviceSetUpStepsFragment
        shot("theSetUpGuide", "2-steps")
        assertEquals("Bước 1: Bật nguồn thiết bị", steps.binding.tvDescription.text.toString())
        // the forward button says so, and goes forward; the other goes back
        assertEquals(app.activity.getString(R.string.next), app.view<TextView>(R.id.btBack).text.toString())
        assertEquals(app.activity.getString(R.string.toolbar_back), app.view<TextView>(R.id.btNext).text.toString())
        repeat(2) { run.tap(R.id.btBack) }
        assertEquals(app.activity.getString(R.string.quick_mode_step_3), steps.binding.tvDescription.text.toString())
        run.tap(R.id.btNext)
        assertEquals(app.activity.getString(R.string.quick_mode_step_2), steps.binding.tvDescription.text.toString())
        repeat(2) { run.tap(R.id.btBack) }
        assertTrue(app.screen() is PairGuideFragment)
    }

    @Test
    fun compatibleModePairsTheDeviceFromItsAccessPoint() {
        open(R.id.compatibleGuideFragment, "ssid" to "HomeWifi", "password" to "matkhau-wifi", "PARAM_PAIR_MODE" to 0, graph = R.id.pairDeviceNavigation)
        run.tap(R.id.btnNext)
        assertTrue(app.screen() is CompatibleModeFragment)
        run.waitFor { run.alert() == "Vui lòng kết nối lại vào wifi \"HomeWifi\"" }
        // the screen says what it does and what each step is
        assertEquals(listOf(R.string.pair_in_progress_detail, R.string.pair_step_send_network, R.string.pair_step_restart, R.string.pair_step_register, R.string.pair_step_send_server)
            .map { app.activity.getString(it) }, run.texts(app.screen().requireView()).filter { it.isNotBlank() })
        assertEquals(mapOf("s1" to "HomeWifi", "p1" to "matkhau-wifi", "save" to ""), device.network)
        assertTrue(device.restarted)
        touch(AlertErrorDialog.instance!!.btnConfirm)
        backFromSettings()
        run.waitFor { app.screen() is PairSuccessFragment }

        val paired = run.cloudDevices().single()
        assertEquals("esp-9", paired.attribute("device_id"))
        assertEquals(paired.id, device.joined.get("name").asString)
        assertEquals(app.mqtt.uri, device.joined.get("server").asString)
        // Back goes back past the guide, and the device is not set up again
        run.tap(R.id.ivLeft)
        run.waitFor { app.screen() !is PairSuccessFragment }
        assertTrue(app.screen() is PairGuideFragment && device.calls["/wi"] == 1)
    }

    @Test
    fun theQuickPairingTypeOpensPairingForOneDevice() {
        open(R.id.quickPairingTypeFragment)
        run.tap(R.id.ll_one_device)
        assertTrue(app.screen() is PairGuideFragment)
    }

    @Test
    fun quickPairingPairsTheDeviceThatAnswersSmartConfigAndPutsItInAChosenSuggestedRoom() = LanDeviceStandIn(80, "12", "esp-1").use { lamp ->
        // a home without rooms: the success screen suggests four
        run.rooms = emptyList()
        open(R.id.quickPairingFragment, "ssid" to "HomeWifi", "bssid" to "aa:bb:cc:dd:ee:ff", "password" to "matkhau-wifi")
        run.waitFor(30) { app.screen() is AddDeviceSuccessFragment }
        assertTrue(app.screen() is AddDeviceSuccessFragment)
        val paired = run.cloudDevices().single()
        assertEquals("esp-1", paired.attribute("device_id"))
        assertEquals(paired.id, lamp.joined.get("deviceid").asString)

        // the last suggested room, above "Hoàn thành", is made and the device put in it
        Thread.sleep(550)
        touch(app.view<RecyclerView>(R.id.rvSuggestRoom).findViewHolderForAdapterPosition(3)!!.itemView)
        run.tap(R.id.btn_done)
        run.waitFor { app.screen() !is AddDeviceSuccessFragment }
        val study = runBlocking { app.clients.mainApi.fetchListOrganization() }.organizations.single().subOrg!!.single()
        assertEquals("Phòng học", study.name)
        assertEquals(study.id, run.cloudDevices().single().organizationID)
    }

    @Test
    fun closingQuickPairingLeavesTheScreen() {
        open(R.id.quickPairingFragment, "ssid" to "HomeWifi", "bssid" to "aa:bb:cc:dd:ee:ff", "password" to "matkhau-wifi")
        assertTrue(app.screen() is QuickPairingFragment)
        run.tap(R.id.ivLeft)
        assertEquals(app.activity.getString(R.string.close_pair), run.alert())
        Thread.sleep(550)
        touch(AlertErrorDialog.instance!!.btnAgree)
        app.settle(10)
        assertEquals(null, run.alert())
        assertTrue(app.screen().javaClass.simpleName, app.screen() !is QuickPairingFragment)
    }

    /** The system's Wi-Fi settings, which the connect screen opens before going on. */
    private fun wifiSettingsOnThePhone() = shadowOf(app.activity.packageManager).run {
        val settingsScreen = ComponentName("com.android.settings", "com.android.settings.WifiSettings")
        addActivityIfNotPresent(settingsScreen)
        addIntentFilterForActivity(settingsScreen, IntentFilter(Settings.ACTION_WIFI_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun theConnectScreenLeadsToCompatiblePairingWhichAddsTheDevice() {
        open(R.id.connectWifiDeviceFragment, "ssid" to "HomeWifi", "password" to "matkhau-wifi", "PARAM_PAIR_MODE" to 0)
        wifiSettingsOnThePhone()
        shot("compatiblePairing", "1-connect")
        run.tap(R.id.titleText)
        run.tap(R.id.titleText)
        assertTrue(app.screen() is CompatiblePairFragment)
        shot("compatiblePairing", "2-progress")
        val steps = listOf(R.id.ll_init_config, R.id.ll_get_device_info, R.id.ll_register_device, R.id.ll_send_net_data, R.id.ll_route_connet)
        assertEquals(
            listOf(R.string.pair_step_init, R.string.pair_step_device_info, R.string.pair_step_register, R.string.pair_step_send_network, R.string.pair_step_router)
                .map { app.activity.getString(it) },
            steps.map { run.texts(app.view(it)).single() })
        // the step under way is the one whose spinner turns, read as the pairing goes on
        val running = mutableListOf<String>()
        fun read() = if (app.screen() is CompatiblePairFragment) steps.map { app.view<ViewGroup>(it) }.filter { it.getChildAt(0).isShown }.map { run.texts(it).single() }
            .joinToString().also { if (running.lastOrNull() != it) running += it } else null
        run.waitFor { read(); device.restarted }
        app.settle(10)
        app.activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        run.waitFor(40) { read(); app.screen() is AddDeviceSuccessFragment }
        // the code lights the init step, then the register step, then the router step while the
        // cloud adds the device: each reading is one of them, in that order, from the init step on
        val lit = listOf(R.string.pair_step_init, R.string.pair_step_register, R.string.pair_step_router).map { app.activity.getString(it) }
        assertEquals(lit.first(), running.first())
        assertEquals(lit.filter { it in running }, running)

        assertTrue(app.screen() is AddDeviceSuccessFragment)
        shot("compatiblePairing", "3-success")
        assertEquals("HomeWifi", device.network["s1"])
        val paired = run.cloudDevices().single()
        assertEquals("esp-9", paired.attribute("device_id"))
        assertEquals(paired.id, device.joined.get("deviceid").asString)

        // Back leaves the pairing flow, and the device was sent each command once
        Thread.sleep(550)
        touch(app.screen().requireView().findViewById<View>(R.id.ivLeft)!!)
        app.settle(20)
        assertTrue(app.screen().javaClass.simpleName, app.screen() !is AddDeviceSuccessFragment && app.screen() !is CompatiblePairFragment && app.screen() !is ConnectWifiDeviceFragment)
        assertEquals(1, device.calls["/wi"])
        assertEquals(1, device.calls["/restart"])
    }

    @Test
    fun theAirFilterJoinsTheNetworkAndIsAdded() = AirFilterStandIn().use { filter ->
        System.setProperty("airfilter.ap.host", filter.host())
        open(R.id.airFilterFragment, "ssid" to "HomeWifi", "password" to "matkhau-wifi")
        assertTrue(app.screen() is AddAirFilterFragment)
        run.waitFor { filter.saved }
        app.activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        run.waitFor(40) { app.screen() is AddDeviceSuccessFragment }

        assertEquals("HomeWifi", filter.values["wlan.ssid"])
        assertEquals("matkhau-wifi", filter.values["wlan.passkey"])
        val added = run.cloudDevices().single()
        assertEquals("7", added.attribute("type"))
        assertEquals(added.id, filter.values["device.id"])
        assertTrue(app.screen() is AddDeviceSuccessFragment)
    }

    @Test
    fun theAirFilterIsAddedOnceThePhoneIsBackOnTheHomeWifiFromTheFiltersOwn() = AirFilterStandIn().use { filter ->
        System.setProperty("airfilter.ap.host", filter.host())
        val wifi = ApplicationProvider.getApplicationContext<Application>().getSystemService(WifiManager::class.java)!!
        // the phone is on the filter's own network while the filter joins the home Wi-Fi
        run.onWifi("VHT-AirFilter")
        shadowOf(wifi.connectionInfo).setSupplicantState(SupplicantState.COMPLETED)
        val crashes = ArrayList<Throwable>()
        val main = Thread.currentThread()
        val previous = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            open(R.id.airFilterFragment, "ssid" to "HomeWifi", "password" to "matkhau-wifi")
            val screen = app.screen() as AddAirFilterFragment
            val connectivity = shadowOf(app.activity.getSystemService(ConnectivityManager::class.java))
            run.waitFor(40) { screen.networkCallback in connectivity.networkCallbacks }
            run.onWifi("HomeWifi")
            shadowOf(wifi.connectionInfo).setSupplicantState(SupplicantState.COMPLETED)
            app.activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            run.waitFor(40) { app.screen() is AddDeviceSuccessFragment }
        } finally {
            main.uncaughtExceptionHandler = previous
        }
        assertEquals(emptyList<String>(), crashes.map { it.javaClass.simpleName })
        assertTrue(app.screen() is AddDeviceSuccessFragment)
        assertEquals(run.cloudDevices().single().id, filter.values["device.id"])
    }

    @Test
    fun theErrorScreenShowsWhyPairingFailed() {
        open(R.id.addDeviceErrorFragment)
        assertTrue(app.screen() is AddDeviceErrorFragment)
        assertEquals(app.activity.getString(R.string.add_device_error), text(R.id.tv_compatiable_mode))
        shot("errorScreen", "1-error")
        run.tap(R.id.rl_try_again)
        assertTrue(app.screen() !is AddDeviceErrorFragment)
    }

    @Test
    fun aTutorialShowsItsPicturesOneTapAtATime() {
        open(R.id.bridaLorFragment)
        assertEquals(3, app.view<RecyclerView>(R.id.bridaLorRv).adapter!!.itemCount)
        run.item(R.id.bridaLorRv, 0)
        val tutorial = app.screen() as TurorialFragment
        val image = app.view<ImageView>(R.id.tutorialIv)
        repeat(3) {
            assertEquals(tutorial.imageIds[it], shadowOf(image.drawable).createdFromResId)
            run.tap(R.id.tutorialIv)
        }
        assertEquals(R.drawable.ic_tutorial_home_4, shadowOf(image.drawable).createdFromResId)
        run.tap(R.id.tutorialIv)
        assertTrue(app.screen() !is TurorialFragment)
    }
}
