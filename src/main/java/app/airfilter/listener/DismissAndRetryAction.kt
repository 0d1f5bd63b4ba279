/*
 * A dialog action that dismisses the dialog first, then navigates the fragment back one step; it
 * does not repeat any request itself.
 */
package app.airfilter.listener

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.addDevice.airFilter.AddAirFilterFragment

class DismissAndRetryAction(private val fragment: AddAirFilterFragment) :
    (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
        fragment.appNavigation.navigateBack()
    }
}
