/*
 * Acts as the dialog callback once a password change is done. It dismisses the dialog, clears the
 * app data view model, then pops the back stack. The cast requires appDataViewModel.value to be an
 * AppDataViewModel.
 */
package app.password.change

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.password.ChangePasswordFragment

class ChangePasswordDismissAction(private val fragment: ChangePasswordFragment)
    : (AlertErrorDialog) -> Unit {

    override fun invoke(it: AlertErrorDialog) {
        it.dismiss()
        (fragment.appDataViewModel.value as AppDataViewModel).clearData()
        fragment.appNavigation.popBackStack()
    }
}
