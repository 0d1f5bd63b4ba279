/*
 * Validates the registration form on click in the order phone, password, password confirmation,
 * name and terms checkbox, and stops at the first failing field after showing its message. Each
 * check gates the next, so only one error is reported per click. When every field passes, it
 * builds a JSON request with the phone and an otp_type of register, sends it through the view
 * model's registerRepository.sendOtp and stores each emitted result in registerResult.
 */
package register.listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.register.RegisterFragment
import app.device.control.ViewUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.regex.Pattern
import app.common.util.matchesRegex
import app.common.util.showStringResource
import app.common.util.showStringResourceWithTitle

class RegisterSubmitClickListener(private val fragment: RegisterFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = fragment.binding

        // Điện thoại
        val regisPhone = binding.thirdInput.text.toString()
        // An empty phone shows the enter-phone message, and a non-empty one must match the mobile
        // pattern: for example, 0912345678 is 0 and 9 followed by eight digits.
        var validRegisPhone = if (regisPhone.isEmpty()){
            fragment.requireActivity().run {
                val message = getString(R.string.notify_enter_phone_number)
                showStringResourceWithTitle(
                    message,
                    "it.getString(R.string.notify_enter_phone_number)",
                    this, "it",
                    message, this
                )
            }
            false
        } else {
            if (matchesRegex("(0[3|5|7|8|9])+([0-9]{8})\\b", regisPhone)) {
                true
            } else {
                fragment.requireActivity().run {
                    val message = getString(R.string.wrong_phone_number_format)
                    showStringResourceWithTitle(
                        message,
                        "it.getString(R.string.wrong_phone_number_format)",
                        this, "it",
                        message, this
                    )
                }
                false
            }
        }

        if (validRegisPhone) {
            // Mật khẩu
            val regisPassword = binding.secondInput.text.toString()
            val regisPasswordConfirm = binding.fourthInput.text.toString()
            // The password check yields a code: 0 for empty or whitespace-only, 2 for a trimmed
            // length outside 8 to 20, 1 for failing the character pattern and 3 for valid; only 3
            // lets the confirmation check run.
            val validRegisPassword = if (regisPassword.isEmpty() || regisPassword.trim().isEmpty()) {
                fragment.requireActivity().run {
                    val message = getString(R.string.notify_enter_password)
                    showStringResourceWithTitle(
                        message,
                        "it.getString(R.string.notify_enter_password)",
                        this, "it",
                        message, this
                    )
                }
                0
            } else {
                val trimmed = regisPassword.trim()
                // Length is measured after trimming, so "  abc12345  " counts as 8 characters.
                if (trimmed.length > 20 || trimmed.length < 8) {
                    fragment.requireActivity().run {
                        val message = getString(R.string.wrong_password_length)
                        showStringResourceWithTitle(
                            message,
                            "it.getString(R.string.wrong_password_length)",
                            this, "it",
                            message, this
                        )
                    }
                    2
                } else {
                    // Pattern.matches needs the whole untrimmed text to hold only letters, digits
                    // and @$!%*?&, be 8 to 20 long and contain at least one of those symbols, so
                    // abcd1234 gives 1 and abcd123! gives 3.
                    if (Pattern.matches("^(?=.*[@\$!%*?&])[A-Za-z\\d@\$!%*?&]{8,20}\$", regisPassword)) {
                        3
                    } else {
                        fragment.requireActivity().run {
                            val message = getString(R.string.wrong_password_length)
                            showStringResourceWithTitle(
                                message,
                                "it.getString(R.string.wrong_password_length)",
                                this, "it",
                                message, this
                            )
                        }
                        1
                    }
                }
            }

            // Codes 0, 1 and 2 already showed their own message, so they fail silently here; code
            // 3 passes only if the confirmation equals the password exactly, with no trimming.
            val validRegisPasswordConfirm = when (validRegisPassword) {
                0, 1, 2 -> false
                else -> {
                    if (regisPassword == regisPasswordConfirm) {
                        true
                    } else {
                        fragment.requireActivity().run {
                            val message = getString(R.string.wrong_password_vs_password_confirm_not_match)
                            showStringResourceWithTitle(
                                message,
                                "it.getString(R.string.wr…ssword_confirm_not_match)",
                                this, "it",
                                message,
                                this
                            )
                        }
                        false
                    }
                }
            }

            if (validRegisPasswordConfirm) {
                // Họ tên
                val regisName = binding.firstInput.text.toString()
                // For a blank or whitespace-only name, the input_name_error string goes to
                // ViewUtils.trackEvent and nothing is sent.
                if (regisName.isBlank()) {
                    ViewUtils.trackEvent(fragment, fragment.getString(R.string.input_name_error))
                } else {
                    // Đồng ý điều khoản
                    if (binding.checkBox.isChecked) {
                        // Chuyển màn hình nhập OTP
                        val regisObject = JSONObject().apply {
                            // Only the phone goes into the OTP request; the password and name are
                            // not sent here.
                            put("phone", regisPhone)
                            put("otp_type", "register")
                        }

                        fragment.viewModel.run {
                            // The request runs in viewModelScope, so it is cancelled when the view
                            // model is cleared.
                            viewModelScope.launch {
                                registerRepository.register(
                                    regisObject.toString()
                                ).collect {
                                    // Every emission of the sendOtp flow, not just the last, is
                                    // written to registerResult for observers to react to.
                                    registerResult.value = it
                                }
                            }
                        }
                    } else {
                        fragment.requireActivity().run {
                            // An unchecked terms box shows the wrong_agree_terms message and sends
                            // nothing.
                            showStringResource(
                                this,
                                R.string.wrong_agree_terms,
                                "it.getString(R.string.wrong_agree_terms)",
                                this,
                                "it",
                                this
                            )
                        }
                    }
                }
            }
        }
    }
}
