/*
 * A device's state read back as a user meets it again: what a lamp or curtain reports after a
 * command reaches its record at the cloud stand-in, so its screen opened again shows it.
 */
package app.detail.device

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.jalrolix.vht.main.ui.detailHome.DetailLampFragment
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment
import java.io.File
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

    /** Waits (up to 10 s) until the device's answer has come. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) run.settle(1)
        run.settle(5)
    }

    private fun back() {
        run.activity.onBackPressedDispatcher.onBackPressed()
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
            screen.binding.switchView.performClick()
            run.settle(10)
            press(screen.binding.header.seekBarStart, at.first)
            press(screen.binding.header.seekBarEnd, at.second)
            until { home.states.getState(lamp.second)["cct"] != null }
            val bars = screen.binding.header.seekBarStart.progress to screen.binding.header.seekBarEnd.progress
            back()
            bars
        }
        assertTrue(set[0] != set[1])

        lamps.forEachIndexed { i, lamp ->
            home.open(lamp.first)
            shot("twoLamps", "${i + 1}-${lamp.first}")
            val screen = run.screen() as DetailLampFragment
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
        until { home.states.getState(curtain)["status_curtain"] != null }
        back()

        home.open("Rem cua")
        shot("curtain", "1-opened-again")
        // the bar holds the inverse of the open percent
        assertEquals(30, (run.screen() as DetailSmartCurtainsFragment).binding.seekBar.progress)
        assertEquals(mapOf("status_curtain" to "70"), home.states.getState(curtain))
    }

}
