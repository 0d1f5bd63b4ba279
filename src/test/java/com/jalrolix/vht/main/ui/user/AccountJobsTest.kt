/*
 * The account jobs, each done as a user does it: the app started as its host starts it (AppRun:
 * MainActivity over the cloud and MQTT stand-ins on 127.0.0.1), the screens reached by taps from
 * the dashboard, the form filled in, and the result checked on screen and at the cloud stand-in.
 */
package com.jalrolix.vht.main.ui.user

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.jalrolix.VTHome.R
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.jalrolix.vht.device_vhome.ui.top.TopFragment
import com.jalrolix.vht.main.ui.deleteAccount.DeleteAccountFragment
import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment
import com.jalrolix.vht.main.ui.password.ChangePasswordFragment
import com.jalrolix.vht.main.ui.password.ForgotPasswordFragment
import com.jalrolix.vht.main.ui.register.RegisterSuccessFragment
import com.jalrolix.vht.main.ui.register.verification.VerificationFragment
import com.jalrolix.vht.main.ui.webview.CommonWebviewFragment
import app.ui.resource.Resource
import java.util.Locale
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private val app = AppRun()
    private val locale = Locale.getDefault()

    @Before
    fun clean() = resetDialogs()

    @After
    fun stop() {
        Locale.setDefault(locale)
        app.close()
    }

    /** A start with a session kept from before greets the user and offers no sign-in. */
    @Test
    fun startWithAKeptSessionGreetsTheUser() {
        app.clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        app.clients.signIn("0912345678", "matkhau123")

        app.start().settle(10)
        // the profile's answer, however slow the machine
        app.settleUntil(200) { app.text(R.id.tvGreeting) == "Xin chào, Lan Anh" }

        assertTrue(app.screen() is TopFragment)
        assertEquals("Xin chào, Lan Anh", app.text(R.id.tvGreeting))
        assertFalse(app.view<android.view.View>(R.id.tvLogin).isShown)
    }

    /** Signing in from the dashboard's link lands back on the dashboard, greeted by name. */
    @Test
    fun signInFromTheDashboard() {
        app.clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        app.start()
        assertTrue(app.view<android.view.View>(R.id.tvLogin).isShown)

        app.signIn("0912345678", "matkhau123")

        assertTrue(app.screen() is TopFragment)
        assertEquals("Xin chào, Lan Anh", app.text(R.id.tvGreeting))
        assertTrue(app.clients.preferences.token()!!.startsWith("Bearer "))
        assertTrue("/topics/0912345678" in FirebaseMessaging.getInstance().subscribedTopics)
    }

    /** The phone and password remembered at an earlier sign-in fill the sign-in form again. */
    @Test
    fun rememberedPhoneFillsTheSignInForm() {
        app.clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        app.clients.preferences.saveRememberedUsername("0912345678")
        app.clients.preferences.saveCredentials("0912345678", "matkhau123")
        app.start()

        app.tap(R.id.tvLogin)

        assertEquals("0912345678", app.text(R.id.edtPhoneNumber))
        assertEquals("matkhau123", app.text(R.id.edtPassword))
    }

    /** Registering with the code texted to the phone, then signing in with the new account. */
    @Test
    fun registerWithTheTextedCode() {
        app.start()
        app.touch(R.id.tvRegister)
        app.type(R.id.edtName, "Minh")
        app.type(R.id.edtPhoneNumber, "0987654321")
        app.type(R.id.edtPassword, "matkhau@12")
        app.type(R.id.edtRepeatPassword, "matkhau@12")
        app.view<android.widget.CheckBox>(R.id.cb_agree_terms).isChecked = true
        app.touch(R.id.btn_register, 10)
        app.typeCodeSentTo("0987654321")
        app.tap(R.id.btn_verification_code_confirm, 10)
        app.settleUntil(200) { app.screen() is RegisterSuccessFragment }
        assertTrue(app.screen() is RegisterSuccessFragment)
        app.touch(R.id.btn_done)

        app.signIn("0987654321", "matkhau@12")
        assertEquals("Xin chào, Minh", app.text(R.id.tvGreeting))
    }

    /** The link under the register form says it opens the code entry, and a code typed there is checked as a registration's. */
    @Test
    fun registerScreenLinkOpensTheCodeEntry() {
        app.start()
        app.touch(R.id.tvRegister)
        assertEquals(app.activity.getString(R.string.verify_code_title), app.text(R.id.agreeTermsTv))

        Thread.sleep(510) // past the app's half-second guard against double taps, as a user's next tap is
        app.touch(R.id.agreeTermsTv, 10)
        assertTrue(app.screen() is VerificationFragment)
        app.typeCode("123456")
        app.tap(R.id.btn_verification_code_confirm, 10)
        app.settleUntil(200) { dialogTitle() == app.activity.getString(R.string.OTP_is_incorrect) }
        assertEquals(app.activity.getString(R.string.OTP_is_incorrect), dialogTitle())
    }

    /** A forgotten password reset with the texted code; the new one signs in. */
    @Test
    fun resetAForgottenPassword() {
        app.clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        app.start()
        app.touch(R.id.tvLogin)
        app.type(R.id.edtPhoneNumber, "0912345678")
        app.touch(R.id.forgotPasswordTv)
        assertEquals("0912345678", app.text(R.id.et_phone))
        app.touch(R.id.bt_Send_PassWord, 10)
        app.typeCodeSentTo("0912345678")
        app.tap(R.id.btn_verification_code_confirm, 10)
        app.settleUntil(200) { app.screen() is ForgotPasswordFragment }
        app.type(R.id.edtNewPassword, "moi@12345")
        app.type(R.id.edtConfirmPassword, "moi@12345")
        app.touch(R.id.bt_Send_PassWord, 10)
        app.settleUntil(200) { dialogTitle() == "Đặt lại mật khẩu thành công" }
        assertEquals("Đặt lại mật khẩu thành công", dialogTitle())
        app.tapInDialog(R.id.btn_confirm)

        assertTrue(app.screen() is LoginSupperFragment)
        app.type(R.id.edtPassword, "moi@12345")
        app.touch(R.id.btLogin, 40)
        app.settleUntil(200) { app.screen() is TopFragment && app.text(R.id.tvGreeting) == "Xin chào, Lan Anh" }
        assertEquals("Xin chào, Lan Anh", app.text(R.id.tvGreeting))
    }

    /** Changing the password from the dashboard's settings tab. */
    @Test
    fun changePasswordFromTheSettingsTab() {
        app.startSignedIn(password = "matkhau@123")
        app.touch(R.id.tabSetting)
        app.tapRow(R.id.rvSetting, 1)
        app.type(R.id.edtOldPassword, "matkhau@123")
        app.type(R.id.edtNewPassword, "moi@12345")
        app.type(R.id.edtConfirmPassword, "moi@12345")
        app.touch(R.id.bt_Send_PassWord, 10)
        app.settleUntil(200) { dialogTitle() == "Thay đổi mật khẩu thành công. Vui lòng đăng nhập lại!" }

        assertEquals("Thay đổi mật khẩu thành công. Vui lòng đăng nhập lại!", dialogTitle())
        app.tapInDialog(R.id.btn_confirm)
        assertTrue(app.screen() is TopFragment)
        assertEquals(Resource.Status.SUCCESS, app.clients.signIn("0912345678", "moi@12345").loginResponse.value!!.status)
    }

    /** The personal information edited from the account page reaches the cloud. */
    @Test
    fun editPersonalInformation() {
        app.startSignedIn()
        app.openAccountPage()
        app.touch(R.id.editAccountIv, 10)
        // the form is filled from the profile's answer, however slow the machine
        app.settleUntil(200) { app.text(R.id.editTextPhoneNumber) == "0912345678" }
        assertEquals("0912345678", app.text(R.id.editTextPhoneNumber))
        app.type(R.id.editTextName, "Lan Anh Nguyễn")
        app.type(R.id.editTextEmail, "lan@example.com")
        app.touch(R.id.buttonSave, 10)
        app.settleUntil(200) { toast() == "Cập nhật thông tin thành công" }

        assertEquals("Cập nhật thông tin thành công", toast())
        val user = runBlocking { app.clients.mainApi.getSelfUser() }
        assertEquals("Lan Anh Nguyễn", user.name)
        assertEquals("lan@example.com", user.email)
    }

    /** The camera app's account page: the user's name and version, its rows open their screens. */
    @Test
    fun accountPageRows() {
        app.startSignedIn()
        app.openAccountPage()
        assertEquals("Lan Anh", app.text(R.id.accountNameTv))

        app.tapRow(R.id.itemSettingRv, 0)
        assertTrue(app.screen() is CommonWebviewFragment)
        app.navController.popBackStack()
        app.settle(5)
        app.tapRow(R.id.itemSettingRv, 1)
        assertTrue(app.screen() is ChangePasswordFragment)
        app.navController.popBackStack()
        app.settle(5)
        app.tapRow(R.id.itemSettingRv, 2)
        app.tapInDialog(R.id.btn_agree)
        assertTrue(app.screen() is LoginSupperFragment)
    }

    /** Signing out from the dashboard's settings tab ends on the sign-in screen with no session. */
    @Test
    fun signOut() {
        app.startSignedIn()
        app.touch(R.id.tabSetting)
        app.tapRow(R.id.rvSetting, 2)
        assertEquals("Bạn có chắc chắn muốn đăng xuất?", dialogTitle())
        app.tapInDialog(R.id.btn_agree)

        assertTrue(app.screen() is LoginSupperFragment)
        assertTrue(app.clients.preferences.token().isNullOrEmpty())
    }

    /** Deleting the account with the code texted to its phone; it can no longer sign in. */
    @Test
    fun deleteTheAccount() {
        app.startSignedIn()
        app.openSmartHomeSettings()
        app.touch(R.id.rl_delete_account)
        app.view<android.widget.CheckBox>(R.id.cb_agree_terms).isChecked = true
        app.type(R.id.tv_email, "lan@example.com")
        app.touch(R.id.bt_send_verifyCode, 10)
        app.typeCodeSentTo("0912345678")
        app.tap(R.id.btn_verification_code_confirm)
        assertEquals("Bạn có chắc chắn muốn xóa tài khoản?", app.alertMessage())
        app.confirmAlert(10)
        // the deletion's answer, however slow the machine
        app.settleUntil(200) { app.alertMessage() == "Hoàn thành" }
        assertEquals("Hoàn thành", app.alertMessage())
        app.confirmAlert()

        assertTrue(app.screen() is TopFragment)
        assertTrue(app.view<android.view.View>(R.id.tvLogin).isShown)
        assertEquals(Resource.Status.ERROR, app.clients.signIn("0912345678", "matkhau123").loginResponse.value!!.status)
    }

    /** The smart-home settings tab's rows: password and deletion open their screens, sign-out signs out. */
    @Test
    fun smartHomeSettingsRows() {
        app.startSignedIn()
        app.openSmartHomeSettings()
        app.touch(R.id.rl_password)
        assertTrue(app.screen() is ChangePasswordFragment)
        app.navController.popBackStack()
        app.settle(5)
        app.touch(R.id.rl_delete_account)
        assertTrue(app.screen() is DeleteAccountFragment)
        app.navController.popBackStack()
        app.settle(5)
        app.touch(R.id.btLogout)
        app.tapInDialog(R.id.btn_agree)

        assertTrue(app.screen() is LoginSupperFragment)
        assertTrue(app.clients.preferences.token().isNullOrEmpty())
    }

    /** The settings tab's version row reads the app's version; the privacy row opens the policy page at the setting's address. */
    @Test
    fun readThePrivacyPolicy() {
        app.start()
        app.touch(R.id.tabSetting)
        val version = app.view<RecyclerView>(R.id.rvSetting).getChildAt(1)
        val words = listOf(R.id.tvLabel2, R.id.tvDescription).map { version.findViewById<TextView>(it)!! }
        assertEquals(listOf("Phiên bản hiện tại", "1.0"), words.filter { it.isShown && it.width > 0 }.map { it.text.toString() })
        app.tapRow(R.id.rvSetting, 1)
        assertTrue(app.screen() is TopFragment)
        app.tapRow(R.id.rvSetting, 0)

        assertTrue(app.screen() is CommonWebviewFragment)
        assertEquals(System.getProperty("web.privacy"), shadowOf(app.view<WebView>(R.id.webview)).lastLoadedUrl)
    }

    /** Once the session's token goes stale, the next call renews it and the user stays signed in. */
    @Test
    fun staleTokenIsRenewed() {
        app.startSignedIn()
        val firstToken = app.clients.preferences.token()
        app.cloud.expireTokens()

        app.openAccountPage()
        // the stale token is refused, then renewed, however slow the machine
        app.settleUntil(200) { app.clients.preferences.token() != firstToken }

        assertEquals("Lan Anh", app.text(R.id.accountNameTv))
        assertNotEquals(firstToken, app.clients.preferences.token())
        assertTrue(app.clients.preferences.token()!!.startsWith("Bearer "))
    }

    /** A session ended on the server sends the user back to sign-in with the authentication error. */
    @Test
    fun endedSessionReturnsToSignIn() {
        app.startSignedIn()
        app.cloud.endSessions()

        app.tapRow(R.id.rvMainFeature, 1, 10)
        // the camera home's first request is refused, however slow the machine
        app.settleUntil(200) { app.screen() is LoginSupperFragment }

        assertTrue(app.screen() is LoginSupperFragment)
        assertEquals("Lỗi xác thực", dialogTitle())
        assertTrue(app.clients.preferences.token().isNullOrEmpty())
    }

    /** When the Tuya session ends, the app signs in to Tuya again by itself. */
    @Test
    fun tuyaSessionIsSignedInAgain() {
        app.startSignedIn()

        TuyaHomeSdk.endSession()
        assertFalse(TuyaHomeSdk.getUserInstance().isLogin)
        app.settle(3)

        assertTrue(TuyaHomeSdk.getUserInstance().isLogin)
    }

    /** The hidden code in the dialog a long press on the greeting opens turns debug mode on. */
    @Test
    fun debugModeByTheHiddenCode() {
        app.start()
        app.view<android.view.View>(R.id.tvGreeting).performLongClick()
        app.idle(3100)
        shownDialog()!!.findViewById<android.widget.TextView>(R.id.edtTitle)!!.text = "00000"
        local.standin.touch(shownDialog()!!.findViewById<android.view.View>(R.id.btnOK)!!)
        app.idle()

        assertEquals("DebugMode: true", toast())
        assertTrue(app.clients.preferences.isDebugMode)
    }
}
