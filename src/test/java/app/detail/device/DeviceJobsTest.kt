/*
 * The device jobs as a user does them from the start: the app started and signed in, the smart-home
 * dashboard opened, a device of the home tapped; its screen's controls reach the device behind the
 * gateway stand-in (over MQTT), and its settings reach the device's record at the cloud stand-in.
 */
package app.detail.device

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import android.widget.TextView
import com.jalrolix.vht.main.ui.choose_button.ChooseButtonFragment
import com.jalrolix.vht.main.ui.choose_button.EditButtonNameFragment
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment
import com.jalrolix.vht.main.ui.detailHome.DetailLampFragment
import com.jalrolix.vht.main.ui.detailHome.GateWayDeviceFragment
import com.jalrolix.vht.main.ui.detail_device.smart_lock.SmartLockFragment
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment
import com.jalrolix.vht.main.ui.detailHome.DetailSwitchFragment
import com.jalrolix.vht.main.ui.listRoom.moveDevice.ChoosingRoomFragment
import com.jalrolix.vht.smarthome.dev.ui.home2.HomeFragment2
import com.jalrolix.vht.main.ui.settingDevice.ChangeNameDeviceFragment
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeviceJobsTest {

    /**
     * JUnit builds a new instance for each test, so every test starts with its own SmartHome. run
     * is how the helpers and tests reach screens, views, state and the cloud.
     */
    private val home = SmartHome()
    private val run = home.run

    @After
    fun stop() {
        // the app keeps one alert dialog for the process; a dialog left showing belongs to this test's activity
        ShadowDialog.getLatestDialog()?.dismiss()
        // The home is closed after the dialog has been dismissed.
        home.close()
    }

    /**
     * A finger put down and lifted on the view, at this fraction of its width inside its padding (its
     * right end by default). Gives a seek bar's position as the finger left it, before any answer moves it.
     */
    private fun touchEnd(view: View, at: Float = 1f): Int? {
        val time = SystemClock.uptimeMillis()
        // The touch point is placed inside the padding. For a width of 200, padding 10 on each
        // side and at = 0.3, x = 10 + 180 × 0.3 = 64.
        val x = view.paddingLeft + (view.width - view.paddingLeft - view.paddingRight) * at
        // DOWN and UP use the same time and the same point, at half the view's height, so they
        // make a tap rather than a drag.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, view.height / 2f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        // The progress is read before the settle, so it is the position the finger set and not one
        // changed by a later answer. It is null when the view is not a SeekBar.
        val left = (view as? SeekBar)?.progress
        run.settle(10)
        return left
    }

    /**
     * The !! fails if the app bar has no right-hand icon.
     */
    private fun toolbarRight(toolbar: View) = home.touch(toolbar.findViewById(R.id.ivRight)!!)

    @Test
    fun twoLampsAreTurnedOnDimmedAndWarmedAndShowWhatTheyReport() {
        val lamps = listOf(home.zigbee("Den tran", "11", "0x11"), home.zigbee("Den ban", "11", "0x12"))
        home.start()
        // The first lamp's warmth bar is touched at a quarter of its width and the second lamp's
        // at three quarters. Each pass returns the progress that was set.
        val shown = listOf(0.25f, 0.75f).mapIndexed { i, at ->
            home.open(listOf("Den tran", "Den ban")[i])
            val bars = (run.screen() as DetailLampFragment).binding.header
            // a plain lamp: the bars, and no colour wheel
            assertFalse((run.screen() as DetailLampFragment).binding.listItem.colorWheel.isShown)
            // The switch is tapped first, so power_1 is "on" before the bars are touched.
            home.touch((run.screen() as DetailLampFragment).binding.switchView)
            // The pair holds the dim bar's progress at half width and the warmth bar's progress at
            // the chosen point.
            val set = touchEnd(bars.seekBarStart, 0.5f) to touchEnd(bars.seekBarEnd, at)
            home.until { home.states.getState(lamps[i])["cct"] != null && bars.seekBarEnd.progress == set.second }

            val state = home.states.getState(lamps[i])
            // dim is the progress as a share of 100, scaled to 65535 and truncated: 50 gives
            // 32767, written "0x7fff". cct is the warmth progress in hex: 1500 gives "0x05dc".
            assertEquals(listOf("on", "0x%04x".format((set.first!! / 100f * 65535).toInt()), "0x%04x".format(set.second)),
                listOf(state["power_1"], state["dim"], state["cct"]))
            // Both bars still show what the finger set once the lamp's answer has arrived.
            assertEquals(set, bars.seekBarStart.progress to bars.seekBarEnd.progress)
            run.activity.onBackPressedDispatcher.onBackPressed()
            run.settle(10)
            set.second!!
        }
        // The two warmth positions must land in separate ranges, one for the quarter-width touch
        // and one for the three-quarter touch.
        assertTrue(shown[0] in 1000..2000 && shown[1] in 4000..5500)
    }

    @Test
    fun aSwitchGangIsTurnedOn() {
        val switch = home.zigbee("Cong tac", "12", "0x21", endpoints = "2")
        home.start().open("Cong tac")
        assertTrue(run.screen() is DetailSwitchFragment)

        // ivDeviceTwo is the second gang, so only power_2 is expected.
        run.touch(R.id.ivDeviceTwo, 10)
        home.until { home.states.getState(switch).isNotEmpty() }

        // The state holds power_2 and no other key, so the first gang was left alone.
        assertEquals(mapOf("power_2" to "on"), home.states.getState(switch))
    }

    @Test
    fun aCurtainIsOpenedTo70PercentThenClosed() {
        val curtain = home.zigbee("Rem cua", "14", "0x14")
        home.start().open("Rem cua")
        val screen = run.screen() as DetailSmartCurtainsFragment

        // A touch at 0.3 sets the bar to 30. That position goes with 70 in the text and in the
        // curtain's state.
        assertEquals(30, touchEnd(screen.binding.seekBar, 0.3f))
        home.until { home.states.getState(curtain)["status_curtain"] != null }
        assertEquals("70% mở", screen.binding.actionText.text.toString())
        assertEquals("70", home.states.getState(curtain)["status_curtain"])

        // The primary text closes the curtain fully.
        home.touch(screen.binding.primaryText)
        // the bar and its words follow the curtain's answer, which comes after its record
        home.until { home.states.getState(curtain)["status_curtain"] == "0" && screen.curtainAnimator?.isRunning != true &&
            screen.binding.actionText.text.toString() == "0% mở" }
        assertEquals("0% mở", screen.binding.actionText.text.toString())
        // When closed, the animation rests at the screen's maxFraction.
        assertEquals(screen.maxFraction, screen.binding.animationView.progress)
    }

    @Test
    fun aDeviceIsRenamedInItsSettings() {
        val curtain = home.zigbee("Rem cua", "14", "0x14")
        home.start().open("Rem cua")
        toolbarRight((run.screen() as DetailSmartCurtainsFragment).binding.toolbar)
        assertTrue(run.screen() is SettingDeviceFragment)

        // The second touch clears the current name before the new one is typed.
        run.touch(R.id.rl_name_device, 10)
        // the name is cleared by touching the clear control's word, which hides with it
        run.touch(R.id.tv_clear_word)
        assertFalse(run.view<View>(R.id.tv_clear_word).isShown)
        // The leading and trailing spaces are trimmed away before the name is saved, as the check
        // at the cloud shows.
        run.type(R.id.edt_device_name, "  Rem phong ngu ")
        toolbarRight((run.screen() as ChangeNameDeviceFragment).binding.toolBar)
        // the form closes once the cloud has answered
        home.until { run.screen() is SettingDeviceFragment }

        assertTrue(run.screen() is SettingDeviceFragment)
        assertEquals("Rem phong ngu", runBlocking { run.clients.mainApi.getDetailDevice(curtain).name })
    }

    @Test
    fun aDeviceMovedToAnotherRoomInItsSettingsHasThatRoomCheckedWhenMovedAgain() {
        val curtain = home.zigbee("Rem cua", "14", "0x14")
        // The returned id is what the device's organizationID must equal after the move.
        val bedroom = home.organization(JSONObject().put("name", "Phong ngu").put("org_id", home.homeId))
        home.start().open("Rem cua")
        toolbarRight((run.screen() as DetailSmartCurtainsFragment).binding.toolbar)
        val rooms = { run.view<RecyclerView>(R.id.rvListRoom).let { list -> (0 until list.childCount).map { list.getChildAt(it) } } }
        // The setting row is found by the move_device_title text it contains. first throws if no
        // row has it.
        val moveRoom = {
            val settings = run.view<RecyclerView>(R.id.rvlistItemSetting)
            val title = run.activity.getString(R.string.move_device_title)
            home.touch((0 until settings.childCount).map { settings.getChildAt(it) }.first { row -> home.find(row) { it is TextView && it.text == title } != null })
            assertTrue(run.screen() is ChoosingRoomFragment)
        }
        moveRoom()
        // The tap goes to the row's viewItem, not to the row itself.
        home.touch(rooms().first { it.findViewById<TextView>(R.id.tv_title)!!.text == "Phong ngu" }.findViewById(R.id.viewItem)!!)
        run.touch(R.id.btNext, 10)
        // The move needs a confirmation dialog, which is waited for and then agreed to.
        home.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        home.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm)!!)
        home.until { run.screen() is SettingDeviceFragment }
        assertEquals(bedroom, runBlocking { run.clients.mainApi.getDetailDevice(curtain).organizationID })

        moveRoom()
        // Opening the room chooser again must show only the device's new room as checked.
        val checked = rooms().filter { it.findViewById<CheckBox>(R.id.cb_select)!!.isChecked }
        assertEquals(listOf("Phong ngu"), checked.map { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() })
    }

    @Test
    fun aDeviceIsRemovedInItsSettings() {
        val curtain = home.zigbee("Rem cua", "14", "0x14")
        // A second device keeps the room from being empty, so the list left at the cloud can be
        // checked by name.
        home.zigbee("Den tran", "11", "0x11")
        home.start().open("Rem cua")
        toolbarRight((run.screen() as DetailSmartCurtainsFragment).binding.toolbar)

        run.touch(R.id.btDelete)
        // The removal only goes ahead after the dialog's agree button is tapped.
        home.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree)!!)
        home.until { run.screen() is HomeFragment2 }

        assertTrue(run.screen() is HomeFragment2)
        // The room's devices are read from the cloud. The removed device must no longer be among
        // them.
        val left = runBlocking { run.clients.mainApi.getDevices(home.roomId).devices }
        assertEquals(listOf("Den tran"), left.map { it.name })
        assertTrue(left.none { it.id == curtain })
    }

    @Test
    fun aSwitchButtonIsRenamedInItsSettings() {
        val switch = home.zigbee("Cong tac", "12", "0x21", endpoints = "2")
        home.start().open("Cong tac")
        toolbarRight(run.view(R.id.toolbar))
        // The first settings row opens the choice of buttons.
        home.touch(run.view<RecyclerView>(R.id.rvlistItemSetting).getChildAt(0))
        assertTrue(run.screen() is ChooseButtonFragment)

        // Child 1 is the second button.
        home.touch(run.view<RecyclerView>(R.id.rvButton).getChildAt(1))
        run.type(R.id.edt_device_name, "Den hien")
        toolbarRight((run.screen() as EditButtonNameFragment).binding.toolBar)
        home.until { run.screen() is ChooseButtonFragment }

        assertTrue(run.screen() is ChooseButtonFragment)
        val device = runBlocking { run.clients.mainApi.getDetailDevice(switch) }
        // The stored names form a JSON array in button order. The first button keeps its default
        // name and the second holds the new one.
        assertEquals("[\"Công tắc 1\",\"Den hien\"]", device.attribute("custom_button"))
    }

    @Test
    fun aGatewayListsItsDevicesAndOpensOne() {
        // Both child devices name this gateway through gateway_id, so its screen lists them.
        val gateway = home.device("Cong gw", "type" to "2")
        val lamp = home.device("Den gw", "type" to "11", "gateway_id" to gateway, "node_id" to "0x31",
            "eui64" to "00124B000031", "protocol" to "zigbee", "endpoint_count" to "1")
        home.device("Rem gw", "type" to "14", "gateway_id" to gateway, "node_id" to "0x32",
            "eui64" to "00124B000032", "protocol" to "zigbee", "endpoint_count" to "1")
        home.start().open("Cong gw")
        assertTrue(run.screen() is GateWayDeviceFragment)
        // the gateway's devices answer later under load (the count starts at 0)
        home.until { run.view<TextView>(R.id.tvQuantityDevice).text.toString() != "0" }
        assertEquals("2", run.view<TextView>(R.id.tvQuantityDevice).text.toString())
        // Once devices are listed, neither the empty-list text nor its add button is shown.
        assertFalse(run.view<View>(R.id.tvNoDevice).isShown || run.view<View>(R.id.btnAddDevice1).isShown)

        // The search climbs from the device's name text through its parents to the first clickable
        // view, which is the row. first throws if no view up the chain is clickable.
        home.touch(home.find(run.view(R.id.rvDevice)) { it is TextView && it.text == "Den gw" }!!
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.isClickable } })
        // A lamp opened from the gateway has the same switch as one opened from the dashboard.
        home.touch((run.screen() as DetailLampFragment).binding.switchView)
        home.until { home.states.getState(lamp)["power_1"] != null }

        assertEquals("on", home.states.getState(lamp)["power_1"])
    }

    @Test
    fun aGatewaysLockAndDoorSensorOpenTheirOwnScreens() {
        val gateway = home.device("Cong gw", "type" to "2")
        // The extra pairs are spread after the common ones, so a caller can add attributes such as
        // the lock's state.
        fun node(name: String, type: String, node: String, vararg more: Pair<String, String>) = home.device(name, "type" to type,
            "gateway_id" to gateway, "node_id" to node, "eui64" to "00124B00$node", "protocol" to "zigbee", *more)
        node("Khoa gw", "10", "0x41", "status_lock" to "close", "battery" to "80")
        node("Cua gw", "3", "0x42")
        home.start().open("Cong gw")
        home.until { run.view<TextView>(R.id.tvQuantityDevice).text.toString() != "0" }
        fun tapDevice(name: String) = home.touch(home.find(run.view(R.id.rvDevice)) { it is TextView && it.text == name }!!
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.isClickable } })

        tapDevice("Khoa gw")
        assertTrue(run.screen() is SmartLockFragment)
        assertEquals("Khóa đang đóng", run.view<TextView>(R.id.tvStatus).text.toString())
        // Going back returns to the gateway's screen before the second device is tapped.
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle(10)
        tapDevice("Cua gw")
        // The door sensor opens the generic detail, titled with the device's name.
        assertTrue(run.screen() is DetailDeviceFragment)
        assertEquals("Cua gw", run.view<View>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }

    @Test
    fun anotherDeviceOpensTheGenericDetail() {
        home.zigbee("Cam bien", "7", "0x7")
        home.start().open("Cam bien")

        assertTrue(run.screen() is DetailDeviceFragment)
        assertEquals("Cam bien", run.view<View>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // The generic detail shows the device's connection status.
        assertEquals("Trực tuyến", run.view<TextView>(R.id.tvStatus).text.toString())
    }

    @Test
    fun theSmartSpeakerOnlyPointsToItsOwnApp() {
        // No detail screen is opened for this device. The dashboard stays and shows a dialog
        // instead.
        home.device("Loa", "type" to "maika")
        home.start().open("Loa")

        assertTrue(run.screen() is HomeFragment2)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Ứng dụng đã kết nối với loa Maika", dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }

    @Test
    fun aRenameTheCloudRefusesIsShownAndTheUserStaysOnTheForm() {
        val curtain = home.zigbee("Rem cua", "14", "0x14")
        home.start().open("Rem cua")
        toolbarRight((run.screen() as DetailSmartCurtainsFragment).binding.toolbar)
        run.touch(R.id.rl_name_device, 10)
        // removed meanwhile from another phone of the account
        runBlocking { run.clients.mainApi.deleteDevice(curtain) }

        run.type(R.id.edt_device_name, "Rem phong ngu")
        toolbarRight((run.screen() as ChangeNameDeviceFragment).binding.toolBar)
        // The test waits for any toast, and its text only has to be non-empty. The screen stays on
        // the name form.
        home.until { ShadowToast.getTextOfLatestToast() != null }

        assertTrue(run.screen() is ChangeNameDeviceFragment)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }
}
