/*
 * Checks the phone number typed on the phone-entry screen. When its format fits, the click
 * launches passwordRequestThree in the view model's scope with a JSON body holding the phone
 * and otp_type "forgot". Empty input and wrongly formatted input each show their own titled
 * message, and neither starts a request.
 */
package app.password.change

import android.view.View
import androidx.lifecycle.viewModelScope
import app.device.control.ViewUtils
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.password.InputPhoneWithForgotPasswordFragment
import kotlinx.coroutines.launch
import org.json.JSONObject

class SendOtpClickListener(private val fragment: InputPhoneWithForgotPasswordFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val idPhone = fragment.binding.inputField.text.toString()
        // matches() requires the whole text to fit. The text must be one or more groups of 0
        // followed by one of 3, 5, 7, 8 or 9, then eight digits. For example, 0912345678 passes
        // and 0123456789 fails.
        val isPhone = idPhone.isNotEmpty() &&
                Regex("(0[3|5|7|8|9])+([0-9]{8})\\b").matches(idPhone)

        if (idPhone.isEmpty()) {
            fragment.requireActivity()
                    .apply { getString(R.string.notify_enter_phone_number).run {
                        ViewUtils.showWithAction(this, this@apply)
                    } }
        }
        else if (!isPhone) {
            fragment.requireActivity()
                    .apply { getString(R.string.wrong_phone_number_format).run {
                        ViewUtils.showWithAction(this, this@apply)
                    } }
        }

        // isPhone is false for empty text, so at most one of the message or the request happens.
        if (isPhone) {
            val json = JSONObject().apply {
                put("phone", fragment.getPhoneNumber())
                put("otp_type", "forgot")
            }
            val viewModel = fragment.viewModel
            val body = json.toString()
            viewModel.viewModelScope.launch {
                passwordRequestThree(viewModel, body)
            }
        }
    }
}
