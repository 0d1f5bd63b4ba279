/*
 * Handles the save tap on the user-information form. It reads the email and name fields and checks
 * the email format only when the email has changed. It then launches SaveUserInfoCoroutine in the
 * view model's scope with a JSON body of name and email.
 */
package app.userinfo.di

import android.view.View
import androidx.lifecycle.viewModelScope
import app.device.control.ViewUtils
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.userInformation.UserInformationFragment
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class SaveClickListener(private val fragment: UserInformationFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The whole save path runs only when the tap is not throttled; otherwise it does nothing.
        if (!fragment.isThrottled()) {
            val newEmail = fragment.binding!!.editTextEmail.text?.toString()?.trim()?.toString() ?: ""
            val oldEmail = fragment.userInfo!!.email
            // If the email is unchanged, validation is skipped and the stored address is sent
            // again without a format check.
            if (newEmail != oldEmail) {
                val pattern = Pattern.compile(
                    "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$",
                    Pattern.CASE_INSENSITIVE
                )
                val matcher = pattern.matcher(newEmail)
                if (!matcher.matches() && newEmail.isNotBlank()) {
                    ViewUtils.showMessage(fragment.requireActivity(), fragment.getString(R.string.wrong_email_format))
                } else {
                    val bodyJson = JSONObject()
                    // Name is trimmed, and a null field text becomes an empty string.
                    bodyJson.put("name", fragment.binding!!.editTextName.text?.toString()?.trim()?.toString() ?: "")
                    bodyJson.put("email", newEmail)
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch { SaveUserInfoCoroutine(viewModel, bodyJson.toString()).run() }
                }
            } else {
                val bodyJson = JSONObject()
                bodyJson.put("name", fragment.binding!!.editTextName.text?.toString()?.trim()?.toString() ?: "")
                bodyJson.put("email", newEmail)
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { SaveUserInfoCoroutine(viewModel, bodyJson.toString()).run() }
            }
        }
    }
}
