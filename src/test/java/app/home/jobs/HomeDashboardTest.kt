/*
 * The smart-home dashboard from the start: signed in with two homes at the cloud, the first feature
 * tile shows the current home's devices under its room tabs with their state, and a device's tile
 * opens the screen of its type; in the list view a switch's Expand shows as many gang rows as it has,
 * and its row opens it; there a two-gang switch's switch reaches the switch behind the gateway
 * stand-in, and a lamp, which that switch can't reach, shows its state in its place;
 * choosing the other home in the list under the home's name shows that home's rooms and devices; back
 * from the homes and rooms screens, it still lists the homes and shows the devices; after a
 * sign-out the camera dashboard shows nothing of the account, and another account's sign-in none of
 * its devices.
 */
package app.home.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.homePage.HomePageFragment
import com.jalrolix.vht.main.ui.detailHome.DetailSwitchFragment
import com.jalrolix.vht.main.ui.user.tapInDialog
import local.standin.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import local.standin.touch
import app.detail.device.SmartHome

@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {
    private val homes = arrayOf(
        "Nha Ha Noi" to mapOf(
            "Phong khach" to listOf(Seed("Den tran", "12", "endpoint_count" to "2")),
            "Phong ngu" to listOf(Seed("Cam bien cua", "3", "status_door" to "open"))
        ),
        "Nha Hai Phong" to mapOf("Bep" to listOf(Seed("O cam bep", "16")))
    )

    @Test
    fun `the dashboard shows the current home's devices under its room tabs`() {
        AppRun().use { app ->
            app.startWithHomes(*homes)
            app.openSmartHome()
            val expected = listOf("Phong khach", "Phong ngu", "2 thiết bị", "Den tran", "Trực tuyến", "Cam bien cua", "Mở")
            // the home's rooms and devices come from the cloud, however slow the machine
            app.settleUntil(200) { texts(app.activity.window.decorView).containsAll(expected) }
            val shown = texts(app.activity.window.decorView)
            assertTrue(shown.toString(), shown.containsAll(expected))
            assertFalse(shown.toString(), "O cam bep" in shown)
        }
    }

    @Test
    fun `in the list view a two-gang switch's Expand shows its two gang rows, and its name opens it`() {
        AppRun().use { app ->
            app.startWithHomes(*homes)
            app.openSmartHome()
            app.settleUntil(200) { "Den tran" in texts(app.activity.window.decorView) }
            app.press(R.id.ivMore)
            touch(FragmentManager.findFragment<HomePageFragment>(app.view(R.id.rvDevice)).headerView!!.firstDivider)
            app.settle(5)
            // the switch's own rows: the nearest view above its name that holds the gang rows
            val name = findText(app.view(R.id.rvDevice), "Den tran")!!
            val row = generateSequence(name) { it.parent as? View }.first { it.findViewById<View>(R.id.switch1) != null }
            assertFalse(row.findViewById<View>(R.id.switch1)!!.isShown)
            Thread.sleep(510)
            touch(row.findViewById<View>(R.id.tvExpand)!!)
            app.settle(3)
            assertTrue(row.findViewById<View>(R.id.switch2)!!.isShown && row.findViewById<View>(R.id.nameSwitch2)!!.isShown)
            assertFalse(row.findViewById<View>(R.id.switch3)!!.isShown)
            // its name, on the row's line beside its icon and switch, opens it
            Thread.sleep(510)
            touch(name)
            app.settle(10)
            assertTrue(app.screen().toString(), app.screen() is DetailSwitchFragment)
        }
    }

    @Test
    fun `in the list view a two-gang switch's switch reaches it, and a lamp shows its state instead of a switch`() {
        SmartHome().use { home ->
            val switch = home.zigbee("Cong tac", "12", "0x21", endpoints = "2")
            home.zigbee("Den ban", "11", "0x11")
            val app = home.start().run
            home.until { "Den ban" in texts(app.activity.window.decorView) }
            app.press(R.id.ivMore)
            touch(FragmentManager.findFragment<HomePageFragment>(app.view(R.id.rvDevice)).headerView!!.firstDivider)
            app.settle(5)
            fun row(name: String) = generateSequence(findText(app.view(R.id.rvDevice), name)) { it.parent as? View }.first { it.findViewById<View>(R.id.switchAll) != null }
            assertFalse(row("Den ban").findViewById<View>(R.id.switchAll)!!.isShown)
            assertEquals("Trực tuyến", row("Den ban").findViewById<TextView>(R.id.tvDescription)!!.takeIf { it.isShown }?.text.toString())
            Thread.sleep(510)
            touch(row("Cong tac").findViewById<View>(R.id.switchAll)!!)
            home.until { home.states.getState(switch).size == 2 }
            assertEquals(mapOf("power_1" to "on", "power_2" to "on"), home.states.getState(switch))
        }
    }

    private fun findText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun `a switch's tile opens the switch screen`() {
        AppRun().use { app ->
            app.startWithHomes(*homes)
            app.openSmartHome()
            app.tapRow(R.id.rvDeviceGrid, 1, 15)
            assertTrue(app.screen().toString(), app.screen() is DetailSwitchFragment)
        }
    }

    @Test
    fun `choosing another home shows its rooms and devices`() {
        AppRun().use { app ->
            app.startWithHomes(*homes)
            app.openSmartHome()
            app.chooseSecondHome()
            app.settleUntil(200) { texts(app.activity.window.decorView).containsAll(listOf("Bep", "1 thiết bị", "O cam bep")) }
            val shown = texts(app.activity.window.decorView)
            assertTrue(shown.toString(), shown.containsAll(listOf("Bep", "1 thiết bị", "O cam bep")))
            assertFalse(shown.toString(), "Den tran" in shown)
        }
    }

    @Test
    fun `the dashboard keeps its homes and devices after the homes and rooms screens`() {
        AppRun().use { app ->
            app.startWithHomes(*homes)
            app.openRooms()
            repeat(3) { Thread.sleep(510); touch(app.screen().requireView().findViewById<View>(R.id.ivLeft)!!); app.settle(10) }
            app.settleUntil(200) { "Den tran" in texts(app.activity.window.decorView) }
            assertTrue(texts(app.activity.window.decorView).toString(), "Den tran" in texts(app.activity.window.decorView))
            val page = FragmentManager.findFragment<HomePageFragment>(app.view(R.id.rvDeviceGrid))
            Thread.sleep(510)
            touch(page.binding.includeHomeInfo.root)
            app.settle(3)
            assertEquals(2, page.popupChooseHome!!.contentView!!.findViewById<RecyclerView>(R.id.rvListHome)!!.adapter!!.itemCount)
        }
    }

    @Test
    fun `after signing out, the dashboard shows nothing of the account, and another account's sign-in none of its devices`() {
        AppRun().use { app ->
            app.startWithHomes(*homes)
            app.openSmartHome()
            app.touch(R.id.tabSetting)
            app.touch(R.id.btLogout)
            app.tapInDialog(R.id.btn_agree)
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.settle(10)
            val signedOut = texts(app.activity.window.decorView)
            assertTrue(signedOut.toString(), app.view<View>(R.id.tvLogin).isShown)
            assertTrue(signedOut.toString(), listOf(app.activity.getString(R.string.text_greeting, "Lan Anh"), "Nha Ha Noi", app.activity.getString(R.string.quantity_room_device, 2)).none { it in signedOut })
            app.clients.registerAccount("0987654321", "matkhau456", "Minh")
            app.signIn("0987654321", "matkhau456")
            app.openSmartHome()
            val shown = texts(app.activity.window.decorView)
            assertFalse(shown.toString(), "Den tran" in shown)
        }
    }
}
