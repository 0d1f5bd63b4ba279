package app.loginv2.listener

import android.view.View
import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment

/**
 * Click listener that toggles the local visibility state of the password input field.
 */
class TogglePasswordClickListener(
    private val fragment: LoginSupperFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val DEFAULT_INDEX = LoginSupperFragment.DEFAULT_INDEX
        if (!fragment.isThrottled()) {
            val p = fragment.loginViewModel.loggedOutState
            p.value = !p.value!!
        }
    }
}
