/*
 * Positive-button action for the active-package confirm dialog. It closes the dialog, then sends
 * the fragment to the order screen for the package captured when the action was built.
 */
package app.dordenex

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexFragment
import com.jalrolix.vht.main.model.camera_cloud.DordeNex

class PurchaseConfirmAction(
    private val fragment: ListDordeNexFragment,
    private val dordeNex: DordeNex
) : (AlertErrorDialog) -> kotlin.Unit {
    override fun invoke(dlg: AlertErrorDialog) {
        dlg.dismiss()
        fragment.navigateToOrder(dordeNex)
    }
}
