/*
 * The language job as a user does it: English chosen on the language screen of the smart-home
 * settings shows the resources' texts in English (the settings, a lamp's screen, the dashboard), and
 * so does the app started again over the same preferences (the dashboard, the sign-out question, the
 * sign-in screen); Vietnamese chosen again brings the Vietnamese texts back. Each screen is drawn to
 * target/shots/language.
 */
package com.jalrolix.vht.main.ui.user

import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import app.home.jobs.Seed
import app.home.jobs.press
import app.home.jobs.seedHomes
import com.google.android.material.navigation.NavigationBarItemView
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.detailHome.DetailLampFragment
import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment
import java.io.File
import java.util.Locale
import local.standin.AppRun
import local.standin.disconnectMqtt
import local.standin.touch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguageTest {

    private val app = AppRun()
    private val locale = Locale.getDefault()
    private val shots = File("target/shots/language")

    @Before
    fun clean() = resetDialogs()

    @After
    fun stop() {
        Locale.setDefault(locale)
        app.close()
    }

    /** The titles of the bottom tabs. */
    private fun tabs(vararg ids: Int) = ids.map { app.view<NavigationBarItemView>(it).itemData!!.title.toString() }

    /** From the smart-home settings: the language row, a language's row (each named in its own language), OK; the question's words before the language's name. */
    private fun choose(row: Int): String {
        app.touch(R.id.rl_change_language)
        assertEquals(listOf("Tiếng Việt", "English"), listOf(app.text(R.id.tv_language_vi), app.text(R.id.tv_language_en)))
        app.touch(row)
        val question = app.alertMessage()!!
        app.confirmAlert()
        return question.substringBefore(":")
    }

    /** From the smart-home settings: the home tab, the lamp's tile; the lamp screen's first tab, then back. */
    private fun lampTab(shot: String): String {
        app.tap(R.id.tabHome)
        val found = ArrayList<View>()
        // the home's devices come from the cloud, however slow the machine
        app.settleUntil(200) { app.view<View>(R.id.rvDeviceGrid).findViewsWithText(found, "Den tran", View.FIND_VIEWS_WITH_TEXT); found.isNotEmpty() }
        touch(generateSequence(found.first()) { (it.parent as View).takeIf { row -> row.id != R.id.rvDeviceGrid } }.last())
        app.settle(10)
        app.shot(shots, shot)
        val tab = (app.screen() as DetailLampFragment).binding!!.tabLayout.getTabAt(0)!!.text.toString()
        repeat(2) {
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.settle(10)
        }
        return tab
    }

    /**
     * The app started again: its activity paused, stopped and destroyed as the system closes it, the
     * application's resources back at the phone's configuration as a new process has them, then the
     * activity launched anew.
     */
    private fun restart() {
        val old = app.activity
        disconnectMqtt(old)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        shadowOf(Looper.getMainLooper()).runPaused { instrumentation.callActivityOnPause(old) }
        ReflectionHelpers.callInstanceMethod<Unit>(old, "performStop", from(Boolean::class.javaPrimitiveType, true), from(String::class.java, "restart"))
        instrumentation.callActivityOnDestroy(old)
        old.application.resources.updateConfiguration(Resources.getSystem().configuration, Resources.getSystem().displayMetrics)
        resetDialogs()
        app.start().settle(10)
    }

    @Test
    fun englishIsShownAlsoAfterARestartAndVietnameseComesBack() {
        app.seedHomes("Nha rieng" to mapOf("Phong khach" to listOf(Seed("Den tran", "11"))))
        app.start()
        app.signIn("0912345678", "matkhau123")
        app.openSmartHomeSettings()
        assertEquals("Ngôn ngữ", choose(R.id.rl_language_en))
        app.shot(shots, "1-settings-en")
        assertEquals(listOf("Home", "Scene", "Settings"), tabs(R.id.tabHome, R.id.tabScene, R.id.tabSetting))
        assertEquals("Brightness", lampTab("2-lamp-en"))
        assertEquals("Hello, Lan Anh", app.text(R.id.tvGreeting))

        restart()
        // the profile (the greeting's name) is asked for again at the start, however slow the machine
        app.settleUntil(200) { app.text(R.id.tvGreeting) == "Hello, Lan Anh" }
        app.shot(shots, "3-dashboard-en")
        // the word under the notifications icon is read whole
        val notifications = (app.view<View>(R.id.ivNotification).parent as ViewGroup).getChildAt(1) as TextView
        assertEquals("Notifications", notifications.text.toString())
        assertTrue(notifications.width >= notifications.paint.measureText("Notifications"))
        assertEquals(listOf("Hello, Lan Anh", "Settings"), listOf(app.text(R.id.tvGreeting)) + tabs(R.id.tabSetting))
        app.openSmartHomeSettings()
        app.tap(R.id.btLogout)
        assertEquals("Are you sure you want to sign out?", dialogTitle())
        app.tapInDialog(R.id.btn_agree)
        app.tap(R.id.btLogin)
        app.shot(shots, "4-sign-in-en")
        assertEquals("Please enter your phone number", toast())

        app.type(R.id.edtPhoneNumber, "0912345678")
        app.type(R.id.edtPassword, "matkhau123")
        app.press(R.id.btLogin, 40)
        app.settleUntil(200) { app.screen() !is LoginSupperFragment }
        app.openSmartHomeSettings()
        assertEquals("Language", choose(R.id.rl_language_vi))
        app.shot(shots, "5-settings-vi")
        assertEquals(listOf("Trang chủ", "Cài đặt"), tabs(R.id.tabHome, R.id.tabSetting))
        assertEquals("Độ sáng", lampTab("6-lamp-vi"))
        app.settleUntil(200) { app.text(R.id.tvGreeting) == "Xin chào, Lan Anh" }
        assertEquals("Xin chào, Lan Anh", app.text(R.id.tvGreeting))
    }
}
