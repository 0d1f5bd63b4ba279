/*
 * Handles the verify button. It copies the typed pin into the fragment, then branches on the
 * fragment's request type. Register sends phone, OTP, password and name through registerRequest.
 * Reset password sends phone and OTP through the password view model. Delete account first asks
 * for confirmation in a dialog. A branch does anything only when isCodeValid returns true, and any
 * other request type does nothing.
 */
package app.verification.listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import app.password.change.passwordRequestOne
import app.ui.dialog.AlertDialogHelper
import app.ui.dialog.DismissCallbackListener
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.register.verification.VerificationFragment
import kotlinx.coroutines.launch
import org.json.JSONObject

class VerifyClickListener(private val fragment: VerificationFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // Stored on the fragment before branching, so the request bodies below and later observers
        // such as ConfirmOtpObserver read the pin just typed.
        fragment.verificationCode = fragment.binding.pinInput.getText()
        // 0: register, 1: reset password, 3: delete account
        when (fragment.requestType) {
            0 -> {
                if (fragment.isVerificationCodeValid()) {
                    // Each !! throws if the fragment was opened without that argument.
                    val phone = fragment.arguments?.getString("phone")!!
                    val code = fragment.verificationCode
                    val password = fragment.arguments?.getString("password")!!
                    val name = fragment.arguments?.getString("name")!!
                    val registerBody = JSONObject().also {
                        it.put("phone", phone)
                        it.put("otp", code)
                        it.put("password", password)
                        it.put("name", name)
                    }.toString()
                    val viewModel = fragment.viewModel
                    // Runs in viewModelScope, so the request outlives this click. Its results
                    // reach the fragment through verifyResult, which RegisterCollector fills.
                    viewModel.viewModelScope.launch { registerRequest(viewModel, registerBody) }
                }
            }
            1 -> {
                if (fragment.isVerificationCodeValid()) {
                    val phone = fragment.arguments?.getString("phone")!!
                    // Unlike the register branch, a null code throws here before any body is
                    // built.
                    val code = fragment.verificationCode!!
                    val body = JSONObject().also {
                        it.put("phone", phone)
                        it.put("otp", code)
                    }.toString()
                    val passwordViewModel = fragment.passwordViewModel
                    // passwordRequestOne runs as the coroutine body, started in the password
                    // view model's scope with this phone and OTP body.
                    passwordViewModel.viewModelScope.launch { passwordRequestOne(passwordViewModel, body) }
                }
            }
            // Nothing is sent yet, because the request waits on the user's answer to the warning.
            3 -> {
                if (fragment.isVerificationCodeValid()) {
                    AlertDialogHelper(fragment.requireContext()).apply {
                        builder.setMessage(R.string.alert_before_delete_account)
                        // The fragment itself handles the positive button.
                        setPositiveButton(R.string.ok, fragment)
                        builder.setNegativeButton(com.tuya.sdk.log.R.string.cancel, DismissCallbackListener(null))
                        showDialog()
                    }
                }
            }
        }
    }
}
