/*
 * Homes from the start: from the dashboard's home name to the homes screen, which lists them; a new
 * home (and the check on its empty name), a home's detail (its name and number of rooms) reached
 * from the dashboard's options, a home renamed from its detail with the place the map shows picked
 * (back first asks before the typed name goes) and a home deleted after the question, each seen at
 * the cloud stand-in, the new and the renamed home on the dashboard once back there; the last home
 * is kept, and the cloud's refusal of a rename is shown.
 */
package app.home.jobs

import android.view.View
import android.widget.TextView
import app.ui.dialog.AlertErrorDialog
import androidx.fragment.app.FragmentManager
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.googleMap.GoogleMapFragment
import com.jalrolix.vht.main.ui.homePage.HomePageFragment
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeFragment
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
class HomesTest {
    private val homes = arrayOf(
        "Nha Ha Noi" to mapOf("Phong khach" to listOf<Seed>(), "Phong ngu" to listOf()),
        "Nha Hai Phong" to mapOf("Bep" to listOf<Seed>())
    )

    private fun AppRun.startOnHomes() {
        startWithHomes(*homes)
        openSmartHome()
        openHomeList()
        // the homes screen's list answers later under load
        settleUntil(200) { listTexts(R.id.recyclerView).isNotEmpty() }
    }

    @Test
    fun `the homes screen lists each home with its number of rooms`() {
        AppRun().use { app ->
            app.startOnHomes()
            val rooms = app.activity.getString(R.string.home_rooms_unit)
            assertEquals(listOf("Nha Ha Noi", "2", rooms, "Nha Hai Phong", "1", rooms), app.listTexts(R.id.recyclerView))
        }
    }

    @Test
    fun `a new home is saved at the cloud and listed on the dashboard`() {
        AppRun().use { app ->
            app.startOnHomes()
            app.press(R.id.btn_add_home)
            app.type(R.id.edt_home_name, "Nha Da Nang")
            app.press(R.id.btSave, 15)
            // the dashboard opens once the cloud has kept the home
            app.settleUntil(200) { app.screen() is HomeFragment2 }
            assertEquals(setOf("Nha Ha Noi", "Nha Hai Phong", "Nha Da Nang"), app.cloudHomes().keys)
            assertTrue(app.screen().toString(), app.screen() is HomeFragment2)
            assertEquals(listOf("Nha Ha Noi", "Nha Hai Phong", "Nha Da Nang"), app.dashboardHomes())
        }
    }

    @Test
    fun `a home without a name is not sent`() {
        AppRun().use { app ->
            app.startOnHomes()
            app.press(R.id.btn_add_home)
            app.press(R.id.btSave, 15)
            assertEquals("Tên nhà không được để trống", ShadowToast.getTextOfLatestToast())
            assertEquals(setOf("Nha Ha Noi", "Nha Hai Phong"), app.cloudHomes().keys)
        }
    }

    @Test
    fun `the dashboard's options open the current home's detail, and it leads to its rooms`() {
        AppRun().use { app ->
            app.startWithHomes(*homes)
            app.openSmartHome()
            val page = FragmentManager.findFragment<HomePageFragment>(app.view(R.id.rvDeviceGrid))
            app.press(R.id.ivMore, 3)
            Thread.sleep(510)
            touch(page.filterPopup!!.contentView!!.findViewById<View>(R.id.viewManageRoom)!!)
            app.settle(10)
            val detail = app.screen() as DetailHomeFragment
            assertEquals(listOf("Nha Ha Noi", "2"), listOf(detail.binding.tvCount2.text.toString(), detail.binding.tvSubtitle.text.toString()))
            app.press(R.id.ll_home)
            app.settleUntil(200) { app.listTexts(R.id.recyclerView).isNotEmpty() }
            assertEquals(listOf("Phong khach", "Phong ngu"), app.listTexts(R.id.recyclerView))
        }
    }

    @Test
    fun `a home renamed from its detail is saved at the cloud with the place picked on the map, and the detail shows it`() {
        AppRun().use { app ->
            app.startOnHomes()
            app.tapRow(R.id.recyclerView, 1)
            app.press(R.id.ll_room)
            assertEquals("Nha Hai Phong", app.view<TextView>(R.id.edt_home_name).text.toString())
            app.press(R.id.viewLocation)
            val map = app.screen() as GoogleMapFragment
            map.binding.edtSearch.setText("12 Hàng Bài, Hoàn Kiếm")
            Thread.sleep(510)
            touch(map.binding.toolbar.binding.ivRight)
            app.settle(10)
            app.type(R.id.edt_home_name, "Nha Moi")
            app.press(R.id.ivLeft)
            assertTrue(texts(AlertErrorDialog.instance!!.window!!.decorView).contains("Tên vừa nhập chưa được lưu. Bạn có muốn thoát?"))
            touch(AlertErrorDialog.instance!!.findViewById<View>(R.id.btn_cancel)!!)
            app.press(R.id.btSave, 15)
            // the detail shows the new name once the cloud has kept it
            app.settleUntil(200) { (app.screen() as? DetailHomeFragment)?.binding?.tvCount2?.text?.toString() == "Nha Moi" }
            val home = runBlocking { app.clients.mainApi.fetchListOrganization().organizations.first { it.name == "Nha Moi" } }
            assertEquals("21.0548733", home.attributes!!.first { it.attributeKey == "latitude" }.valueAsString)
            val detail = app.screen() as DetailHomeFragment
            assertEquals("Nha Moi", detail.binding.tvCount2.text.toString())
            app.press(R.id.ivLeft)
            app.press(R.id.ivLeft)
            assertEquals(listOf("Nha Ha Noi", "Nha Moi"), app.dashboardHomes())
        }
    }

    @Test
    fun `a home is deleted once the user agrees`() {
        AppRun().use { app ->
            app.startOnHomes()
            app.tapRow(R.id.recyclerView, 1)
            app.press(R.id.btn_delete)
            // the question comes once the homes have been read again
            app.settleUntil(200) { AlertErrorDialog.instance?.isShowing == true }
            app.agree()
            app.settleUntil(200) { app.cloudHomes().size < 2 }
            assertEquals(setOf("Nha Ha Noi"), app.cloudHomes().keys)
        }
    }

    @Test
    fun `the last home is kept`() {
        AppRun().use { app ->
            app.startWithHomes("Nha Ha Noi" to mapOf("Phong khach" to listOf()))
            app.openSmartHome()
            app.openHomeList()
            app.tapRow(R.id.recyclerView, 0)
            app.press(R.id.btn_delete, 15)
            app.settleUntil(200) { AlertErrorDialog.instance?.isShowing == true }
            assertTrue(texts(AlertErrorDialog.instance!!.window!!.decorView).contains("Lỗi! Cần ít nhất 1 nhà"))
            assertEquals(setOf("Nha Ha Noi"), app.cloudHomes().keys)
        }
    }

    @Test
    fun `the cloud's refusal of a rename is shown`() {
        AppRun().use { app ->
            app.startOnHomes()
            app.tapRow(R.id.recyclerView, 1)
            app.press(R.id.ll_room)
            runBlocking { app.clients.mainApi.deleteOrganization(app.clients.mainApi.fetchListOrganization().organizations[1].id) }
            app.type(R.id.edt_home_name, "Nha Moi")
            app.press(R.id.btSave, 15)
            app.settleUntil(200) { AlertErrorDialog.instance?.isShowing == true }
            assertTrue(texts(AlertErrorDialog.instance!!.window!!.decorView).contains("organization not found"))
        }
    }
}
