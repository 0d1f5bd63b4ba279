/*
 * Handles the submit button. It reads the three inputs, checks them in a fixed order and shows one
 * message for the first problem it finds. Only when every check passes does it launch
 * ChangePasswordCoroutine on the view model. The result later reaches ChangePasswordResultObserver
 * through the view model.
 */
package app.password.change

import android.view.View
import androidx.lifecycle.viewModelScope
import app.device.control.PasswordValidator
import app.device.control.ViewUtils
import app.hilt.tutorial.CoroutineUtils
import app.ui.binding3.ThreeInputFormBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.password.ChangePasswordFragment

class SubmitChangePasswordClickListener(private val fragment: ChangePasswordFragment) : View.OnClickListener {
    override fun onClick(view: View) = with(fragment) {
        // When isThrottled reports true, the click is dropped without reading any input.
        if (!isThrottled()) {
            with((binding!! as ThreeInputFormBinding).run {
                // The order is current, new, confirm. It maps third, second and first inputs, the
                // same fields the three visibility observers control.
                Triple(mInputThird.text.toString(), mInputSecond.text.toString(), mInputFirst.text.toString())
            }) {
                if (validateInputs(first, second, third)) {
                    // Only the current and new passwords are passed on, because validateInputs has
                    // already required the confirmation to equal the new one.
                    CoroutineUtils.launch(passwordViewModel.viewModelScope) { ChangePasswordCoroutine(passwordViewModel, first, second).execute() }
                }
            }
        }
    }

    /**
     * Returns at the first failure. For example, if the current password has strength 1, the new
     * password is never checked. A strength value other than 0, 1 or 2 passes that step.
     */
    private fun validateInputs(currentPassword: String, newPassword: String, confirmPassword: String): Boolean {
        val currentPasswordStrength = PasswordValidator.passwordStrength(currentPassword)
        if (currentPasswordStrength == 0) {
            ViewUtils.showMessage(fragment.requireActivity().getString(R.string.wrong_password_empty), fragment.requireActivity())
            return false
        } else if (currentPasswordStrength == 1 || currentPasswordStrength == 2) {
            ViewUtils.showMessage(fragment.requireActivity().getString(R.string.wrong_password_length), fragment.requireActivity())
            return false
        } else {
            val newPasswordStrength = PasswordValidator.passwordStrength(newPassword)
            if (newPasswordStrength == 0) {
                ViewUtils.showMessage(fragment.requireActivity().getString(R.string.wrong_new_password_empty), fragment.requireActivity())
                return false
            } else if (newPasswordStrength == 1) {
                ViewUtils.showMessage(fragment.requireActivity().getString(R.string.wrong_password_length), fragment.requireActivity())
                return false
            } else if (newPasswordStrength == 2) {
                ViewUtils.showMessage("Mật khẩu phải có độ dài từ 8–20 ký tự, bao gồm ít nhất 1 ký tự đặc biệt", fragment.requireActivity())
                return false
            } else {
                val confirmPasswordStrength = PasswordValidator.passwordStrength(confirmPassword)
                if (confirmPasswordStrength == 0) {
                    ViewUtils.showMessage(fragment.requireActivity().getString(R.string.wrong_password_confirm_empty), fragment.requireActivity())
                    return false
                } else if (confirmPasswordStrength == 1 || confirmPasswordStrength == 2) {
                    ViewUtils.showMessage(fragment.requireActivity().getString(R.string.wrong_password_length), fragment.requireActivity())
                    return false
                } else if (newPassword != confirmPassword) {
                    ViewUtils.showMessage(fragment.requireActivity().getString(R.string.wrong_password_vs_password_confirm_not_match), fragment.requireActivity())
                    return false
                }
                return true
            }
        }
    }
}
