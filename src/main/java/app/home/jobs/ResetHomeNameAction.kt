/*
 * A dialog callback for a ChangeHomeNameFragment that navigates back, clears the shared view
 * model's addressLiveData to null, and then dismisses the dialog.
 */
package app.home.jobs

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameFragment

class ResetHomeNameAction(
    private val fragment: ChangeHomeNameFragment
) : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        fragment.appNavigation.navigateBack()
        fragment.shareViewModel.addressLiveData.value = null
        dialog.dismiss()
    }
}
