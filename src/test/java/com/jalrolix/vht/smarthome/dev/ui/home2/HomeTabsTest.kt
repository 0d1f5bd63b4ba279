/*
 * The smart-home shell's bottom tabs, reached from the start as a user does (sign in, the Smart Home
 * tile): Utilities tells that it is coming soon and leaves the home page in place; Settings opens
 * the user settings without that message.
 */
package com.jalrolix.vht.smarthome.dev.ui.home2

import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.homePage.HomePageFragment
import com.jalrolix.vht.main.ui.user.SettingUserFragment
import local.standin.AppRun
import local.standin.openTile
import local.standin.tabScreen
import local.standin.tapTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    @Test
    fun utilitiesTabIsComingSoon() = AppRun().use { app ->
        app.startSignedIn()
        app.openTile(0)

        assertEquals("Tính năng đang phát triển", app.tapTab(R.id.tabUtil))
        assertTrue(app.tabScreen() is HomePageFragment)
    }

    @Test
    fun settingsTabOpensTheUserSettings() = AppRun().use { app ->
        app.startSignedIn()
        app.openTile(0)

        assertNull(app.tapTab(R.id.tabSetting))
        assertTrue(app.tabScreen() is SettingUserFragment)
    }
}
