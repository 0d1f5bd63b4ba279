/*
 * Infrared remotes as a user works them: remotes kept at the cloud stand-in as devices of the IR
 * gateway (protocol ir, their ir_type, a learned code per key), opened from the smart-home
 * dashboard, a key tapped where a finger lands, and the code it holds seen on the gateway's IR
 * command topic at the MQTT stand-in. Each screen is drawn to target/shots/<test>.
 */
package com.jalrolix.vht.main.ui.infrared

import app.detail.device.SmartHome
import com.jalrolix.vht.main.ui.infrared.device_control.AirConditionControlFragment
import com.jalrolix.vht.main.ui.infrared.device_control.TelevisionControlFragment
import com.jalrolix.vht.main.ui.infrared.list_control.ListControlInfraredFragment
import com.jalrolix.vht.main.ui.infrared.custom_control.CustomControlFragment
import com.jalrolix.vht.main.ui.infrared.custom_device.CustomOfInfraredFragment
import com.jalrolix.vht.main.ui.infrared.list_device.ListInfraredDeviceFragment
import app.ui.binding3.ListInfraredDeviceBinding
import com.jalrolix.vht.main.ui.infrared.product_name.ListProductNameFragment
import com.jalrolix.vht.main.ui.infrared.connect_device_infrared.ScannerKeyboardInfraredFragment
import org.eclipse.paho.client.mqttv3.MqttMessage
import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlFragment
import com.jalrolix.VTHome.R
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import app.infrared.keyboard.adapter.MainKeyAdapter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import app.home.jobs.openHomeList
import app.home.jobs.tapRow
import app.home.jobs.press
import app.home.jobs.listTexts
import com.jalrolix.vht.main.ui.infrared.settingControl.ListKeyFunctionFragment
import com.jalrolix.vht.main.ui.infrared.settingControl.ChangeKeyFunctionFragment
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import app.ui.base.BaseActivity
import com.github.antonpopoff.colorwheel.ColorWheel
import java.io.File
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * NATIVE graphics mode makes the shots draw real pixels. Each test builds its own SmartHome in
 * use, so its home and connections close with the test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InfraredJobsTest {

    /** Adds a remote of the IR gateway (gw-ir-1 unless named) with a learned code for each key. */
    private fun SmartHome.remote(name: String, irType: String, vararg keys: Pair<String, Any>, gateway: String = "gw-ir-1"): String {
        // Each entry follows the cloud's attribute form: SCOPE_SERVER scope, a key, a value and a
        // value_type, which is STR unless put is told otherwise.
        val attributes = JSONArray()
        fun put(key: String, value: Any, type: String = "STR") =
            attributes.put(JSONObject().put("attribute_type", "SCOPE_SERVER").put("attribute_key", key).put("value", value).put("value_type", type))
        // These three attributes mark the device as a remote and tie it to its gateway. gateway_id
        // is what lists the remote under that gateway.
        put("protocol", "ir"); put("ir_type", irType); put("gateway_id", gateway)
        // A code already shaped as a key (a JSONObject with btn_type or ir_code) is stored as is,
        // typed JSON. Anything else is wrapped as {"ir_code": code.toString()} in a STR attribute.
        // For example, "power" to "0xE0E040BF" becomes power = {"ir_code":"0xE0E040BF"}. An air
        // conditioner's state object, having neither key, ends up as text under ir_code.
        keys.forEach { (key, code) ->
            if (code is JSONObject && (code.has("btn_type") || code.has("ir_code"))) put(key, code, "JSON") else put(key, JSONObject().put("ir_code", code.toString()))
        }
        // The remote is added to the home's room and marked online.
        val body = JSONObject().put("name", name).put("org_id", roomId).put("status", "online").put("attributes", attributes)
        // Returns the id the cloud gave the new remote, which tests use to read it back.
        return runBlocking { run.clients.mainApi.addDevice(body.toString().toRequestBody("application/json".toMediaType())).id }
    }

    /** Taps the view as a finger does, after the pause a user leaves between taps (a screen drops a tap within 500 ms of the last). */
    private fun SmartHome.touch(view: View, rounds: Int = 5) {
        (run.activity as BaseActivity<*, *>).lastClickTime = 0
        // The name is fully qualified to reach the top-level touch; an unqualified call would land
        // on this extension again.
        local.standin.touch(view)
        run.settle(rounds)
    }

    /** Taps the top screen's app bar button at the end (its text or its image, whichever shows). */
    private fun SmartHome.touchBarRight(rounds: Int = 5) =
        touch(find(run.screen().requireView()) { (it.id == R.id.tvRight || it.id == R.id.ivRight) && it.isShown }!!, rounds)

    /**
     * Each test's shots go to their own folder, named by the test argument.
     */
    private fun SmartHome.shot(test: String, name: String) = run.shot(File("target/shots/$test"), name)

    /** From the dashboard: the IR gateway of that name, then its toolbar's add button, to the appliance kinds. */
    private fun SmartHome.openAppliances(gatewayName: String): ListInfraredDeviceFragment {
        start().open(gatewayName)
        // The right button of the gateway's toolbar leads to the appliance kinds.
        touch((run.screen() as ListControlInfraredFragment).binding.toolBar.buttonRight!!)
        return run.screen() as ListInfraredDeviceFragment
    }

    /** Taps the appliance kind at that position on the kinds screen showing. */
    private fun SmartHome.chooseAppliance(position: Int) {
        val list = ((run.screen() as ListInfraredDeviceFragment).binding as ListInfraredDeviceBinding).recyclerView
        // The list is scrolled first because findViewHolderForAdapterPosition gives null for a row
        // that is not laid out.
        list.scrollToPosition(position)
        run.settle(2)
        touch(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** What arrives on the IR gateways' command topics. */
    private fun irCommands(home: SmartHome) = LinkedBlockingQueue<Pair<String, String>>().also { queue ->
        MqttClient(home.run.mqtt.uri, "ir-gateway", MemoryPersistence()).apply {
            connect()
            // The + wildcard matches one topic level, the gateway id, so commands to any gateway
            // are caught along with their topic.
            subscribe("ir/+/commands/set") { topic, message -> queue.put(topic to String(message.payload)) }
        }
    }

    @Test
    fun `a TV remote's power, home, pause and volume keys send their learned codes to the IR gateway`() {
        SmartHome().use { home ->
            home.remote("TV phong khach", "tv", "power" to "0xE0E040BF", "home" to "0xE0E09E61", "pause" to "0xE0E052AD",
                "volUp" to "0xE0E0E01F", "volDown" to "0xE0E0D02F")
            // A second remote on the same gateway whose volUp code differs. Each poll below
            // expects the TV's own code, so a code taken from the wrong remote would fail.
            home.remote("Quat tran", "fan", "volUp" to "0x10EF00FF")
            // The subscription comes before the screen opens, so no command sent on opening or
            // tapping is missed.
            val commands = irCommands(home)
            home.start().open("TV phong khach")
            val remote = home.run.screen() as TelevisionControlFragment
            home.shot("tv-remote", "1-remote")

            // power is the first of the learned key list; home and pause are media keys; then the volume
            val power = remote.binding!!.rvItems.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivPower)!!
            // Each key is tapped and its command polled before the next, so every code is checked
            // against the tap that sent it.
            listOf(power to "0xE0E040BF", remote.requireView().findViewById<View>(R.id.llHome)!! to "0xE0E09E61",
                remote.requireView().findViewById<View>(R.id.llPause)!! to "0xE0E052AD",
                remote.binding!!.btnFourth to "0xE0E0E01F", remote.binding!!.btnThird to "0xE0E0D02F").forEach { (key, code) ->
                home.touch(key)
                // poll gives null after 5 s, which fails the comparison as well.
                assertEquals("ir/gw-ir-1/commands/set" to code, commands.poll(5, TimeUnit.SECONDS))
            }
            home.shot("tv-remote", "2-volume")
        }
    }

    @Test
    fun `an air conditioner's remote steps its learned state, sends it and keeps it at the cloud`() {
        SmartHome().use { home ->
            val state = JSONObject().put("protocol", 20).put("nbits", 128)
                .put("state", JSONObject().put("power", true).put("mode", 1).put("degrees", 24.0).put("fanspeed", 5).put("swingv", 0))
            // The state has neither btn_type nor ir_code, so remote() stores it wrapped under
            // ir_code.
            val id = home.remote("Dieu hoa", "aircon", "aircon_cmd" to state)
            val commands = irCommands(home)
            home.start().open("Dieu hoa")
            val remote = home.run.screen() as AirConditionControlFragment
            home.shot("aircon", "1-remote")

            // On this screen backButton raises the temperature one degree: 24 becomes 25, as the
            // asserts below read.
            home.touch(remote.binding.backButton, 10)
            home.shot("aircon", "2-warmer")
            // The command carries the whole state. Only its degrees are checked here.
            val (topic, sent) = commands.poll(5, TimeUnit.SECONDS)!!
            assertEquals("ir/gw-ir-1/commands/set", topic)
            assertEquals(25.0, JSONObject(sent).getJSONObject("state").getDouble("degrees"), 0.0)
            assertEquals("25°C", remote.binding.titleText.text.toString())
            // the state reaches the cloud by its own request, however slow the machine
            home.until { runBlocking { home.run.clients.mainApi.getDetailDevice(id) }.airconCMD()?.state?.degrees == 25f }
            val kept = runBlocking { home.run.clients.mainApi.getDetailDevice(id) }.airconCMD()!!
            assertEquals(25f, kept.state.degrees)

            // the fan is at its highest level already: a step up sends nothing
            home.touch(remote.binding.searchButton)
            // A 1 s poll that comes back empty shows the step up at fan level 5 sent nothing.
            assertNull(commands.poll(1, TimeUnit.SECONDS))

            // the fan's ends grey their step (the highest its step up, the lowest its step down), the levels between neither
            val grey = PorterDuffColorFilter(home.run.activity.getColor(R.color.color_83858a), PorterDuff.Mode.SRC_ATOP)
            val greyed = { listOf(remote.binding.searchButton, remote.binding.moreButton).map { it.colorFilter == grey } }
            // At fan level 5 only the step up is greyed.
            assertEquals(listOf(true, false), greyed())
            // One step down leaves the highest level, so neither end is greyed.
            home.touch(remote.binding.moreButton)
            assertEquals(listOf(false, false), greyed())
            // With five steps down in all from level 5, the fan is at its lowest and only the step
            // down is greyed.
            repeat(4) { home.touch(remote.binding.moreButton) }
            home.shot("aircon", "3-lowest-fan")
            assertEquals(listOf(false, true), greyed())

            // the app bar's settings open the remote's settings
            home.touchBarRight()
            assertTrue(home.run.screen() is SettingControlFragment)
        }
    }

    @Test
    fun `a remote opens with its own name after another device was renamed, and after another's settings were left`() {
        SmartHome().use { home ->
            home.remote("Dieu hoa", "aircon", "aircon_cmd" to JSONObject().put("protocol", 20).put("nbits", 128)
                .put("state", JSONObject().put("power", true).put("mode", 1).put("degrees", 24.0).put("fanspeed", 5).put("swingv", 0)))
            home.remote("TV phong khach", "tv", "volUp" to "0xE0E0E01F")
            // Two Zigbee devices that are not remotes: one to rename, one whose settings are left
            // unchanged.
            home.zigbee("Rem cua", "14", "0x14")
            home.zigbee("Cam bien", "7", "0x7")
            // Leaves the current screen by its toolbar's back button, with 10 settle rounds for
            // the screen to change.
            fun leave() = home.touch(home.run.view(R.id.ivLeft), 10)
            home.start().open("Rem cua")
            home.touchBarRight()
            // The name row on the curtain's settings opens the name field typed into next; the bar
            // button then saves it.
            home.run.touch(R.id.rl_name_device, 10)
            home.run.type(R.id.edt_device_name, "Rem phong ngu")
            home.touchBarRight(10)
            repeat(2) { leave() } // the settings, then the curtain
            home.open("Dieu hoa")
            home.shot("remote-after-rename", "1-aircon")
            // The toolbar title must be the aircon's own name, not the name just given to the
            // curtain.
            assertEquals("Dieu hoa", (home.run.screen() as AirConditionControlFragment).binding.toolbar.stringTitle)

            leave()
            home.open("Cam bien")
            // The sensor's settings are opened and left without a change before the TV is opened.
            home.touchBarRight()
            repeat(2) { leave() }
            home.open("TV phong khach")
            home.shot("remote-after-rename", "2-tv")
            assertEquals("TV phong khach", (home.run.screen() as TelevisionControlFragment).binding!!.toolbar.stringTitle)
        }
    }

    @Test
    fun `an IR gateway lists its own remotes, and a remote opens from the list`() {
        SmartHome().use { home ->
            val gateway = home.device("Bo dieu khien IR", "type" to "gw_ir")
            home.remote("TV phong ngu", "tv", "volUp" to "0x01", gateway = gateway)
            home.remote("Quat phong ngu", "fan", gateway = gateway)
            // A remote of another gateway id. The check below would catch it if the list showed
            // it.
            home.remote("TV nha hang xom", "tv", gateway = "gw-other")
            home.start().open("Bo dieu khien IR")
            val list = home.run.screen() as ListControlInfraredFragment
            // the gateway's remotes come from the cloud, however slow the machine
            home.until { list.adapter.itemCount > 0 }
            val shown = mutableListOf<String>()
            // find is used here only to walk the list: the predicate records every TextView's text
            // and returns false so the walk visits every view.
            home.find(list.binding.infraredDeviceList) { (it as? TextView)?.text?.let { text -> shown += text.toString() }; false }
            // The filter keeps only the remote names from the shown texts, so other labels do not
            // count. The neighbour's remote, holding "xom", must be absent.
            assertEquals(listOf("TV phong ngu", "Quat phong ngu"), shown.filter { it.contains("phong ngu") || it.contains("xom") })

            home.shot("gateway-remotes", "1-list")
            home.tapText("TV phong ngu")
            assertEquals(TelevisionControlFragment::class.java, home.run.screen().javaClass)
        }
    }

    @Test
    fun `a learned custom remote shows its main and extra keys and sends a tapped key's code`() {
        SmartHome().use { home ->
            fun key(code: String, type: String, name: String, color: String = "#1565C0") = JSONObject().put("ir_code", code).put("btn_type", type).put("name", name).put("btn_color", color)
            // the tapped key in the key form's default colour, white
            home.remote("Loa thong minh", "custom", "power" to key("0xA1", "main", "Bat"), "mute" to key("0xA2", "main", "Tat tieng", "#FFFFFF"),
                "bass" to key("0xB1", "sub", "Tram"))
            val commands = irCommands(home)
            home.start().open("Loa thong minh")
            val remote = home.run.screen() as CustomControlFragment
            // the remote's keys come from the cloud, however slow the machine
            home.until { (remote.binding.mFirstRecycler.adapter?.itemCount ?: 0) > 0 }
            // mFirstRecycler holds the two main keys and mSecondRecycler the one sub key, split by
            // btn_type.
            assertEquals(2, remote.binding.mFirstRecycler.adapter!!.itemCount)
            assertEquals(1, remote.binding.mSecondRecycler.adapter!!.itemCount)

            home.shot("custom-remote", "1-remote")
            // Position 1 of the main keys is mute, whose code 0xA2 is then expected on the
            // gateway's topic.
            home.touch((remote.binding.mFirstRecycler.findViewHolderForAdapterPosition(1) as MainKeyAdapter.MainKeyViewHolder).binding.btAction)
            assertEquals("ir/gw-ir-1/commands/set" to "0xA2", commands.poll(5, TimeUnit.SECONDS))

            home.touchBarRight()
            assertTrue(home.run.screen() is SettingControlFragment)
        }
    }

    @Test
    fun `two of three remotes deleted in turn from their settings, once the user confirms, leave their gateway's list with the one kept`() {
        SmartHome().use { home ->
            val gateway = home.device("Bo dieu khien IR", "type" to "gw_ir")
            val ids = listOf("TV cu", "Dau thu cu", "TV moi").map { home.remote(it, "stb", "volUp" to "0x01", gateway = gateway) }
            home.start().open("Bo dieu khien IR")
            // n is 0 and then 1. After each deletion the gateway's list must hold 2 - n remotes:
            // 2, then 1.
            listOf("TV cu", "Dau thu cu").forEachIndexed { n, name ->
                home.tapText(name)
                home.touchBarRight()
                val settings = home.run.screen() as SettingControlFragment
                home.shot("delete-remotes", "${n + 1}-settings")
                // mButton asks to delete, and btn_agree on the dialog it opens confirms it.
                home.touch(settings.binding.mButton)
                home.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree)!!, 10)
                // deleted at the cloud, then the gateway's list read again, however slow the machine
                home.until { (home.run.screen() as? ListControlInfraredFragment)?.adapter?.itemCount == 2 - n }
            }
            val list = home.run.screen() as ListControlInfraredFragment
            home.shot("delete-remotes", "3-list")
            // Empty texts are dropped, so only the names shown in the list are compared.
            assertEquals(listOf("TV moi"), app.home.jobs.texts(list.binding.infraredDeviceList).filter { it.isNotEmpty() })
            assertEquals(1, list.adapter.itemCount)
            // getDetailDevice throws for a deleted id, so runCatching reports false for the two
            // deleted remotes and true for the one kept.
            assertEquals(listOf(false, false, true), ids.map { id -> runCatching { runBlocking { home.run.clients.mainApi.getDetailDevice(id) } }.isSuccess })
        }
    }

    @Test
    fun `adding a remote to an IR gateway offers the appliances, a brand list for a TV and learning for a custom one`() {
        SmartHome().use { home ->
            home.device("Bo dieu khien IR", "type" to "gw_ir")
            val kinds = home.openAppliances("Bo dieu khien IR")
            // The kinds screen offers five appliances. Position 0 leads to a brand list and
            // position 4 to learning a custom remote.
            assertEquals(5, kinds.adapter.itemCount)

            home.chooseAppliance(0)
            assertEquals(ListProductNameFragment::class.java, home.run.screen().javaClass)
            // Back to the kinds screen before the second choice, so both choices start from the
            // same list.
            home.run.activity.onBackPressedDispatcher.onBackPressed()
            home.run.settle(5)
            home.chooseAppliance(4)
            assertEquals(CustomOfInfraredFragment::class.java, home.run.screen().javaClass)
        }
    }

    @Test
    fun `an IR gateway's Add button offers the appliances for that gateway`() {
        SmartHome().use { home ->
            home.device("Bo dieu khien IR", "type" to "gw_ir")
            home.start().open("Bo dieu khien IR")
            home.touch(home.run.view(R.id.btAdd))
            val kinds = home.run.screen() as ListInfraredDeviceFragment
            // The kinds screen carries the gateway it was opened for, and reads its name from
            // deviceItem.
            assertEquals(5 to "Bo dieu khien IR", kinds.adapter.itemCount to kinds.deviceItem?.name)
        }
    }

    @Test
    fun `a custom remote named on the learning screen is kept under its gateway, and not without a name`() {
        SmartHome().use { home ->
            val gateway = home.device("Bo dieu khien IR", "type" to "gw_ir")
            home.openAppliances("Bo dieu khien IR")
            home.chooseAppliance(4)
            val learning = home.run.screen() as CustomOfInfraredFragment
            // Reads the home's devices from the cloud on every call and keeps those with protocol
            // ir, that is, remotes.
            fun remotes() = runBlocking { home.run.clients.mainApi.getDevices(home.homeId) }.devices.filter { it.protocol() == "ir" }

            home.shot("custom-learning", "1-form")
            // Saving with the name still empty must keep no remote at the cloud.
            home.touchBarRight()
            assertEquals(emptyList<Any>(), remotes())

            learning.binding.nameInput.setText("Quat cay")
            home.touchBarRight(10)
            home.until { remotes().isNotEmpty() }
            val kept = remotes().single()
            // The remote is kept as a custom one under the name typed.
            assertEquals("Quat cay" to "custom", kept.name to kept.iRType)
            // gatewayId must be the gateway's own id, tying the new remote to the gateway it was
            // learned on.
            assertEquals(gateway, kept.gatewayId())
        }
    }

    /**
     * The IR gateway: what arrives on its command topic, and each code it learns (the user points the
     * original remote at it and presses a key) published on its study topic.
     */
    private fun learningGateway(home: SmartHome, gateway: String, queue: LinkedBlockingQueue<String>) =
        MqttClient(home.run.mqtt.uri, "ir-learning-gateway", MemoryPersistence()).apply {
            // This client has its own client id, apart from irCommands', so both can be connected
            // to the broker at once.
            connect()
            // It listens only to this gateway's command topic and keeps the payload alone, without
            // the topic.
            subscribe("ir/$gateway/commands/set") { _, message -> queue.put(String(message.payload)) }
        }

    /** From the dashboard: the gateway's add button, the air conditioner, its first brand; the gateway is told to listen. */
    private fun SmartHome.learnFirstAirConBrand(gateway: String, sent: LinkedBlockingQueue<String>) =
        learningGateway(this, gateway, sent).also {
            openAppliances("Bo dieu khien IR")
            // Position 1 of the kinds is the air conditioner.
            chooseAppliance(1)
            // the brands come from the cloud, however slow the machine
            until { (run.screen() as ListProductNameFragment).binding.rvProductName.findViewHolderForAdapterPosition(0) != null }
            touch((run.screen() as ListProductNameFragment).binding.rvProductName.findViewHolderForAdapterPosition(0)!!.itemView)
            // Choosing a brand must first send the gateway an "open" action, telling it to listen
            // for a code.
            assertEquals("open", JSONObject(sent.poll(5, TimeUnit.SECONDS)!!).getString("action"))
        }

    /** From the dashboard: the gateway's add button, the TV kind, and the brands the catalogue offers for it. */
    private fun SmartHome.openTvBrands(gateway: String): ListProductNameFragment {
        // The catalogue gets two TV brands and one fan brand; only the TV brands should be
        // offered.
        cloud().addIrRemote("tv", "Samsung", mapOf("volUp" to "0xE0E0E01F", "volDown" to "0xE0E0D02F"))
        cloud().addIrRemote("tv", "LG", mapOf("volUp" to "0x20DF40BF", "volDown" to "0x20DFC03F"))
        cloud().addIrRemote("fan", "Panasonic", mapOf("power" to "0x40040100"))
        openAppliances(gateway)
        chooseAppliance(0)
        // the brands come from the cloud, however slow the machine
        until { (run.screen() as ListProductNameFragment).adapter.currentList.isNotEmpty() }
        return run.screen() as ListProductNameFragment
    }

    private fun SmartHome.cloud() = run.cloud

    @Test
    fun `a TV remote is matched from its brand and one learned key, kept, and then sends that remote's codes`() {
        SmartHome().use { home ->
            val gateway = home.device("Bo dieu khien IR", "type" to "gw_ir")
            val sent = LinkedBlockingQueue<String>()
            val device = learningGateway(home, gateway, sent)
            val brands = home.openTvBrands("Bo dieu khien IR")
            // The brands come in the order they were added, and the fan brand is left out.
            assertEquals(listOf("Samsung", "LG"), brands.adapter.currentList.map { it.vendor })
            // Samsung first, then back to the brands and LG
            home.touch(brands.binding.rvProductName.findViewHolderForAdapterPosition(0)!!.itemView)
            home.run.activity.onBackPressedDispatcher.onBackPressed()
            home.run.settle(5)
            sent.clear()

            home.touch(brands.binding.rvProductName.findViewHolderForAdapterPosition(1)!!.itemView)
            assertTrue(home.run.screen() is ScannerKeyboardInfraredFragment)
            assertEquals("open", JSONObject(sent.poll(5, TimeUnit.SECONDS)!!).getString("action"))
            // The gateway reports the learned key on its study topic. This code is LG's volUp in
            // the catalogue above.
            device.publish("ir/$gateway/study/getdata", MqttMessage("""{"protocol":4,"nbits":32,"IRCode":"0x20DF40BF"}""".toByteArray()))
            home.run.settle(20)
            // Once the code arrives, the app sends "close" to stop the gateway listening.
            assertEquals("close", JSONObject(sent.poll(5, TimeUnit.SECONDS)!!).getString("action"))
            // the remote is matched and kept at the cloud before its screen opens, however slow the machine
            home.until { home.run.screen() is TelevisionControlFragment }

            val remote = home.run.screen() as TelevisionControlFragment
            val kept = runBlocking { home.run.clients.mainApi.getDevices(home.homeId) }.devices.single { it.protocol() == "ir" }
            // The kept remote holds the kind, the brand in lower case and the gateway's id.
            assertEquals(listOf("tv", "lg", gateway), listOf(kept.iRType, kept.vendor, kept.gatewayId()))
            home.touch(remote.binding!!.btnThird)
            // Tapping btnThird sends LG's volDown code, which shows the kept remote took the
            // matched brand's codes. The payload is the bare code.
            assertEquals("0x20DFC03F", sent.poll(5, TimeUnit.SECONDS))
            device.disconnect()
        }
    }

    @Test
    fun `a TV remote added on a gateway whose record names its maker is kept with the brand chosen`() {
        SmartHome().use { home ->
            val gateway = home.device("Bo dieu khien IR", "type" to "gw_ir", "vendor" to "Tuya")
            val sent = LinkedBlockingQueue<String>()
            val device = learningGateway(home, gateway, sent)
            val brands = home.openTvBrands("Bo dieu khien IR")
            home.touch(brands.binding.rvProductName.findViewHolderForAdapterPosition(1)!!.itemView)
            assertEquals("open", JSONObject(sent.poll(5, TimeUnit.SECONDS)!!).getString("action"))
            device.publish("ir/$gateway/study/getdata", MqttMessage("""{"protocol":4,"nbits":32,"IRCode":"0x20DF40BF"}""".toByteArray()))
            home.until { home.run.screen() is TelevisionControlFragment }
            val kept = runBlocking { home.run.clients.mainApi.getDevices(home.homeId) }.devices.single { it.protocol() == "ir" }
            assertEquals(listOf("tv", "lg", gateway), listOf(kept.iRType, kept.vendor, kept.gatewayId()))
            device.disconnect()
        }
    }

    @Test
    fun `a learned key no remote of the brand holds keeps nothing and stays on the learning screen`() {
        SmartHome().use { home ->
            val gateway = home.device("Bo dieu khien IR", "type" to "gw_ir")
            val sent = LinkedBlockingQueue<String>()
            val device = learningGateway(home, gateway, sent)
            val brands = home.openTvBrands("Bo dieu khien IR")
            // Samsung is chosen, but the code published next belongs to LG.
            home.touch(brands.binding.rvProductName.findViewHolderForAdapterPosition(0)!!.itemView)
            // an LG code, but Samsung was chosen
            device.publish("ir/$gateway/study/getdata", MqttMessage("""{"protocol":4,"nbits":32,"IRCode":"0x20DF40BF"}""".toByteArray()))
            home.run.settle(20)
            assertTrue(home.run.screen() is ScannerKeyboardInfraredFragment)
            // No remote was kept, since the learned code matched no Samsung remote.
            assertEquals(emptyList<Any>(), runBlocking { home.run.clients.mainApi.getDevices(home.homeId) }.devices.filter { it.protocol() == "ir" })
            device.disconnect()
        }
    }

    @Test
    fun `an air conditioner's learned code the gateway cannot read asks to point the remote at it, and keeps nothing`() {
        SmartHome().use { home ->
            val gateway = home.device("Bo dieu khien IR", "type" to "gw_ir")
            home.run.cloud.addIrRemote("aircon", "Daikin", mapOf("aircon_cmd" to "0x11DA27"))
            home.run.cloud.addIrRemote("aircon", "Panasonic", mapOf("aircon_cmd" to "0x4004072"))
            val sent = LinkedBlockingQueue<String>()
            val device = home.learnFirstAirConBrand(gateway, sent)

            // protocol -1 and nbits 0 are what the gateway reports for a code it could not read.
            device.publish("ir/$gateway/study/getdata", MqttMessage("""{"protocol":-1,"nbits":0}""".toByteArray()))
            // the code reaches the app through the MQTT stand-in, however slow the machine
            home.until { app.ui.dialog.AlertErrorDialog.instance?.isShowing == true }
            val warning = app.ui.dialog.AlertErrorDialog.instance!!
            assertTrue(warning.isShowing && home.run.activity.getString(R.string.warning_ir) in app.home.jobs.texts(warning.window!!.decorView))
            assertTrue(home.run.screen() is ScannerKeyboardInfraredFragment)
            assertEquals(emptyList<Any>(), runBlocking { home.run.clients.mainApi.getDevices(home.homeId) }.devices.filter { it.protocol() == "ir" })
            device.disconnect()
        }
    }

    @Test
    fun `an air conditioner's remote matched from its brand and one learned key opens its control screen, whose power, mode, temperature and fan reach the gateway`() {
        SmartHome().use { home ->
            val gateway = home.device("Bo dieu khien IR", "type" to "gw_ir")
            home.run.cloud.addIrRemote("aircon", "Daikin", mapOf("power" to "0x11DA27"))
            val sent = LinkedBlockingQueue<String>()
            val device = home.learnFirstAirConBrand(gateway, sent)
            // The learned code carries a full state: power on, mode 1, 24 degrees, fan 3.
            val learned = """{"protocol":20,"nbits":128,"IRCode":"0x11DA27","state":{"power":true,"mode":1,"degrees":24.0,"fanspeed":3,"swingv":0}}"""
            device.publish("ir/$gateway/study/getdata", MqttMessage(learned.toByteArray()))
            home.run.settle(20)
            assertEquals("close", JSONObject(sent.poll(5, TimeUnit.SECONDS)!!).getString("action"))
            home.until { home.run.screen() is AirConditionControlFragment }

            val remote = home.run.screen() as AirConditionControlFragment
            home.shot("aircon-setup", "1-remote")
            // Each row of the control list is a ButtonViewHolder; the cast fails if the row is of
            // another kind.
            fun row(position: Int) = remote.binding.recyclerView.findViewHolderForAdapterPosition(position) as app.infrared.devicecontrol.ButtonViewHolder
            // mode, power, then the temperature and the fan a step up: each sends the whole state
            listOf(row(0).binding.rootLayout to ("mode" to 2), row(1).binding.actionButton to ("power" to false),
                remote.binding.backButton to ("degrees" to 25.0), remote.binding.searchButton to ("fanspeed" to 4)).forEach { (key, change) ->
                home.touch(key, 10)
                // Each tap sends the whole state, and only the field that key changes is compared.
                assertEquals(change.second, JSONObject(sent.poll(5, TimeUnit.SECONDS)!!).getJSONObject("state").get(change.first))
            }
            device.disconnect()
        }
    }

    /** Taps the shown text's nearest view that takes taps, as a user taps a row by its label. */
    private fun SmartHome.tapText(text: String, rounds: Int = 10) {
        // The label is the first shown TextView whose text matches exactly. If none matches, the
        // error names the screen that was searched.
        val label = find(run.screen().requireView()) { it is TextView && it.isShown && it.text.toString() == text }
            ?: error("no \"$text\" on ${run.screen()}")
        // Walks up from the label, itself included, to the first view that takes clicks or sits
        // directly in a RecyclerView, which is a row.
        val row = generateSequence(label) { it.parent as? android.view.View }.first { it.hasOnClickListeners() || it.parent is RecyclerView }
        // A row without a listener of its own is tapped at the first view inside it that has one.
        val target = if (row.hasOnClickListeners()) row else find(row) { it.hasOnClickListeners() }!!
        touch(target, rounds)
    }

    /** From the dashboard: the homes, the home's first room and its devices, the remote's detail, its settings and its keys. */
    private fun SmartHome.openKeys(remote: String): ListKeyFunctionFragment {
        // Dashboard, home list, first home's row, its home entry, first room, then the room's
        // device list.
        start().run.apply { openHomeList(); tapRow(R.id.recyclerView, 0); press(R.id.ll_home); tapRow(R.id.recyclerView, 0); press(R.id.leftLayout) }
        // the room's devices come from the cloud, however slow the machine
        until { find(run.screen().requireView()) { it is TextView && it.isShown && it.text.toString() == remote } != null }
        tapText(remote)
        touchBarRight()
        // The keys row of the remote's settings, found by its shown text.
        tapText(run.activity.getString(R.string.setting_key))
        return run.screen() as ListKeyFunctionFragment
    }

    /** Touches the colour wheel at the point a fraction of its size right of its centre, as a finger picks a colour. */
    private fun SmartHome.pickOnWheel(wheel: ColorWheel, fraction: Float) {
        local.standin.touch(wheel) // brings the wheel into the window
        val at = IntArray(2).also { wheel.getLocationInWindow(it) }
        // This is the point fraction of half the width right of centre, on the horizontal line
        // through the centre. For a 400 px wide wheel and 0.8, x = left + 200 × 1.8 = left + 360,
        // that is 160 px right of centre.
        val x = at[0] + wheel.width / 2f * (1 + fraction)
        val y = at[1] + wheel.height / 2f
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            wheel.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        }
        run.settle(2)
    }

    @Test
    fun `a TV remote's key renamed, made a main key and given a colour in its key settings is kept at the cloud`() {
        SmartHome().use { home ->
            val id = home.remote("TV phong khach", "tv", "volUp" to JSONObject().put("ir_code", "0xE0E0E01F"),
                "volDown" to JSONObject().put("ir_code", "0xE0E0D02F"))
            home.openKeys("TV phong khach")
            home.shot("key-colour", "1-keys")
            home.tapText("volUp")
            val key = home.run.screen() as ChangeKeyFunctionFragment

            key.binding.colorEditText.setText("Tang am luong")
            home.touch(key.binding.mainModeLayout)
            home.touch(key.binding.childKeyColorLayout)
            home.pickOnWheel(key.binding.colorWheel, 0.8f)
            home.shot("key-colour", "2-key")
            // The low 24 bits of the picked colour as lower-case hex; 0xFFFF0000, for example,
            // becomes "#ff0000".
            val colour = String.format("#%06x", key.binding.colorWheel.rgb and 0xFFFFFF)
            home.touchBarRight(15)
            // the key list shows again once the cloud has kept the key, however slow the machine
            home.until { home.run.screen() is ListKeyFunctionFragment }
            assertTrue(home.run.screen() is ListKeyFunctionFragment)
            val kept = runBlocking { home.run.clients.mainApi.getDetailDevice(id) }
            // Saving under a new name leaves the old key's attribute empty.
            assertEquals("", kept.attribute("volUp"))
            // The renamed key is stored as its own attribute under the new name, holding its code,
            // kind and colour.
            val renamed = JSONObject(kept.attribute("Tang am luong"))
            assertEquals(listOf("0xE0E0E01F", "main", colour), listOf(renamed.getString("ir_code"), renamed.getString("btn_type"), renamed.getString("btn_color")))
            // The colour has a full red part and is not white, so the point on the wheel changed
            // it from the form's default.
            assertTrue(colour, colour != "#ffffff" && colour.startsWith("#ff"))
        }
    }

    @Test
    fun `a key learned from a remote's key list on its own gateway is kept at the cloud`() {
        SmartHome().use { home ->
            val gateway = home.device("Bo dieu khien IR", "type" to "gw_ir")
            val id = home.remote("TV phong khach", "tv", "volUp" to JSONObject().put("ir_code", "0xE0E0E01F"), gateway = gateway)
            val sent = LinkedBlockingQueue<String>()
            val device = learningGateway(home, gateway, sent)
            // logoutLayout on the key list starts learning a new key, which sends the gateway
            // "open".
            home.touch(home.openKeys("TV phong khach").binding.logoutLayout)
            assertEquals("open", JSONObject(sent.poll(5, TimeUnit.SECONDS)!!).getString("action"))
            val learned = """{"protocol":4,"nbits":32,"IRCode":"0xE0E0F00F"}"""
            device.publish("ir/$gateway/study/getdata", MqttMessage(learned.toByteArray()))
            // the code reaches the app through the MQTT stand-in, however slow the machine
            home.until { home.run.screen() is ChangeKeyFunctionFragment }
            val key = home.run.screen() as ChangeKeyFunctionFragment
            key.binding.colorEditText.setText("Tat tieng")
            home.touch(key.binding.mainModeLayout)
            // This first save finishes the key's form. The second bar tap, on the key list, saves
            // the remote with its new key.
            home.touchBarRight(15)
            // the key list with the new key: its save keeps it
            home.touchBarRight(15)
            home.until { runBlocking { home.run.clients.mainApi.getDetailDevice(id) }.attribute("Tat tieng").isNotEmpty() }
            val kept = JSONObject(runBlocking { home.run.clients.mainApi.getDetailDevice(id) }.attribute("Tat tieng"))
            // ir_code keeps the whole learned report as text, not only its IRCode, and the key is
            // a main key.
            assertEquals(listOf(learned, "main"), listOf(kept.getString("ir_code"), kept.getString("btn_type")))
            device.disconnect()
        }
    }

    @Test
    fun `a key learned for a custom remote is kept at the cloud and listed with its keys`() {
        SmartHome().use { home ->
            val gateway = home.device("Bo dieu khien IR", "type" to "gw_ir")
            val power = JSONObject().put("ir_code", "0xA1").put("btn_type", "main").put("name", "Bat").put("btn_color", "#1565C0")
            val id = home.remote("Loa", "custom", "Bat" to power, gateway = gateway)
            // Commands are not checked here, so the queue is not kept.
            val device = learningGateway(home, gateway, LinkedBlockingQueue())
            home.touch(home.openKeys("Loa").binding.logoutLayout)
            device.publish("ir/$gateway/study/getdata", MqttMessage("""{"protocol":4,"nbits":32,"IRCode":"0xA2"}""".toByteArray()))
            home.until { home.run.screen() is ChangeKeyFunctionFragment }
            val key = home.run.screen() as ChangeKeyFunctionFragment
            key.binding.colorEditText.setText("Tat tieng")
            home.touch(key.binding.mainModeLayout)
            home.touchBarRight(15)
            home.until { home.run.screen() is ListKeyFunctionFragment }

            assertTrue(home.run.screen() is ListKeyFunctionFragment)
            // The key list shows the existing key and the new one, after the cloud has kept it.
            assertTrue(home.run.listTexts(R.id.rvListKeyFunction).containsAll(listOf("Bat", "Tat tieng")))
            val kept = JSONObject(runBlocking { home.run.clients.mainApi.getDetailDevice(id) }.attribute("Tat tieng"))
            assertEquals("main", kept.getString("btn_type"))
            device.disconnect()
        }
    }

    @Test
    fun `a key's change without a name or a key kind is not sent`() {
        SmartHome().use { home ->
            val id = home.remote("TV phong khach", "tv", "volUp" to JSONObject().put("ir_code", "0xE0E0E01F"))
            home.openKeys("TV phong khach")
            home.tapText("volUp")
            val key = home.run.screen() as ChangeKeyFunctionFragment

            // the kind (main or extra key) not chosen yet
            home.touchBarRight()
            // Saving before a kind is chosen shows the info_not_empty toast.
            assertEquals(home.run.activity.getString(R.string.info_not_empty), ShadowToast.getTextOfLatestToast())
            home.touch(key.binding.mainModeLayout)
            // The kind is now chosen, but the name is cleared, so the save below must also fail.
            key.binding.colorEditText.setText("")
            home.touchBarRight()
            assertTrue(home.run.screen() is ChangeKeyFunctionFragment)
            // The cloud still holds the key exactly as created, so neither rejected save was sent.
            assertEquals("{\"ir_code\":\"0xE0E0E01F\"}", runBlocking { home.run.clients.mainApi.getDetailDevice(id) }.attribute("volUp"))
        }
    }
}
