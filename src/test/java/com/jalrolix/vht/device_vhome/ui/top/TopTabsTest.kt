/*
 * The top shell's bottom tabs, as a user taps them from the start (AppRun: the stand-ins on
 * 127.0.0.1, MainActivity launched as the host does). Sell and Game tell that they are coming soon
 * and leave the dashboard in place; Settings lists what the session allows (privacy, password,
 * sign-out, version signed in; privacy and version signed out) and opens the chosen item; signing
 * out there drops the push topic that signing in subscribed.
 */
package com.jalrolix.vht.device_vhome.ui.top

import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.superHome.SettingFragment
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment
import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment
import com.jalrolix.vht.main.ui.webview.CommonWebviewFragment
import local.standin.AppRun
import local.standin.shownTexts
import local.standin.tabScreen
import local.standin.tapTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import local.standin.touch

/**
 * Each test wraps its own AppRun in use, so whatever it started is closed when the body ends, even
 * when an assertion fails.
 */
@RunWith(RobolectricTestRunner::class)
class TopTabsTest {

    /**
     * The text tapTab returns for a tab that is not ready yet; both the Sell and the Game checks
     * compare against this one value.
     */
    private val comingSoon = "Tính năng đang phát triển"

    @Test
    fun sellAndGameTabsAreComingSoon() = AppRun().use { app ->
        app.startSignedIn()

        // tapTab returns the text the tap showed. The next line then checks that the dashboard is
        // still the tab screen, so the tap did not switch tabs.
        assertEquals(comingSoon, app.tapTab(R.id.tabSell))
        assertTrue(app.tabScreen() is SuperHomeFragment)
        assertEquals(comingSoon, app.tapTab(R.id.tabGame))
        assertTrue(app.tabScreen() is SuperHomeFragment)
    }

    @Test
    fun settingsTabListsTheSignedInItemsAndOpensTheChosenOne() = AppRun().use { app ->
        app.startSignedIn()

        app.tapTab(R.id.tabSetting)
        // The cast is itself a check: if the tab opened any other screen, it throws
        // ClassCastException.
        val settings = app.tabScreen() as SettingFragment
        // The order is the order shownTexts reads the rows on screen. The version takes two
        // entries at the end, its label and then "1.0".
        assertEquals(
            listOf("Thỏa thuận đăng kí và sử dụng dịch vụ", "Thay đổi mật khẩu", "Đăng xuất", "Phiên bản hiện tại", "1.0"),
            shownTexts(settings.requireView())
        )
        // Row 0 is the privacy row, the first in the list above. findViewHolderForAdapterPosition
        // gives null for a row that is not laid out, so the !! fails right here.
        touch(rows(app).findViewHolderForAdapterPosition(0)!!.itemView)
        app.settle(5)
        // The test reads screen() rather than tabScreen() because the web view opens over the tab
        // shell.
        assertTrue(app.screen() is CommonWebviewFragment)
    }

    @Test
    fun signedOutSettingsOfferOnlyPrivacyAndVersion() = AppRun().use { app ->
        app.start()

        app.tapTab(R.id.tabSetting)
        // Signed out, the password and sign-out rows are gone, leaving three texts.
        assertEquals(
            listOf("Thỏa thuận đăng kí và sử dụng dịch vụ", "Phiên bản hiện tại", "1.0"),
            shownTexts(app.tabScreen().requireView())
        )
    }

    @Test
    fun signingOutFromSettingsDropsThePushTopicOfTheUser() = AppRun().use { app ->
        app.startSignedIn(phone = "0987654321")
        // This checks that signing in subscribed the topic, so the assertFalse at the end proves
        // sign-out removed it rather than it never being there.
        assertTrue("/topics/0987654321" in FirebaseMessaging.getInstance().subscribedTopics)

        app.tapTab(R.id.tabSetting)
        // In the signed-in list, row 2 is sign-out (privacy 0, password 1, sign-out 2).
        touch(rows(app).findViewHolderForAdapterPosition(2)!!.itemView)
        app.settle(3)
        // getLatestDialog is the dialog shown most recently, here the sign-out confirmation the
        // row opened.
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue("Bạn có chắc chắn muốn đăng xuất?" in shownTexts(confirm.window!!.decorView))
        touch(confirm.findViewById<android.view.View>(R.id.btn_agree)!!)
        app.settle(5)

        // Confirming ends on the login screen as the top screen, not on a tab.
        assertTrue(app.screen() is LoginSupperFragment)
        assertFalse("/topics/0987654321" in FirebaseMessaging.getInstance().subscribedTopics)
    }

    @Test
    fun cancellingTheSignOutKeepsTheSessionAndItsTopic() = AppRun().use { app ->
        app.startSignedIn(phone = "0987654321")

        app.tapTab(R.id.tabSetting)
        touch(rows(app).findViewHolderForAdapterPosition(2)!!.itemView)
        app.settle(3)
        val confirm = ShadowDialog.getLatestDialog()
        // Cancel instead of agree. The checks below show that nothing of the session was dropped.
        touch(confirm.findViewById<android.view.View>(R.id.btn_cancel)!!)
        app.settle(3)

        assertFalse(confirm.isShowing)
        assertTrue(app.tabScreen() is SettingFragment)
        // The stored token still begins with "Bearer ", so cancelling did not clear the signed-in
        // state.
        assertTrue(app.clients.preferences.token()!!.startsWith("Bearer "))
        assertTrue("/topics/0987654321" in FirebaseMessaging.getInstance().subscribedTopics)
    }

    /**
     * It reads tabScreen() on each call, so it finds the settings list of the tab screen showing
     * right now. The !! fails if that screen has no rvSetting.
     */
    private fun rows(app: AppRun) = app.tabScreen().requireView().findViewById<RecyclerView>(R.id.rvSetting)!!
}
