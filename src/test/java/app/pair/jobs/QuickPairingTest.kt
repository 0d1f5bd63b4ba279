/*
 * Pairing a Wi-Fi device, as a user does it from the start: the add-device screen's choices,
 * the guide, the Wi-Fi form filled from the phone's network, quick mode in smart-config mode
 * against a device stand-in on 127.0.0.1 and in Tuya EZ mode, then naming the device and choosing
 * its room on the pair-success screen. The rules: the form's checks, a device that never
 * answers, a device the cloud refuses, suggested rooms in a home without rooms, a room move the
 * cloud refuses, and a blank name.
 */
package app.pair.jobs

import android.text.InputType
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.pair_device.quick.QuickModeFragment
import com.jalrolix.vht.main.ui.pair_device.success.PairSuccessFragment
import com.jalrolix.vht.main.ui.pair_device.wifi.FillWifiFragment
import com.jalrolix.vht.main.ui.pair_device.guide.PairGuideFragment
import com.jalrolix.vht.main.ui.addDevice.AddDeviceFragment
import com.jalrolix.vht.smarthome.dev.ui.home2.HomeFragment2
import local.standin.LanDeviceStandIn
import local.standin.touch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuickPairingTest {
    /**
     * Built when JUnit creates the test instance, so the application's Wi-Fi manager already
     * reports HomeWifi and the location permission is granted before any test calls start, which
     * also joins the activity's own Wi-Fi manager to the same network.
     */
    private val run = PairingRun().onWifi("HomeWifi")
    private val app = run.app
    private val broker = "mqtt://127.0.0.1:${app.mqtt.port}"
    /**
     * Kept so stop can put the property back and one test class's broker does not leak into other
     * tests in the same JVM.
     */
    private val previousBroker = System.getProperty("device.mqtt.quick")

    /**
     * Runs in the constructor, after the field initialisers above, so the property is set before
     * any test body starts the app.
     */
    init {
        System.setProperty("device.mqtt.quick", broker)
    }

    /**
     * Screenshots land in target/shots/quickPairing under the given step name, for example
     * "2-wifi-form".
     */
    private fun shot(name: String) = app.shot(File("target/shots/quickPairing"), name)

    @After
    fun stop() {
        // Closing first also dismisses and clears the app-wide alert, so a later test never finds
        // this test's dialog as AlertErrorDialog.instance.
        run.close()
        // System.setProperty rejects a null value, so a property that was unset before is restored
        // as an empty string rather than removed.
        System.setProperty("device.mqtt.quick", previousBroker ?: "")
    }

    /** From the dashboard to the Wi-Fi form of quick mode. */
    private fun openWifiForm() {
        run.start()
        run.openAddMenu()
        shot("1-add-menu")
        run.tap(R.id.rl_add_device)
        assertTrue(app.screen() is AddDeviceFragment)
        // Row 0 is the "Thêm thiết bị" choice, as chooseWhatToAdd shows.
        run.item(R.id.rvItemAddDevice, 0)
        assertTrue(app.screen() is PairGuideFragment)
        // texts collects every TextView under the screen, including empty ones, so the empty
        // strings are filtered out before comparing against the three steps and the button.
        assertEquals(listOf("Bước 1: Bật nguồn thiết bị", "Bước 2: Nhấn giữ nút cài đặt", "Bước 3: Chờ đèn nhấp nháy nhanh", "Tiếp tục"),
            run.texts(app.screen().requireView()).filter { it.isNotEmpty() })
        run.tap(R.id.btnNext)
        assertTrue(app.screen() is FillWifiFragment)
    }

    @Test
    fun chooseWhatToAdd() {
        run.start()
        run.openAddDevice()
        val choices = app.view<RecyclerView>(R.id.rvItemAddDevice)
        // Four rows, but texts returns eight strings: each row yields its title and then its
        // subtitle, in adapter order.
        assertEquals(4, choices.adapter!!.itemCount)
        assertEquals(
            listOf("Thêm thiết bị", "Thêm nhanh thiết bị vào nhà", "Quét mã QR", "Quét mã QR trên thiết bị",
                "Kết nối ONT", "Kết nối thiết bị qua ONT", "Thêm thiết bị Tuya", "Kết nối thiết bị Tuya"),
            run.texts(choices))
    }

    @Test
    fun quickModePairsTheDeviceIntoTheHome() = LanDeviceStandIn(80, "12", "esp-1").use { device ->
        openWifiForm()
        shot("2-wifi-form")
        // The SSID field is prefilled from the network that onWifi joined.
        assertEquals("HomeWifi", app.view<EditText>(R.id.edtSSID).text.toString())
        app.type(R.id.edtPassword, "matkhau-wifi")
        run.tap(R.id.btnNext)
        shot("3-quick-mode")
        // waitFor settles for up to 20 seconds and returns silently on timeout, so the screenshot
        // and asserts that follow are the real check.
        run.waitFor { app.screen() is PairSuccessFragment }
        shot("4-success")

        assertEquals("Wi-Fi device esp-1", app.view<EditText>(R.id.edtDeviceName).text.toString())
        // single fails if pairing registered no device or more than one.
        val paired = run.cloudDevices().single()
        assertEquals(run.homeId, paired.organizationID)
        assertEquals("esp-1", paired.attribute("device_id"))
        assertEquals("12", paired.attribute("type"))
        // The cloud's id for the new device is what the device was told to use as its name, and
        // the signed-in token is what it was given.
        assertEquals(paired.id, device.joined.get("name").asString)
        assertEquals(broker, device.joined.get("server").asString)
        assertEquals(app.clients.preferences.getToken(), device.joined.get("token").asString)
    }

    @Test
    fun tuyaQuickModePairsTheDeviceIntoTheHome() {
        run.start()
        run.openAddDevice()
        run.item(R.id.rvItemAddDevice, 3)
        assertTrue(app.screen() is PairGuideFragment)
        run.tap(R.id.btnNext)
        app.type(R.id.edtPassword, "matkhau-wifi")
        run.tap(R.id.btnNext)
        run.waitFor { app.screen() is PairSuccessFragment }

        val paired = run.cloudDevices().single()
        assertEquals(run.homeId, paired.organizationID)
        // The device the screen holds and the one the cloud stored share the same device_id.
        assertEquals(paired.attribute("device_id"), (app.screen() as PairSuccessFragment).deviceItem.attribute("device_id"))
    }

    @Test
    fun theNewDeviceIsNamedAndPutInARoom() = LanDeviceStandIn(80, "12", "esp-1").use {
        openWifiForm()
        app.type(R.id.edtPassword, "matkhau-wifi")
        run.tap(R.id.btnNext)
        run.waitFor { app.screen() is PairSuccessFragment }
        val rooms = app.view<RecyclerView>(R.id.rvRoom)
        // The room list comes from PairingRun's default rooms, in the order start created them.
        assertEquals(listOf("Phòng khách", "Phòng ngủ"), run.texts(rooms))

        app.type(R.id.edtDeviceName, "Đèn phòng ngủ")
        // rounds 0 skips settling after the touch; the following tap still sleeps past the
        // double-tap guard first.
        run.item(R.id.rvRoom, 1, 0)
        shot("5-room-chosen")
        run.tap(R.id.btnDone)
        run.waitFor { app.screen() is HomeFragment2 }

        val paired = run.cloudDevices().single()
        assertEquals("Đèn phòng ngủ", paired.name)
        // The device moved from the home into the room's own organization id, as recorded by start
        // in roomIds.
        assertEquals(run.roomIds["Phòng ngủ"], paired.organizationID)
    }

    /** Quick mode from the start up to the pair-success screen. */
    private fun pairToTheSuccessScreen() {
        openWifiForm()
        app.type(R.id.edtPassword, "matkhau-wifi")
        run.tap(R.id.btnNext)
        run.waitFor { app.screen() is PairSuccessFragment }
    }

    @Test
    fun aHomeWithoutRoomsOffersSuggestedRoomsAndMakesTheChosenOne() = LanDeviceStandIn(80, "12", "esp-1").use {
        // Set before start, so start creates the home alone and the success screen has no rooms to
        // list.
        run.rooms = emptyList()
        pairToTheSuccessScreen()
        // The suggested names are read from the adapter's roomList rather than from the views.
        val suggested = (app.screen() as PairSuccessFragment).deviceAdapter.roomList!!.map { it.name }
        assertEquals(listOf("Phòng khách", "Phòng ngủ chính", "Phòng bếp", "Phòng học"), suggested)
        // Index 2 is "Phòng bếp" in the suggested list above.
        run.item(R.id.rvSuggestRoom, 2, 0)
        run.tap(R.id.btnDone)
        run.waitFor { app.screen() is HomeFragment2 }

        // The one home now has exactly one sub-organization, so choosing a suggestion created that
        // room and only that one.
        val kitchen = runBlocking { app.clients.mainApi.fetchListOrganization() }.organizations.single().subOrg!!.single()
        assertEquals("Phòng bếp", kitchen.name)
        assertEquals(kitchen.id, run.cloudDevices().single().organizationID)
    }

    @Test
    fun aRoomMoveTheCloudRefusesIsShownAndTheDeviceStaysInTheHome() = LanDeviceStandIn(80, "12", "esp-1").use {
        pairToTheSuccessScreen()
        // The room is deleted after the success screen has already listed it, so the move on Done
        // targets an organization the cloud no longer has.
        runBlocking { app.clients.mainApi.deleteOrganization(run.roomIds.getValue("Phòng ngủ")) }
        run.item(R.id.rvRoom, 1, 0)
        run.tap(R.id.btnDone)
        // The refusal is told twice in the app's one alert: by the network layer (the cloud's own
        // message) and by the screen (its retry question, with its options). The app hands the two
        // to the main thread from two threads, so either text may be the last one shown; once the
        // screen's question is up, both have been shown.
        run.waitFor { AlertErrorDialog.instance?.let { it.isShowing && it.optionsLayout.isShown } == true }
        assertTrue(run.alert() in setOf("organization not found", "Cập nhật phòng thất bại!\nThử lại?"))
        assertTrue(app.screen() is PairSuccessFragment)
        // The refused move leaves the device's organization at the home.
        assertEquals(run.homeId, run.cloudDevices().single().organizationID)
    }

    @Test
    fun theFormAsksForEveryFieldAndTheNetworkThePhoneIsOn() {
        openWifiForm()
        // With the password still empty, Next only shows a toast and stays on the form.
        run.tap(R.id.btnNext)
        assertEquals("Vui lòng điền đầy đủ các trường để tiếp tục", ShadowToast.getTextOfLatestToast())
        assertTrue(app.screen() is FillWifiFragment)

        // The typed network differs from HomeWifi, the one the phone is on, which is what the
        // alert at the end reports.
        app.type(R.id.edtSSID, "OtherWifi")
        app.type(R.id.edtPassword, "matkhau-wifi")
        // the eye (with its word) shows the typed password
        run.tap(R.id.ivShowPassword)
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, app.view<EditText>(R.id.edtPassword).inputType)
        run.tap(R.id.btnNext)
        assertEquals("Vui lòng kết nối đến wifi OtherWifi", run.alert())
        assertTrue(app.screen() is FillWifiFragment)
    }

    @Test
    fun aDeviceThatNeverAnswersEndsInAnError() {
        openWifiForm()
        app.type(R.id.edtPassword, "matkhau-wifi")
        run.tap(R.id.btnNext)
        assertTrue(app.screen() is QuickModeFragment)
        // the screen says what it does and what each step is
        assertEquals(listOf(R.string.pair_in_progress_detail, R.string.pair_step_search, R.string.pair_step_device_info, R.string.pair_step_register, R.string.pair_step_send_server)
            .map { app.activity.getString(it) }, run.texts(app.screen().requireView()).filter { it.isNotBlank() })
        run.waitFor { run.alert() != null }
        assertEquals("Không lấy được thông tin thiết bị!", run.alert())
        // The failure comes before registration, so the cloud has no device.
        assertTrue(run.cloudDevices().isEmpty())
        // Confirming the error alert leaves pairing for the home screen.
        touch(AlertErrorDialog.instance!!.btnConfirm)
        app.settle(5)
        assertTrue(app.screen() is HomeFragment2)
    }

    @Test
    fun aDeviceTheCloudRefusesIsNeverGivenTheToken() = LanDeviceStandIn(80, "12", "esp-1").use { device ->
        openWifiForm()
        // Deleting the home before Next makes the cloud refuse the registration, since the device
        // would go into an organization that no longer exists.
        runBlocking { app.clients.mainApi.deleteOrganization(run.homeId) }
        app.type(R.id.edtPassword, "matkhau-wifi")
        run.tap(R.id.btnNext)
        run.waitFor { run.alert() == "Không đăng kí được thiết bị!" }
        assertEquals("Không đăng kí được thiết bị!", run.alert())
        assertTrue(app.screen() is QuickModeFragment)
        // joined stays null because the device was never sent its name, server and token.
        assertEquals(null, device.joined)
    }

    @Test
    fun aBlankNameLeavesPairingWithTheDeviceAsItWas() = LanDeviceStandIn(80, "12", "esp-1").use {
        pairToTheSuccessScreen()
        // Two spaces count as a blank name.
        app.type(R.id.edtDeviceName, "  ")
        run.tap(R.id.btnDone)
        // The condition never holds, so this settles for the full five seconds, giving any rename
        // request time to reach the cloud before the name is checked.
        run.waitFor(5) { false }
        assertTrue(app.screen() is HomeFragment2)
        // The cloud keeps the default name given at registration.
        assertEquals("Wi-Fi device esp-1", run.cloudDevices().single().name)
    }

    @Test
    fun backFromTheSuccessScreenGoesPastTheWifiFormAndSendsNothingAgain() {
        // two devices in a row: Back by the screen's arrow after the first, by the system's after the second
        val backs = listOf({ run.tap(R.id.ivLeft) }, { app.activity.onBackPressedDispatcher.onBackPressed() })
        // Index 0 starts from the dashboard; for index 1 the first Back has left the guide screen
        // open, so Next on the guide reaches the Wi-Fi form again.
        listOf("esp-1", "esp-2").forEachIndexed { index, id ->
            LanDeviceStandIn(80, "12", id).use { device ->
                if (index == 0) openWifiForm() else run.tap(R.id.btnNext)
                app.type(R.id.edtPassword, "matkhau-wifi")
                run.tap(R.id.btnNext)
                run.waitFor { app.screen() is PairSuccessFragment }
                backs[index]()
                run.waitFor { app.screen() !is PairSuccessFragment }
                assertTrue(app.screen() is PairGuideFragment)
                assertEquals(listOf(1, 1), listOf(device.calls["/device"], device.calls["/ap"]))
            }
        }
        // Both devices are in the cloud; sorting makes the check independent of the order the
        // cloud returns them.
        assertEquals(listOf("esp-1", "esp-2"), run.cloudDevices().map { it.attribute("device_id") }.sorted())
    }
}
