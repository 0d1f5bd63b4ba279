/*
 * Maps the status ordinal of a list-key request to the UI. Ordinal 0 shows loading and 2 hides it.
 * Ordinal 1 hides loading and builds an AlertErrorDialog with the setting_success message, only a
 * confirm button, and CancelDialogAction as its confirm handler.
 */
package app.infrared.settingcontrol

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.infrared.settingControl.ListKeyFunctionFragment

class ListKeyResultObserver(
    private val fragment: ListKeyFunctionFragment,
) : Observer<Resource<*>> {
    override fun onChanged(res: Resource<*>) {
        val id = ListKeyFunctionFragment.defaultMode
        val st = res.status
        // Because this when is a statement, it needs no else branch; unmatched ordinals do
        // nothing.
        when (st.ordinal) {
            0 ->
                fragment.setActivityLoading(true)
            1 -> {
                fragment.setActivityLoading(false)
                val ctx = fragment.requireContext()
                val lambda = CancelDialogAction
                val dlg = AlertErrorDialog.getOrCreate(ctx, -1)
                dlg.showDialog()
                dlg.setTitleRes(R.string.setting_success)
                dlg.showConfirmButton()
                dlg.setOnPositivePressed(lambda)
            }
            2 ->
                fragment.setActivityLoading(false)
        }
    }
}
