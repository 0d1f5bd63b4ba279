/*
 * Acts as the dialog callback once a password change is done. It dismisses the dialog, clears the
 * app data view model, then pops the back stack.
 */
package app.password.change

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.password.ChangePasswordFragment

class ChangePasswordDismissAction(private val fragment: ChangePasswordFragment)
    : (AlertErrorDialog) -> Unit {

    override fun invoke(it: AlertErrorDialog) {
        it.dismiss()
        fragment.appDataViewModel.clearData()
        fragment.appNavigation.popBackStack()
    }
}
