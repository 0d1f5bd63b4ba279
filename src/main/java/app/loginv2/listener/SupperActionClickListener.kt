/*
 * Opens the register screen without arguments on every click, whichever view was clicked.
 */
package app.loginv2.listener

import android.view.View
import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment

class SupperActionClickListener(
    private val fragment: LoginSupperFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val DEFAULT_INDEX = LoginSupperFragment.DEFAULT_INDEX

        fragment.appNavigation.openRegister(null)
    }
}
