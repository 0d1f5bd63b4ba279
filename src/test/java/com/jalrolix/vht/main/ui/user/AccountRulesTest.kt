/*
 * The rules the account jobs rest on, from the start as a user meets them: the sign-in,
 * registration, forgotten-password, personal-information and delete-account forms refuse a mistake
 * with their message and send nothing, and a refusal by the cloud stand-in (wrong password, wrong
 * code, phone already registered, wrong current password) reaches the user as the app's message
 * for the platform's error code. The hidden debug dialog takes only its own code.
 */
package com.jalrolix.vht.main.ui.user

import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment
import com.jalrolix.vht.main.ui.password.ForgotPasswordFragment
import com.jalrolix.vht.main.ui.register.RegisterFragment
import com.jalrolix.vht.main.ui.register.verification.VerificationFragment
import app.ui.resource.Resource
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each test gets its own AppRun, because JUnit builds a new instance of the class for every test
 * method, and stop closes it after the test.
 */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {

    private val app = AppRun()

    /**
     * AlertDialogHelper.isShown and AlertErrorDialog.instance are static, so they outlive a test.
     * Clearing them first keeps a dialog from an earlier test's activity from blocking or standing
     * in for this one.
     */
    @Before
    fun clean() = resetDialogs()

    @After
    fun stop() = app.close()

    /**
     * Expected texts are read through the running activity's resources, so they come in the same
     * language as the toasts and dialogs they are compared with.
     */
    private fun string(id: Int) = app.activity.getString(id)

    @Test
    fun signInFormRefusesAMissingOrMalformedField() {
        app.clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        app.start()
        app.touch(R.id.tvLogin)

        // The checks run in a fixed order, and each touch meets only the first rule still broken:
        // an empty phone, then a bad phone format, then an empty password.
        app.touch(R.id.btLogin)
        assertEquals(string(R.string.notify_enter_phone_number), toast())
        // 0212345678 and the accepted 0912345678 both have ten digits and differ only in the
        // second one, so the format rule looks at more than length.
        app.type(R.id.edtPhoneNumber, "0212345678")
        app.touch(R.id.btLogin)
        assertEquals(string(R.string.wrong_phone_number_format), toast())
        app.type(R.id.edtPhoneNumber, "0912345678")
        app.touch(R.id.btLogin)
        assertEquals(string(R.string.notify_enter_password), toast())
        // Here the refusal of the seven-letter "matkhau" arrives as a toast. The ten-letter wrong
        // password in the next test arrives as the title of a dialog instead.
        app.type(R.id.edtPassword, "matkhau")
        app.touch(R.id.btLogin, 10)
        assertEquals(string(R.string.identifier_password_incorrect), toast())

        assertTrue(app.screen() is LoginSupperFragment)
        // A null token and an empty token both count as no session having been stored.
        assertTrue(app.clients.preferences.token().isNullOrEmpty())
    }

    @Test
    fun wrongPasswordIsShownAndKeepsTheUserOnSignIn() {
        app.clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        app.start()

        app.signIn("0912345678", "matkhau999")

        // The cloud's refusal reaches the user as the title of the app's AlertErrorDialog, as
        // dialogTitle reads it.
        assertEquals(string(R.string.identifier_password_incorrect), dialogTitle())
        assertTrue(app.screen() is LoginSupperFragment)
        assertTrue(app.clients.preferences.token().isNullOrEmpty())
    }

    @Test
    fun registrationFormRefusesAWeakOrMismatchedPasswordAndUnagreedTerms() {
        app.start()
        app.touch(R.id.tvRegister)
        app.type(R.id.edtName, "Minh")
        app.type(R.id.edtPhoneNumber, "0987654321")

        // "matkhau12" gets the length message, yet "matkhau@12", which adds only the '@', passes
        // that check. So the rule behind that message asks for more than a length.
        app.type(R.id.edtPassword, "matkhau12")
        app.type(R.id.edtRepeatPassword, "matkhau12")
        app.touch(R.id.btn_register)
        assertEquals(string(R.string.wrong_password_length), toast())
        // Only the first box changes here; the repeat box still holds "matkhau12", so the mismatch
        // is the next rule broken.
        app.type(R.id.edtPassword, "matkhau@12")
        app.touch(R.id.btn_register)
        assertEquals(string(R.string.wrong_password_vs_password_confirm_not_match), toast())
        app.type(R.id.edtRepeatPassword, "matkhau@12")
        app.touch(R.id.btn_register, 10)
        assertEquals(string(R.string.wrong_agree_terms), toast())

        assertNull(app.cloud.otpSentTo("0987654321"))
    }

    @Test
    fun registrationWithAWrongCodeOrATakenPhoneIsRefused() {
        // The phone is already registered with another password, so the cloud later refuses the
        // new registration for that reason.
        app.clients.registerAccount("0987654321", "khac@1234", "Hoa")
        app.start()
        app.touch(R.id.tvRegister)
        app.type(R.id.edtName, "Minh")
        app.type(R.id.edtPhoneNumber, "0987654321")
        app.type(R.id.edtPassword, "matkhau@12")
        app.type(R.id.edtRepeatPassword, "matkhau@12")
        // The terms box is checked by setting it directly rather than with a touch.
        app.view<android.widget.CheckBox>(R.id.cb_agree_terms).isChecked = true
        app.touch(R.id.btn_register, 10)
        // the code is sent, and its screen opens, once the cloud answers
        app.settleUntil(200) { app.screen() is VerificationFragment }

        val code = app.cloud.otpSentTo("0987654321")!!
        // The code is chosen so it is sure to differ from the real one. If the cloud sent 000000,
        // the test types 111111; otherwise it types 000000. Both are six digits and fill all six
        // boxes.
        app.typeCode(if (code == "000000") "111111" else "000000")
        app.tap(R.id.btn_verification_code_confirm, 10)
        app.settleUntil(200) { dialogTitle() != null }
        assertEquals(string(R.string.OTP_is_incorrect), dialogTitle())
        // The error dialog is closed before the code is typed again.
        app.tapInDialog(R.id.btn_confirm)
        // The right code gets past the code check and is then refused because the phone is taken.
        // The user thus meets the two refusals in that order.
        app.typeCode(code)
        app.tap(R.id.btn_verification_code_confirm, 10)
        app.settleUntil(200) { dialogTitle() != null }
        assertEquals(string(R.string.wrong_identifier_exists), dialogTitle())

        assertTrue(app.screen() is VerificationFragment)
        // The earlier account still signs in with its own password, so the refused registration
        // overwrote nothing.
        assertEquals(Resource.Status.SUCCESS, app.clients.signIn("0987654321", "khac@1234").loginResponse.value!!.status)
        // the back arrow at the top of the code screen goes back to the form
        app.tapInDialog(R.id.btn_confirm)
        // ivLeft is the back arrow at the top of the code screen.
        app.touch(R.id.ivLeft)
        assertTrue(app.screen() is RegisterFragment)
    }

    @Test
    fun forgottenPasswordFormsRefuseAMalformedPhoneOrAMismatchedPassword() {
        app.clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        app.start()
        app.touch(R.id.tvLogin)
        app.touch(R.id.forgotPasswordTv)
        app.type(R.id.et_phone, "0212345678")
        app.touch(R.id.bt_Send_PassWord)
        assertEquals(string(R.string.wrong_phone_number_format), toast())
        // A malformed phone is refused before any code request leaves the app.
        assertNull(app.cloud.otpSentTo("0212345678"))

        app.type(R.id.et_phone, "0912345678")
        app.touch(R.id.bt_Send_PassWord, 10)
        app.typeCodeSentTo("0912345678")
        app.tap(R.id.btn_verification_code_confirm, 10)
        // the new password's screen opens once the cloud has taken the code
        app.settleUntil(200) { app.screen() is ForgotPasswordFragment }
        app.type(R.id.edtNewPassword, "moi@12345")
        app.type(R.id.edtConfirmPassword, "moi@54321")
        app.touch(R.id.bt_Send_PassWord, 10)
        assertEquals(string(R.string.wrong_password_vs_password_confirm_not_match), toast())

        // The old password still signs in, so the mismatched new password changed nothing at the
        // cloud.
        assertEquals(Resource.Status.SUCCESS, app.clients.signIn("0912345678", "matkhau123").loginResponse.value!!.status)
    }

    @Test
    fun personalInformationRefusesAMalformedEmail() {
        app.startSignedIn()
        app.openAccountPage()
        app.touch(R.id.editAccountIv, 10)
        // "lan@example" has no dot after the '@' and is refused as malformed.
        app.type(R.id.editTextEmail, "lan@example")
        app.touch(R.id.buttonSave, 10)

        assertEquals(string(R.string.wrong_email_format), toast())
        // The cloud still reports an empty email for the user, so the refused form saved nothing.
        assertEquals("", runBlocking { app.clients.mainApi.getSelfUser() }.email)
    }

    @Test
    fun wrongCurrentPasswordIsShownAndChangesNothing() {
        app.startSignedIn(password = "matkhau@123")
        app.touch(R.id.tabSetting)
        // Row 1, the second row of the settings list, opens the change-password form whose fields
        // follow.
        app.tapRow(R.id.rvSetting, 1)
        app.type(R.id.edtOldPassword, "saimat@123")
        app.type(R.id.edtNewPassword, "moi@12345")
        app.type(R.id.edtConfirmPassword, "moi@12345")
        app.touch(R.id.bt_Send_PassWord, 10)
        app.settleUntil(200) { dialogTitle() != null }

        assertEquals(string(R.string.password_is_incorrect), dialogTitle())
        // The account startSignedIn made is signed in here by phone 0912345678, and its old
        // password still works.
        assertEquals(Resource.Status.SUCCESS, app.clients.signIn("0912345678", "matkhau@123").loginResponse.value!!.status)
    }

    @Test
    fun deleteAccountFormNeedsTheTermsAndAnEmail() {
        app.startSignedIn()
        app.openSmartHomeSettings()
        app.touch(R.id.rl_delete_account)

        // With a well-formed email and the box unchecked, the terms rule fires first. After it
        // come the empty-email rule and the email-format rule.
        app.type(R.id.tv_email, "lan@example.com")
        app.touch(R.id.bt_send_verifyCode)
        assertEquals(string(R.string.wrong_agree_terms), toast())
        app.view<android.widget.CheckBox>(R.id.cb_agree_terms).isChecked = true
        app.type(R.id.tv_email, "")
        app.touch(R.id.bt_send_verifyCode)
        assertEquals(string(R.string.wrong_email_empty), toast())
        app.type(R.id.tv_email, "lan@")
        app.touch(R.id.bt_send_verifyCode, 10)
        assertEquals(string(R.string.wrong_email_format), toast())

        // No code went to the account's phone for any of the three refused tries.
        assertNull(app.cloud.otpSentTo("0912345678"))
    }

    @Test
    fun debugDialogIgnoresAWrongCode() {
        app.start()
        // A long press on the greeting opens the hidden dialog once about 3.1 seconds of looper
        // time have passed.
        app.view<android.view.View>(R.id.tvGreeting).performLongClick()
        app.idle(3100)
        shownDialog()!!.findViewById<android.widget.TextView>(R.id.edtTitle)!!.text = "12345"
        local.standin.touch(shownDialog()!!.findViewById<android.view.View>(R.id.btnOK)!!)
        app.idle()

        // The wrong code leaves debug mode off in the stored preferences.
        assertFalse(app.clients.preferences.isDebugMode)
    }
}
