/*
 * Reacts to a delete-account flag by scheduling the fragment's delayedTask on its handler three
 * seconds later; false does nothing, and each true posts another run.
 */
package app.loginv2.listener

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment

class DeleteAccountObserver(
    private val fragment: LoginSupperFragment
) : Observer<Boolean> {

    override fun onChanged(isDeleteAccount: Boolean) {

        val DEFAULT_INDEX = LoginSupperFragment.DEFAULT_INDEX

        if (isDeleteAccount) {
            // Post a delayed task 3000ms to the handler
            fragment.handler.postDelayed(fragment.delayedTask, 3000L)
        }
    }
}
