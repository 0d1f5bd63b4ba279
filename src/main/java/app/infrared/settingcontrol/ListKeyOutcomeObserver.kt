/*
 * Follows the same status mapping as ListKeyResultObserver. Ordinal 0 shows loading and 2 hides
 * it. Ordinal 1 hides loading and builds a setting_success AlertErrorDialog with only a confirm
 * button, whose handler is DismissDialogAction.
 */
package app.infrared.settingcontrol

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.infrared.settingControl.ListKeyFunctionFragment

class ListKeyOutcomeObserver(
    private val fragment: ListKeyFunctionFragment,
) : Observer<Resource<*>> {
    override fun onChanged(res: Resource<*>) {
        val id = ListKeyFunctionFragment.defaultMode
        val st = res.status
        // Ordinals with no branch fall through silently and leave the loading state unchanged.
        when (st.ordinal) {
            0 ->
                fragment.setActivityLoading(true)
            1 -> {
                fragment.setActivityLoading(false)
                val ctx = fragment.requireContext()
                val handler = DismissDialogAction
                val dlg = AlertErrorDialog.getOrCreate(ctx, -1)
                dlg.showDialog()
                dlg.setTitleRes(R.string.setting_success)
                dlg.showConfirmButton()
                dlg.setOnPositivePressed(handler)
            }
            2 ->
                fragment.setActivityLoading(false)
        }
    }
}
