/*
 * More device jobs as a user does them from the start: a device's logged history on its detail
 * screen, the scenes and links of a switch's buttons, a smart lock and a local UDP device.
 */
package app.detail.device

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.ui.binding3.FourTextBinding
import app.ui.base.BaseActivity
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment
import com.jalrolix.vht.main.ui.detailHome.DetailSwitchFragment
import com.jalrolix.vht.main.ui.detail_device.smart_lock.SmartLockFragment
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.LinkButtonFragment
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.ListLinkButtonFragment
import app.detail.linkbutton.ChooseEndpointLinkFragment
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.model.device.ButtonLinkage
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment
import com.jalrolix.vht.main.ui.addDevice.AddDeviceFragment
import com.jalrolix.vht.main.ui.pelvoTec.PelvoTecFragment
import java.net.DatagramSocket
import kotlinx.coroutines.runBlocking
import local.standin.UdpDeviceStandIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeviceJobs2Test {

    /**
     * JUnit makes a new instance of the class for each test method, so every test gets its own
     * SmartHome. The helpers below reach screens, views and the cloud's mainApi through run.
     */
    private val home = SmartHome()
    private val run = home.run

    @After
    fun stop() {
        // The safe call covers tests that leave no dialog. The dialog is dismissed before
        // home.close, while its activity still exists.
        ShadowDialog.getLatestDialog()?.dismiss()
        home.close()
    }

    /** The device reports a value of one of its attributes to the cloud. */
    private fun report(device: String, key: String, value: String) = runBlocking {
        // For report(sensor, "status_motion", "1") the body is
        // {"attributes":[{"attribute_key":"status_motion","value":"1"}]}. It is sent for the
        // device id under the type "DEVICE".
        val attribute = JSONObject().put("attribute_key", key).put("value", value)
        val body = JSONObject().put("attributes", JSONArray().put(attribute)).toString()
        // runBlocking makes each report finish before the next one starts. The history test
        // depends on this, because it expects its readings in the order they were reported.
        run.clients.mainApi.updateAttributeValues(body.toRequestBody("application/json".toMediaType()), "DEVICE", device)
    }

    /** The reading shown on each row of the history list. */
    private fun readings(list: RecyclerView) =
        (0 until list.childCount).map { DataBindingUtil.getBinding<FourTextBinding>(list.getChildAt(it))!!.rowThree.text.toString() }

    /** A scene of the home started by pressing one button of the device. */
    private fun buttonScene(name: String, device: String, button: Int): String = runBlocking {
        // The condition matches the attribute button_<button> of the device against the threshold
        // "00". The switch screen puts buttonScene(…, 1) scenes on its first tab and
        // buttonScene(…, 2) scenes on its second.
        val condition = JSONObject().put("device_id", device).put("attribute_name", "button_$button")
            .put("operator", "=").put("threshold", "00")
        // The scene belongs to home.homeId, is created switched on (status true) and has an empty
        // action list. Because it starts switched on, turning it off in the switch test is a real
        // change.
        val body = JSONObject().put("name", name).put("org_id", home.homeId).put("status", true)
            .put("condition", JSONArray().put(condition)).put("action", JSONArray()).toString()
        // The eventId of the created scene is returned. The switch test compares it with the id of
        // each scene listed by getListScenes.
        run.clients.mainApi.createScene(body.toRequestBody("application/json".toMediaType())).eventId
    }

    /**
     * Only the children the list has laid out are read, and they are read again on every call.
     * Switching tabs rebinds the rows, so an earlier result would be stale.
     */
    private fun sceneRows() = run.view<RecyclerView>(R.id.rvScene).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theScenesOfASwitchsButtonsAreListedByTabAndOneIsSwitchedOff() {
        // The switch has two endpoints, so its screen shows a tab for each button.
        val switch = home.zigbee("Cong tac", "15", "0x21", endpoints = "2")
        // Two scenes go on button 1 and one on button 2. Only light's id is kept, to find that
        // scene at the cloud later.
        val light = buttonScene("Bat den", switch, 1)
        buttonScene("Tat quat", switch, 1)
        buttonScene("Mo rem", switch, 2)
        home.start().open("Cong tac")
        assertTrue(run.screen() is DetailSwitchFragment)
        // the home's scenes come from the cloud, however slow the machine
        home.until { sceneRows().isNotEmpty() }
        // The first tab holds only button 1's scenes, in the order they were created.
        assertEquals(listOf("Bat den", "Tat quat"), sceneRows().map { it.findViewById<TextView>(R.id.tv_scene_name)!!.text.toString() })

        // The toggle on the "Bat den" row sends that scene's new status to the cloud.
        tap(sceneRows()[0].findViewById(R.id.swScene)!!)
        // Each call reads the scene list from the cloud again. single throws unless exactly one
        // scene has light's id.
        val lightOn = { runBlocking { run.clients.mainApi.getListScenes(home.homeId) }.scenes.single { it.id == light }.status }
        home.until { lightOn() == false }
        assertEquals(false, lightOn())

        // Tab index 1 is the second tab, which lists the scenes started by button 2.
        tap(run.view<ViewGroup>(R.id.tabLayout).getChildAt(1))
        assertEquals(listOf("Mo rem"), sceneRows().map { it.findViewById<TextView>(R.id.tv_scene_name)!!.text.toString() })

        // Tapping the row body, not its toggle, opens the scene for editing with its name filled
        // in.
        tap(sceneRows()[0])
        assertTrue(run.screen() is ManageSelroNiaFragment)
        assertEquals("Mo rem", run.view<TextView>(R.id.inputText).text.toString())
    }

    @Test
    fun aNewSceneForTheChosenButtonStartsFromThatButton() {
        home.zigbee("Cong tac", "15", "0x21", endpoints = "2")
        home.start().open("Cong tac")
        tap(run.view<ViewGroup>(R.id.tabLayout).getChildAt(1))

        // The add button is tapped on the second tab. The new scene therefore starts from button
        // 2.
        tap(run.view(R.id.btnAddScene))

        assertTrue(run.screen() is ManageSelroNiaFragment)
        // The condition list holds a single entry, made from the device name and the chosen
        // button.
        assertEquals(listOf("Cong tac Công tắc 2 chạm để thực hiện"), (run.screen() as ManageSelroNiaFragment).conditionAdapter.currentList)
    }

    /**
     * Taps a view as a finger does, after the pause a user leaves between taps (the screens ignore
     * double taps).
     */
    private fun tap(view: View) {
        (run.activity as BaseActivity<*, *>).lastClickTime = 0
        // lastClickTime has just been set to 0, so the activity's guard against fast repeated taps
        // sees a long gap and accepts this tap. Without the reset, a second tap in quick
        // succession would be dropped.
        home.touch(view)
    }

    /**
     * Only the rows that are laid out are returned. A row that has scrolled out of view is not in
     * the list.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * The !! fails the test at once if the row has no view with that id.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    /** A gateway with two 2-gang switches on it: their ids, gateway first. */
    private fun twoSwitchesOnAGateway(): List<String> {
        // The gateway is created first, because each switch refers to the gateway's id.
        val gateway = home.device("Cong gw", "type" to "2")
        // node "0x41" gives eui64 "00124B000x41". aLinkIsRemovedOnceConfirmed repeats these exact
        // values when it builds its link.
        fun switch(name: String, node: String) = home.device(name, "type" to "12", "gateway_id" to gateway, "node_id" to node,
            "eui64" to "00124B00$node", "protocol" to "zigbee", "endpoint_count" to "2")
        // The gateway comes first, so tests can destructure the result as (gateway, hall, stairs).
        return listOf(gateway, switch("Cong tac san", "0x41"), switch("Cong tac cau thang", "0x42"))
    }

    /** From the first switch's detail to the endpoint sheet of the second switch. */
    private fun chooseTheOtherSwitch(): ChooseEndpointLinkFragment {
        home.start().open("Cong tac san")
        tap(run.view(R.id.btnLinkButton))
        assertTrue(run.screen() is ListLinkButtonFragment)
        tap(run.view(R.id.btnAddLink))
        assertTrue(run.screen() is LinkButtonFragment)
        // The row chosen is the one whose view tree holds a TextView reading exactly "Cong tac cau
        // thang". single fails if no row matches or if several do.
        tap(rows(run.view(R.id.rvDevice)).single { home.find(it) { v -> v is TextView && v.text == "Cong tac cau thang" } != null })
        // The sheet is found by its fragment tag. The cast throws if the sheet is not showing.
        return run.activity.supportFragmentManager.findFragmentByTag("ChooseEndpointLinkBottomSheet") as ChooseEndpointLinkFragment
    }

    /** The gateway's groups of linked endpoints at the cloud, each as deviceId/endpoint. */
    private fun linkGroups(gateway: String): List<List<String>> {
        // The gateway's "link" attribute is parsed as a JSON object. An empty attribute becomes
        // "{}", which yields no groups.
        val groups = JSONObject(runBlocking { run.clients.mainApi.getDetailDevice(gateway) }.attribute("link").ifEmpty { "{}" })
        // Each key maps to an array of {device_id, endpoint}. For example,
        // {"g":[{"device_id":"a","endpoint":1},{"device_id":"b","endpoint":2}]} gives
        // [["a/1","b/2"]].
        return groups.keys().asSequence().map { key -> groups.getJSONArray(key).let { group ->
            (0 until group.length()).map { group.getJSONObject(it).let { l -> "${l.getString("device_id")}/${l.getInt("endpoint")}" } }
        } }.toList()
    }

    @Test
    fun aSwitchButtonIsLinkedToAButtonOfAnotherSwitch() {
        val (gateway, hall, stairs) = twoSwitchesOnAGateway()
        val sheet = chooseTheOtherSwitch()
        // Row index 1 is the other switch's second endpoint, which is why the test expects "Công
        // tắc 2" and "$stairs/2".
        tap(rows(sheet.binding.recyclerView)[1])
        // the link is sent, then the devices read again from the cloud, however slow the machine
        home.until { run.screen() is ListLinkButtonFragment && rows(run.view(R.id.rvLinkButton)).isNotEmpty() }

        assertTrue(run.screen() is ListLinkButtonFragment)
        val linked = rows(run.view(R.id.rvLinkButton)).map { text(it, R.id.tvSwitchName) to text(it, R.id.tvEndpointName) }
        assertEquals(listOf("Cong tac cau thang" to "Công tắc 2"), linked)
        // The cloud holds a single group that joins the first switch's endpoint 1 with the second
        // switch's endpoint 2.
        assertEquals(listOf(listOf("$hall/1", "$stairs/2")), linkGroups(gateway))
    }

    @Test
    fun aLinkIsRemovedOnceConfirmed() {
        val (gateway, hall, stairs) = twoSwitchesOnAGateway()
        runBlocking { // linked earlier from another phone of the account
            // The link is written straight through the API, with the node ids and eui64 values
            // that twoSwitchesOnAGateway gave each switch.
            run.clients.mainApi.updateButtonLinkage(ButtonLinkage.Request(gateway, listOf(
                ButtonLinkage.Link(hall, 1, "00124B000x41", "0x41", "zigbee"), ButtonLinkage.Link(stairs, 2, "00124B000x42", "0x42", "zigbee"))))
        }
        home.start().open("Cong tac san")
        tap(run.view(R.id.btnLinkButton))
        // single checks that the list shows exactly the one link made above.
        val row = rows(run.view(R.id.rvLinkButton)).single()

        tap(row.findViewById(R.id.ivRemove)!!)
        // The removal only goes ahead after the confirming dialog's agree button is tapped. The !!
        // fails if no dialog was shown.
        tap(AlertErrorDialog.instance!!.btnAgree)
        home.until { linkGroups(gateway).isEmpty() }

        assertEquals(emptyList<List<String>>(), linkGroups(gateway))
        // After the removal the user stays on the list of links.
        assertTrue(run.screen() is ListLinkButtonFragment)
    }

    @Test
    fun aLinkTheCloudRefusesIsReportedAndTheSheetStays() {
        // Only the gateway id is needed here, so only the first element is destructured.
        val (gateway) = twoSwitchesOnAGateway()
        val sheet = chooseTheOtherSwitch()
        // The gateway is deleted after the sheet has opened. The link request the tap sends next
        // therefore fails at the cloud.
        runBlocking { run.clients.mainApi.deleteDevice(gateway) } // removed meanwhile from another phone

        tap(rows(sheet.binding.recyclerView)[1])
        home.until { ShadowToast.getTextOfLatestToast() == "Có lỗi xảy ra!" }

        assertEquals("Có lỗi xảy ra!", ShadowToast.getTextOfLatestToast())
        // The sheet stays open after the failure, so the user can choose again.
        assertTrue(sheet.isAdded)
    }

    /** A finger held on the view for that long, then lifted. */
    private fun press(view: View, millis: Long) {
        // Both events share one downTime. The up event's own time is time + millis, so the gap
        // between down and up equals the hold.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The thread also sleeps for the whole hold before the finger is lifted.
        Thread.sleep(millis)
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + millis, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // The screen is given ten settling steps after the touch.
        run.settle(10)
    }

    /**
     * When node is null, the spread adds an empty array, so the lock has neither node_id nor
     * eui64. The second lock test uses this and expects no answer. Every lock starts closed, with
     * battery 80.
     */
    private fun lock(node: String?) = home.device("Khoa cua", "type" to "10", "gateway_id" to "gw1",
        *(if (node == null) arrayOf() else arrayOf("node_id" to node, "eui64" to "00124B00$node")),
        "protocol" to "zigbee", "endpoint_count" to "1", "status_lock" to "close", "battery" to "80")

    @Test
    fun aSmartLockIsUnlockedByAHeldPress() {
        val door = lock("0x51")
        home.start().open("Khoa cua")
        assertTrue(run.screen() is SmartLockFragment)
        val status = run.view<TextView>(R.id.tvStatus)
        // The first status text comes from the record's status_lock "close".
        assertEquals("Khóa đang đóng", status.text.toString())

        // The 1100 ms hold is longer than the one second that the short-press toast asks for.
        press(status, 1100)
        // the lock answers through the gateway stand-in, however slow the machine
        home.until { home.states.getState(door) == mapOf("status_lock" to "open") && status.text.toString() == "Khóa đang mở" }

        // The only attribute sent to the device is status_lock, set to "open".
        assertEquals(mapOf("status_lock" to "open"), home.states.getState(door))
        assertEquals("Khóa đang mở", status.text.toString())

        // the app bar's settings open the lock's settings
        tap(run.view<View>(R.id.toolbar).findViewById(R.id.ivRight)!!)
        // The settings screen opens from the lock's app bar, as it does for other devices.
        assertTrue(run.screen() is SettingDeviceFragment)
    }

    @Test
    fun aShortPressAsksToHoldAndALockThatDoesNotAnswerIsReported() {
        val door = lock(null)
        home.start().open("Khoa cua")
        val status = run.view<TextView>(R.id.tvStatus)

        // A 0 ms press is refused with a toast, and the status keeps its closed text.
        press(status, 0)
        assertEquals("Vui lòng bấm và giữ 1 giây", ShadowToast.getTextOfLatestToast())
        assertEquals("Khóa đang đóng", status.text.toString())

        press(status, 1100)
        // The status text changes as soon as the hold ends, before any answer comes.
        assertEquals("Đang mở khóa", status.text.toString())
        // 20 000 ms of idling gives the screen's wait for an answer time to run out. After that,
        // the toast and the closed text are checked.
        run.idle(20_000)
        run.settle(10)
        assertEquals("Không nhận được phản hồi từ thiết bị", ShadowToast.getTextOfLatestToast())
        assertEquals("Khóa đang đóng", status.text.toString())
    }

    @Test
    fun aLocalDeviceIsPairedOverUdpAndAddedToTheHome() {
        // The socket binds port 0, which asks the system for a free port. The socket is closed by
        // use and only the port number is kept.
        val port = DatagramSocket(0).use { it.localPort }
        // The keys give a bind address, a port and a broadcast address. UdpDeviceStandIn below is
        // built with the same broadcast address and port.
        val settings = mapOf("udp.status.bind" to "127.0.0.1", "udp.status.port" to "$port", "udp.status.broadcast" to "127.0.0.2")
        // getProperty returns null for keys that were not set. Those nulls are kept so the finally
        // block can tell them apart.
        val previous = settings.keys.associateWith { System.getProperty(it) }
        settings.forEach { (key, value) -> System.setProperty(key, value) }
        try {
            // use closes the device at the end of the block, including when an assertion fails.
            UdpDeviceStandIn("127.0.0.2", port, "Den san vuon", "8").use { device ->
                home.start()
                tap(run.view(R.id.btnAddDevice2))
                tap(run.view(R.id.rl_add_device))
                assertTrue(run.screen() is AddDeviceFragment)
                // The list is scrolled so that the item at position 2 gets laid out. After
                // settling, findViewHolderForAdapterPosition(2) returns a holder instead of null.
                val choices = run.view<RecyclerView>(R.id.rvItemAddDevice).apply { scrollToPosition(2) }
                run.settle(2)
                tap(choices.findViewHolderForAdapterPosition(2)!!.itemView)
                assertTrue(run.screen() is PelvoTecFragment)

                // The loop allows at most 100 one-step settles, so the test cannot hang while the
                // pairing screen stays open.
                repeat(100) { if (run.screen() is PelvoTecFragment) run.settle(1) }

                assertTrue(run.screen() is AddDeviceFragment)
                val added = runBlocking { run.clients.mainApi.getDetailDevice(device.deviceId) }
                // The device's record at the cloud carries the name the device announced.
                assertEquals("Den san vuon", added.name)
                // The device has received the same token that the app keeps in its preferences.
                assertEquals(run.clients.preferences.getToken(), device.token)
            }
        } finally {
            // System.setProperty rejects a null value. Keys that had no value before are therefore
            // cleared, and the others are set back.
            previous.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        }
    }

    @Test
    fun aMotionAndADoorSensorsHistoriesAreShownOnTheirDetail() {
        val sensor = home.zigbee("Cam bien", "4", "0x4")
        val door = home.zigbee("Cua chinh", "3", "0x3")
        // Each device gets two readings, in order. The history lists them in that same order.
        report(sensor, "status_motion", "1")
        report(sensor, "status_motion", "0")
        report(door, "status_door", "open")
        report(door, "status_door", "close")
        home.start().open("Cam bien")

        assertTrue(run.screen() is DetailDeviceFragment)
        val list = run.view<RecyclerView>(R.id.rvListHistory)
        // The expected motion texts are read from the app's string resources rather than written
        // out.
        val motion = listOf(run.activity.getString(R.string.motion), run.activity.getString(R.string.not_detect))
        // the history comes from the cloud, however slow the machine
        home.until { readings(list) == motion }
        assertEquals(motion, readings(list))

        // Going back returns to the dashboard, so the next device can be opened by name.
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle(10)
        home.open("Cua chinh")
        // The door's readings open and close are shown as "Mở" and "Đóng".
        home.until { readings(run.view(R.id.rvListHistory)) == listOf("Mở", "Đóng") }
        assertEquals(listOf("Mở", "Đóng"), readings(run.view(R.id.rvListHistory)))
    }
}
