/*
 * The smart-home page's sort and add entries from the start: the rooms of a home reordered from the
 * rooms screen's toolbar and saved at the cloud stand-in (or its refusal shown), the device groups of the dashboard
 * reordered from the page's options and shown in that order, and the page's "+" add menu leading
 * to the add-home screen, whose home is kept at the cloud and listed on the dashboard, and to the
 * add-room screen, whose room goes in the home chosen on the page and shows as its tab there.
 */
package app.home.jobs

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.room.sort.RoomSortCallback
import app.ui.home.sort.SortItemTouchCallback
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.device.GroupDevice
import com.jalrolix.vht.main.ui.homePage.HomePageFragment
import com.jalrolix.vht.main.ui.homePage.sortGroup.SortGroupDeviceFragment
import com.jalrolix.vht.main.ui.listAdd.ListAddFragment
import com.jalrolix.vht.main.ui.listRoom.sort.SortRoomFragment
import com.jalrolix.vht.smarthome.dev.ui.home2.HomeFragment2
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import local.standin.touch

@RunWith(RobolectricTestRunner::class)
class SortAndAddTest {
    private val homes = arrayOf(
        "Nha Ha Noi" to mapOf(
            "Phong khach" to listOf(Seed("Den tran", "12", "endpoint_count" to "2")),
            "Phong ngu" to listOf(Seed("Cam bien cua", "3", "status_door" to "open")),
            "Bep" to listOf<Seed>()
        ),
        "Nha Hai Phong" to mapOf("San" to listOf<Seed>())
    )

    /** Drags the row at from onto the row at to, as the list's touch helper reports it to its callback. */
    private fun AppRun.drag(list: RecyclerView, callback: ItemTouchHelper.Callback, from: Int, to: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        callback.onMove(list, list.findViewHolderForAdapterPosition(from)!!, list.findViewHolderForAdapterPosition(to)!!)
        settle(2)
    }

    @Test
    fun `a home's rooms reordered from the rooms screen are saved in that order`() {
        AppRun().use { app ->
            app.startWithHomes(*homes)
            app.openRooms()
            app.press(R.id.ivRight)
            val sort = app.screen() as SortRoomFragment
            // the screen reads the homes again, answered later under load
            app.settleUntil(200) { sort.organizationAdapter.items.isNotEmpty() }
            assertEquals(listOf("Phong khach", "Phong ngu", "Bep"), sort.organizationAdapter.items.map { it.name })

            app.drag(sort.binding.recyclerView, RoomSortCallback(sort), 2, 0)
            app.press(R.id.ivRight, 15)
            // the screen closes once the cloud has kept the order
            app.settleUntil(200) { app.screen() !is SortRoomFragment }
            assertEquals(listOf("Bep", "Phong khach", "Phong ngu"), app.cloudHomes()["Nha Ha Noi"])
            assertTrue(app.screen() !is SortRoomFragment)
        }
    }

    @Test
    fun `a room order the cloud refuses is shown and the rooms screen stays`() {
        AppRun().use { app ->
            val ids = app.startWithHomes(*homes)
            app.openRooms()
            app.press(R.id.ivRight)
            val sort = app.screen() as SortRoomFragment
            app.settleUntil(200) { sort.organizationAdapter.items.isNotEmpty() }
            // another phone of the family deletes a room meanwhile
            runBlocking { app.clients.mainApi.deleteOrganization(ids.getValue("Bep")) }

            app.drag(sort.binding.recyclerView, RoomSortCallback(sort), 2, 0)
            ShadowToast.reset()
            app.press(R.id.ivRight, 15)
            app.settleUntil(200) { ShadowToast.getTextOfLatestToast() != null }
            assertTrue(ShadowToast.getTextOfLatestToast().orEmpty().contains("404"))
            assertTrue(app.screen() is SortRoomFragment)
            assertEquals(listOf("Phong khach", "Phong ngu"), app.cloudHomes()["Nha Ha Noi"])
        }
    }

    @Test
    fun `the dashboard's device groups reordered from its options are shown in that order`() {
        AppRun().use { app ->
            app.startWithHomes(*homes)
            app.openSmartHome()
            val page = FragmentManager.findFragment<HomePageFragment>(app.view(R.id.rvDeviceGrid))
            app.press(R.id.ivMore, 3)
            Thread.sleep(510)
            touch(page.filterPopup!!.contentView!!.findViewById<View>(R.id.viewSort)!!)
            app.settle(10)
            val sort = app.screen() as SortGroupDeviceFragment
            assertEquals(GroupDevice.allGroups(), sort.adapter.items)

            app.drag(sort.binding.recyclerView, SortItemTouchCallback(sort), GroupDevice.allGroups().indexOf(GroupDevice.SENSOR), 0)
            app.press(R.id.ivRight, 15)
            val shown = app.listTexts(R.id.rvDeviceGrid)
            assertTrue(shown.toString(), shown.indexOf(GroupDevice.SENSOR) in 0 until shown.indexOf(GroupDevice.SWITCH))
        }
    }

    @Test
    fun `the dashboard's add menu leads to a new home, kept at the cloud and listed on the dashboard`() {
        AppRun().use { app ->
            app.startWithHomes(*homes)
            app.openSmartHome()
            app.press(R.id.ivAddHome)
            assertTrue(app.screen() is ListAddFragment)
            Thread.sleep(510)
            app.tap(R.id.rl_add_home, 10)
            app.type(R.id.edt_home_name, "Nha Da Nang")
            app.press(R.id.btSave, 15)
            // the dashboard opens once the cloud has kept the home
            app.settleUntil(200) { app.screen() is HomeFragment2 }
            assertEquals(setOf("Nha Ha Noi", "Nha Hai Phong", "Nha Da Nang"), app.cloudHomes().keys)
            assertEquals(listOf("Nha Ha Noi", "Nha Hai Phong", "Nha Da Nang"), app.dashboardHomes())
        }
    }

    @Test
    fun `the dashboard's add menu adds a room to the chosen home, kept at the cloud`() {
        AppRun().use { app ->
            app.startWithHomes(*homes)
            app.openSmartHome()
            app.chooseSecondHome()
            app.press(R.id.ivAddHome)
            Thread.sleep(510)
            app.tap(R.id.rl_add_room, 10)
            app.type(R.id.edt_name, "Phong tam")
            app.press(R.id.ivRight, 15)
            app.settleUntil(200) { app.cloudHomes()["Nha Hai Phong"].orEmpty().size > 1 }
            assertEquals(listOf("San", "Phong tam"), app.cloudHomes()["Nha Hai Phong"])
            app.press(R.id.ivLeft)
            // the dashboard reads the home's rooms again, answered later under load
            app.settleUntil(200) { texts(app.activity.window.decorView).contains("Phong tam") }
            assertTrue(texts(app.activity.window.decorView).containsAll(listOf("San", "Phong tam")))
        }
    }
}
