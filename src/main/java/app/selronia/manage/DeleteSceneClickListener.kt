/*
 * Asks for confirmation before deleting the current scene, using a dialog from getOrCreate with
 * its two-button options row.
 */
package app.selronia.manage

import android.view.View
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

class DeleteSceneClickListener(private val fragment: ManageSelroNiaFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
        // The dialog binds its views when first shown, so it is shown before they are set.
        dialog.showDialog()
        dialog.showOptionsPanel()
        dialog.setTitleRes(R.string.alert_delete_scene)
        dialog.setConfirmText(R.string.delete)
        // Cancel closes the dialog; confirm deletes the scene in the view model's scene, which
        // must not be null there, and closes it.
        dialog.setOnNegativePressed(DismissDialogAction)
        dialog.setOnPositivePressed(DeleteSceneAction(fragment))
    }
}
