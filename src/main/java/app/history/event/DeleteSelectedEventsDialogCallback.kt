/*
 * Dialog action that dismisses the dialog and then runs DeleteSelectedEventsCoroutine for the
 * fragment inside a block passed to lifecycleScope.launchWhenStarted.
 */
package app.history.event

import androidx.lifecycle.lifecycleScope
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment

class DeleteSelectedEventsDialogCallback(private val fragment:HistoryFragment): (AlertErrorDialog) -> Unit{
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
        fragment.lifecycleScope.launchWhenStarted {
            DeleteSelectedEventsCoroutine(fragment).run()
        }
    }
}
