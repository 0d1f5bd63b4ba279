/*
 * Checks the new password from the forgot-password form and, if it passes, starts the reset
 * request. The phone and OTP come from the fragment arguments. The new password comes from the
 * second input and its confirmation from the first. Each failed check shows a titled message and
 * returns. The checks run in order: blank, then format, then mismatch. When all pass, a JSON body
 * with phone, otp and password is launched through passwordRequestTwo in the view model's
 * scope.
 */
package app.password.change

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import app.device.control.ViewUtils
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.password.ForgotPasswordFragment
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.regex.Pattern

class ResetPasswordClickListener(private val fragment: ForgotPasswordFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Both arguments are cast to String, so a missing key throws instead of giving null.
        val phone = fragment.arguments?.getString("phone") as String
        val otp = fragment.arguments?.getString("otp") as String
        val newPass = fragment.binding.mInputSecond.text.toString()
        val re = fragment.binding.mInputFirst.text.toString()

        if (TextUtils.isEmpty(newPass) || TextUtils.isEmpty(newPass.trim())) {
            fragment.requireActivity().apply {
                getString(R.string.notify_enter_password).let {
                    ViewUtils.showWithAction(it, this)
                }
            }
            return
        }

        // 8 to 20 characters, at least one of @$!%*?&, only letters, digits and those symbols
        val length = newPass.trim().length
        // The length test uses the trimmed text, but the pattern tests the raw text, so
        // surrounding spaces fail the pattern. For example, "Abcdef1!" passes, and "abcdefgh"
        // fails because it has no symbol.
        if (length > 20 || length < 8 ||
            !Pattern.matches("^(?=.*[@\$!%*?&])[A-Za-z\\d@\$!%*?&]{8,20}\$", newPass)) {
            fragment.requireActivity().apply {
                getString(R.string.wrong_password_length).let {
                    ViewUtils.showWithAction(it, this)
                }
            }
            return
        }

        if (newPass != re) {
            fragment.requireActivity().apply {
                getString(R.string.wrong_password_vs_password_confirm_not_match).let {
                    ViewUtils.showWithAction(it, this)
                }
            }
            return
        }

        val json = JSONObject().apply {
            put("phone", phone)
            put("otp", otp)
            put("password", newPass)
        }
        val viewModel = fragment.passwordViewModel
        val body = json.toString()
        viewModel.viewModelScope.launch {
            passwordRequestTwo(viewModel, body)
        }
    }
}
