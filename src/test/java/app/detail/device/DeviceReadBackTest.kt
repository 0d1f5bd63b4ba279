/*
 * A device's state read back as a user meets it again: what a lamp or curtain reports after a
 * command reaches its record at the cloud stand-in, so its screen opened again shows it; the LED
 * ring's row and sheet follow what the switch answers; a button's link list shows its links only.
 */
package app.detail.device

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settingdevice.DeviceViewHolder
import app.settingdevice.LedSwitchFragment
import app.ui.base.BaseActivity
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.detailHome.DetailLampFragment
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.ListLinkButtonFragment
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment
import app.detail.linkbutton.ChooseEndpointLinkFragment
import java.io.File
import local.standin.touch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeviceReadBackTest {

    private val home = SmartHome()
    private val run = home.run

    @After
    fun stop() {
        ShadowDialog.getLatestDialog()?.dismiss()
        home.close()
    }

    /** A finger put down and lifted on the view at this fraction of its width inside its padding. */
    private fun press(view: View, at: Float) {
        val time = SystemClock.uptimeMillis()
        val x = view.paddingLeft + (view.width - view.paddingLeft - view.paddingRight) * at
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, x, view.height / 2f, 0).also { view.dispatchTouchEvent(it) }.recycle()
        }
        run.settle(5)
    }

    private fun back() {
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle(10)
    }

    /** Touches a view after the pause a user leaves between taps (the screens ignore double taps). */
    private fun tap(view: View) {
        (run.activity as BaseActivity<*, *>).lastClickTime = 0
        touch(view)
        run.settle(10)
    }

    private fun shot(test: String, name: String) = run.shot(File("target/shots/DeviceReadBackTest/$test"), name)

    @Test
    fun twoLampsShowTheirBrightnessAndTemperatureWhenOpenedAgain() {
        val lamps = listOf("Den tran" to home.zigbee("Den tran", "11", "0x11"), "Den ban" to home.zigbee("Den ban", "11", "0x12"))
        home.start()
        val set = lamps.zip(listOf(0.3f to 0.25f, 0.8f to 0.75f)).map { (lamp, at) ->
            home.open(lamp.first)
            val screen = run.screen() as DetailLampFragment
            tap(screen.binding.switchView)
            press(screen.binding.header.seekBarStart, at.first)
            press(screen.binding.header.seekBarEnd, at.second)
            home.until { home.states.getState(lamp.second)["cct"] != null }
            val bars = screen.binding.header.seekBarStart.progress to screen.binding.header.seekBarEnd.progress
            back()
            bars
        }
        assertTrue(set[0] != set[1])

        lamps.forEachIndexed { i, lamp ->
            home.open(lamp.first)
            val screen = run.screen() as DetailLampFragment
            // the home's devices, read again from the cloud once back on the dashboard, answer later under load
            home.until { screen.binding.header.seekBarStart.progress to screen.binding.header.seekBarEnd.progress == set[i] }
            shot("twoLamps", "${i + 1}-${lamp.first}")
            assertEquals(set[i], screen.binding.header.seekBarStart.progress to screen.binding.header.seekBarEnd.progress)
            assertTrue(screen.binding.switchView.isChecked)
            back()
        }
    }

    @Test
    fun aCurtainOpenedTo70PercentShows70PercentWhenOpenedAgainAndItsOpeningSendsNothing() {
        // a curtain whose record holds the direction it reported when it joined
        val curtain = home.device("Rem cua", "type" to "14", "gateway_id" to "gw1", "node_id" to "0x14", "eui64" to "00124B000x14",
            "protocol" to "zigbee", "endpoint_count" to "1", "curtain_direction" to "0")
        home.start().open("Rem cua")
        press((run.screen() as DetailSmartCurtainsFragment).binding.seekBar, 0.3f)
        home.until { home.states.getState(curtain)["status_curtain"] != null }
        back()

        home.open("Rem cua")
        // the curtain's state is read from the cloud, answered later under load
        home.until { (run.screen() as DetailSmartCurtainsFragment).binding.seekBar.progress == 30 }
        shot("curtain", "1-opened-again")
        // the bar holds the inverse of the open percent
        assertEquals(30, (run.screen() as DetailSmartCurtainsFragment).binding.seekBar.progress)
        assertEquals(mapOf("status_curtain" to "70"), home.states.getState(curtain))
    }

    @Test
    fun theLedRowAndSheetShowOffThenOn() {
        val switch = home.zigbee("Cong tac", "12", "0x21", endpoints = "2")
        home.start().open("Cong tac")
        tap(run.view<View>(R.id.toolbar).findViewById(R.id.ivRight)!!)
        assertTrue(run.screen() is SettingDeviceFragment)
        val settings = run.view<RecyclerView>(R.id.rvlistItemSetting)
        fun ledRow() = (0 until settings.childCount).map { (settings.getChildViewHolder(settings.getChildAt(it)) as DeviceViewHolder).binding }
            .single { it.settingTitle.text == run.activity.getString(R.string.control_led) }
        fun sheet() = run.activity.supportFragmentManager.findFragmentByTag("ControlLedSwitchFragment") as LedSwitchFragment
        fun checked(id: Int) = sheet().requireView().findViewById<CompoundButton>(id)!!.isChecked

        for ((button, shown) in listOf(R.id.buttonOff to "0", R.id.buttonOn to "1")) {
            tap(ledRow().itemLayout)
            tap(sheet().requireView().findViewById(button)!!)
            val label = run.activity.getString(if (shown == "0") R.string.border_light_off else R.string.border_light_on)
            // the row follows the switch's answer, which comes after its record
            home.until { home.states.getState(switch)["border_light"] == shown && ledRow().settingValue.text.toString() == label }
            assertEquals(label, ledRow().settingValue.text.toString())
            tap(ledRow().itemLayout)
            shot("led", "sheet-$shown")
            assertTrue(checked(button))
            sheet().dismiss()
            run.settle(5)
        }
    }

    @Test
    fun aButtonListsItsTwoLinksNoneWithoutALinkAndOneRemoved() {
        val gateway = home.device("Cong gw", "type" to "2")
        fun switch(name: String, node: String) = home.device(name, "type" to "12", "gateway_id" to gateway, "node_id" to node,
            "eui64" to "00124B00$node", "protocol" to "zigbee", "endpoint_count" to "2")
        switch("Cong tac san", "0x41")
        switch("Cong tac cau thang", "0x42")
        home.start().open("Cong tac san")
        tap(run.view(R.id.btnLinkButton))
        assertTrue(run.screen() is ListLinkButtonFragment)
        fun rows() = run.view<RecyclerView>(R.id.rvLinkButton).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        fun listed() = rows().map { it.findViewById<TextView>(R.id.tvSwitchName)!!.text.toString() + " " + it.findViewById<TextView>(R.id.tvEndpointName)!!.text }
        assertEquals(emptyList<String>(), listed())

        for (endpoint in 0..1) {
            tap(run.view(R.id.btnAddLink))
            val devices = run.view<RecyclerView>(R.id.rvDevice)
            tap((0 until devices.childCount).map { devices.getChildAt(it) }.single { home.find(it) { v -> v is TextView && v.text == "Cong tac cau thang" } != null })
            val sheet = run.activity.supportFragmentManager.findFragmentByTag("ChooseEndpointLinkBottomSheet") as ChooseEndpointLinkFragment
            tap(sheet.binding.recyclerView.getChildAt(endpoint))
        }
        // each link is sent, the home's devices read again and the list compared in the background
        home.until { listed().size == 2 }
        shot("links", "1-two-links")
        assertEquals(listOf("Cong tac cau thang Công tắc 1", "Cong tac cau thang Công tắc 2"), listed())

        tap(run.view<android.view.ViewGroup>(R.id.tabLayout).getChildAt(1))
        home.until { listed().isEmpty() }
        assertEquals(emptyList<String>(), listed())

        tap(run.view<android.view.ViewGroup>(R.id.tabLayout).getChildAt(0))
        home.until { rows().size == 2 }
        tap(rows()[0].findViewById(R.id.ivRemove)!!)
        tap(AlertErrorDialog.instance!!.btnAgree)
        home.until { rows().size == 1 }
        shot("links", "2-one-removed")
        assertEquals(listOf("Cong tac cau thang Công tắc 2"), listed())
    }
}
