/*
 * Validates the phone and password typed into LoginSupperFragment and, when both pass, starts the
 * login request and hides the soft keyboard. The phone is checked first, and the password is read
 * and checked only once the phone passes, so at most one error dialog appears per click. Passing
 * input goes as a JSON body to loginRequestCoroutine in the view model's scope. Its results reach
 * loginViewModel.loginResponse through LoginResultCollector.
 */
package app.loginv2.listener

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.hilt.tutorial.CoroutineUtils
import app.login.request.loginRequestCoroutine
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment
import org.json.JSONObject
import app.common.util.matchesRegex
import app.common.util.showStringResourceWithTitle

class LoginClickListener(
    private val fragment: LoginSupperFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val DEFAULT_INDEX = LoginSupperFragment.DEFAULT_INDEX

        // Direct access to input text using the fragment's public getters
        val phone = fragment.getUsernameText()
        // Stays false on both error branches; only the final else makes the password step
        // reachable.
        var isPhoneValid = false

        if (phone.isEmpty()) {
            val context = fragment.requireActivity()
            // Use AppUtils object
            showStringResourceWithTitle(
                context.getString(R.string.notify_enter_phone_number),
                "it.getString(R.string.notify_enter_phone_number)", context,
                "it", context.getString(R.string.notify_enter_phone_number), context
            )
        } else if (!matchesRegex("(0[3|5|7|8|9])+([0-9]{8})\\b", phone)) {
            val context = fragment.requireActivity()
            // Use AppUtils object
            isPhoneValid = false
            showStringResourceWithTitle(
                context.getString(R.string.wrong_phone_number_format),
                "it.getString(R.string.wrong_phone_number_format)", context,
                "it", context.getString(R.string.wrong_phone_number_format), context
            )
        } else {
            isPhoneValid = true
        }

        if (isPhoneValid) {
            val password = fragment.getPasswordText()
            var isPasswordValid = false

            // A password made only of whitespace counts as missing, because its trimmed text is
            // empty.
            if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password.trim())) {
                val context = fragment.requireActivity()
                // Use AppUtils object
                showStringResourceWithTitle(
                    context.getString(R.string.notify_enter_password),
                    "it.getString(R.string.notify_enter_password)", context,
                    "it", context.getString(R.string.notify_enter_password), context
                )
            } else if (password.trim().length > 20 || password.trim().length < 8) {
                // Reached when the trimmed length falls outside 8 to 20 inclusive; for example, 7
                // or 21 characters are rejected, while exactly 8 or 20 pass.
                val context = fragment.requireActivity()
                // Use AppUtils object
                isPasswordValid = false
                showStringResourceWithTitle(
                    context.getString(R.string.identifier_password_incorrect),
                    "it.getString(R.string.id\u2026ifier_password_incorrect)", context,
                    "it", context.getString(R.string.identifier_password_incorrect), context
                )
            } else {
                isPasswordValid = true
            }

            if (isPasswordValid) {
                // The body carries the untrimmed texts, read again from the fragment, so
                // surrounding spaces that the length check ignored are sent as typed; for example,
                // "  abcdefgh  " passes with a trimmed length of 8 and is sent with its spaces.
                val obj = JSONObject()
                obj.put("identifier", fragment.getUsernameText())
                obj.put("password", fragment.getPasswordText())
                // Stored before the request so that LoginResultObserver can build the /topics/
                // name from the submitted phone on success.
                fragment.pendingText = fragment.getUsernameText()
                // Send the login request in the view model's scope
                val model = fragment.loginViewModel
                val body = obj.toString()
                CoroutineUtils.launch(model.viewModelScope) { loginRequestCoroutine(model, body) }

                // Hide keyboard using activity context
                val activity: Activity? = fragment.activity
                // The fragment may no longer be attached to an activity when this runs, so both
                // the activity and its window are checked before the input method service is
                // requested.
                if (activity != null && activity.window != null) {
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        activity.window.decorView.windowToken, 0
                    )
                }
            }
        }
    }
}
