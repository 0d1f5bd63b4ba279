/*
 * Rooms from the start: the homes screen, a home's detail, its rooms; a new room (its screen's
 * title, a name cleared by the clear control's word, which hides with it, and the check on its
 * empty name), a room renamed, a room deleted after the question, a room's devices and a device of
 * another room moved into it from the room's move screen (which names the home and has no room
 * filter; its message names the room), a device deleted there gone from the room's devices, each
 * seen on screen or at the cloud stand-in.
 */
package app.home.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceFragment
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment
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
class RoomsTest {
    private val homes = arrayOf(
        "Nha Ha Noi" to mapOf(
            "Phong khach" to listOf(Seed("Den tran", "12", "endpoint_count" to "2")),
            "Phong ngu" to listOf(Seed("Cam bien cua", "3", "status_door" to "open"))
        ),
        "Nha Hai Phong" to mapOf("Bep" to listOf<Seed>())
    )

    /** Signed in, on the rooms of the first home. */
    private fun AppRun.startOnRooms() {
        startWithHomes(*homes)
        openRooms()
        // the rooms are the cloud's answer (posted from the view model), however slow the machine
        settleUntil(200) { listTexts(R.id.recyclerView).isNotEmpty() }
    }

    @Test
    fun `a home's rooms are listed`() {
        AppRun().use { app ->
            app.startOnRooms()
            assertEquals(listOf("Phong khach", "Phong ngu"), app.listTexts(R.id.recyclerView))
        }
    }

    @Test
    fun `a new room is saved in its home`() {
        AppRun().use { app ->
            app.startOnRooms()
            app.press(R.id.btn_add_room)
            assertEquals(app.activity.getString(R.string.add_new_room), app.view<TextView>(R.id.tvTitle).text.toString())
            // a name typed wrong is cleared by touching the clear control's word
            app.type(R.id.edt_name, "Phong tma")
            app.press(R.id.tv_clear_word)
            assertEquals("", app.view<TextView>(R.id.edt_name).text.toString())
            assertEquals(View.INVISIBLE, app.view<View>(R.id.tv_clear_word).visibility)
            app.type(R.id.edt_name, "Phong tam")
            app.press(R.id.ivRight, 15)
            app.settleUntil(200) { app.cloudHomes()["Nha Ha Noi"]?.contains("Phong tam") == true }
            assertEquals(listOf("Phong khach", "Phong ngu", "Phong tam"), app.cloudHomes()["Nha Ha Noi"])
        }
    }

    @Test
    fun `a room without a name is not sent`() {
        AppRun().use { app ->
            app.startOnRooms()
            app.press(R.id.btn_add_room)
            app.type(R.id.edt_name, "   ")
            app.press(R.id.ivRight, 15)
            assertEquals("Vui lòng nhập tên phòng", ShadowToast.getTextOfLatestToast())
            assertEquals(listOf("Phong khach", "Phong ngu"), app.cloudHomes()["Nha Ha Noi"])
        }
    }

    @Test
    fun `a renamed room is saved at the cloud`() {
        AppRun().use { app ->
            app.startOnRooms()
            app.tapRow(R.id.recyclerView, 0)
            app.press(R.id.rightLayout)
            app.type(R.id.edt_name, "Phong khach lon")
            app.press(R.id.ivRight, 15)
            app.settleUntil(200) { app.cloudHomes()["Nha Ha Noi"]?.contains("Phong khach lon") == true }
            assertEquals(listOf("Phong khach lon", "Phong ngu"), app.cloudHomes()["Nha Ha Noi"])
        }
    }

    @Test
    fun `a room is deleted once the user agrees`() {
        AppRun().use { app ->
            app.startOnRooms()
            app.tapRow(R.id.recyclerView, 1)
            app.press(R.id.titleText)
            app.agree()
            app.settleUntil(200) { app.cloudHomes()["Nha Ha Noi"]?.contains("Phong ngu") == false }
            assertEquals(listOf("Phong khach"), app.cloudHomes()["Nha Ha Noi"])
        }
    }

    @Test
    fun `a room's screen lists the devices in it`() {
        AppRun().use { app ->
            app.startOnRooms()
            app.tapRow(R.id.recyclerView, 0)
            app.press(R.id.leftLayout)
            app.settleUntil(200) { app.listTexts(R.id.recyclerView).isNotEmpty() }
            assertEquals(listOf("Den tran"), app.listTexts(R.id.recyclerView))
        }
    }

    @Test
    fun `a device deleted from a room's move screen is gone from the room's devices`() {
        AppRun().use { app ->
            app.startOnRooms()
            app.tapRow(R.id.recyclerView, 1)
            app.press(R.id.leftLayout)
            app.settleUntil(200) { app.listTexts(R.id.recyclerView).isNotEmpty() }
            app.press(R.id.ivRight)
            app.settleUntil(200) { (app.view<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }
            val devices = app.view<RecyclerView>(R.id.recyclerView)
            val row = (0 until devices.adapter!!.itemCount).first { "Cam bien cua" in texts(devices.findViewHolderForAdapterPosition(it)!!.itemView) }
            touch(devices.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.viewItem)!!)
            app.press(R.id.btDelete, 15)
            app.settleUntil(200) { ShadowToast.getTextOfLatestToast() == "Xóa thành công" }
            Thread.sleep(510)
            touch(app.screen().requireView().findViewById<View>(R.id.ivLeft)!!)
            // the room's devices load again as its screen comes back
            app.settleUntil(100) { app.screen() is RoomListDeviceFragment && app.listTexts(R.id.recyclerView).isEmpty() }
            assertTrue(app.screen() is RoomListDeviceFragment)
            assertEquals(emptyList<String>(), app.listTexts(R.id.recyclerView))
        }
    }

    @Test
    fun `a device moved to another room is moved at the cloud`() {
        AppRun().use { app ->
            val ids = app.startWithHomes(*homes)
            app.openRooms()
            app.tapRow(R.id.recyclerView, 0)
            app.press(R.id.leftLayout)
            app.press(R.id.ivRight)
            app.settleUntil(200) { (app.view<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }
            val devices = app.view<RecyclerView>(R.id.recyclerView)
            val row = (0 until devices.adapter!!.itemCount).first { "Cam bien cua" in texts(devices.findViewHolderForAdapterPosition(it)!!.itemView) }
            touch(devices.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.viewItem)!!)
            assertEquals("Nha Ha Noi", (app.screen() as MoveDeviceFragment).binding.tvHomeName.text.toString())
            app.press(R.id.btMove, 15)
            app.settleUntil(200) { ShadowToast.getTextOfLatestToast() == "Đã chuyển thiết bị tới Phong khach" }
            assertEquals("Đã chuyển thiết bị tới Phong khach", ShadowToast.getTextOfLatestToast())
            assertEquals(listOf("Den tran", "Cam bien cua"), runBlocking { app.clients.mainApi.getDevices(ids.getValue("Phong khach")).devices.orEmpty().map { it.name } })
        }
    }
}
