/*
 * The camera shell's Service and Manage tabs, reached from the start as a user does (sign in, the
 * Home Camera tile): Service shows the service packages with their prices; Manage's buttons open
 * the list of homes, the rooms and the share manager.
 */
package com.jalrolix.vht.device_vhome.ui.home_camera

import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.camera.setting.ShareManagerFragment
import com.jalrolix.vht.main.ui.listHome.ListHomeFragment
import com.jalrolix.vht.main.ui.listRoom.ListRoomFragment
import local.standin.AppRun
import local.standin.openTile
import local.standin.shownTexts
import local.standin.tabScreen
import local.standin.tapTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraAppTabsTest {

    @Test
    fun serviceTabShowsThePackages() = AppRun().use { app ->
        app.startSignedIn()
        app.openTile(1)

        app.tapTab(R.id.tabService)
        val packages = app.tabScreen().requireView().findViewById<RecyclerView>(R.id.rvInternetPackage)!!
        assertEquals(5, packages.adapter!!.itemCount)
        val first = shownTexts(packages.getChildAt(0))
        assertTrue(first.toString(), first.containsAll(listOf("NET2PLUS", "800.000đ", "1.000.000đ")))
    }

    @Test
    fun manageTabOpensHomesRoomsAndSharing() = AppRun().use { app ->
        app.startSignedIn()
        app.openTile(1)

        app.tapTab(R.id.tabManage)
        for ((button, screen) in listOf(
            R.id.btnManageHome to ListHomeFragment::class.java,
            R.id.btnManageRoom to ListRoomFragment::class.java,
            R.id.btnManageShare to ShareManagerFragment::class.java
        )) {
            app.tap(button, 5)
            assertTrue("${app.screen()}", screen.isInstance(app.screen()))
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.settle(5)
        }
    }
}
