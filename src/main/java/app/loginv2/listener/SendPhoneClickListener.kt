/*
 * Opens the forgot-password screen, passing the current phone input in a Bundle under the key
 * phone.
 */
package app.loginv2.listener

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment

class SendPhoneClickListener(
    private val fragment: LoginSupperFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val DEFAULT_INDEX = LoginSupperFragment.DEFAULT_INDEX

        // Retrieve text safely using Kotlin's safe call (?.)
        val userPhoneNo =
            fragment.binding.phoneInput.text?.toString() ?: ""

        // Null field text becomes an empty string, so the phone key is always present in the
        // bundle.
        val data = Bundle()
        data.putString("phone", userPhoneNo)
        fragment.appNavigation.openForgotPassword(data)
    }
}
