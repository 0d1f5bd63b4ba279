/*
 * Asks for confirmation before deleting the current scene, using a dialog from getOrCreate with
 * its warning hidden.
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
        dialog.hideWarning()
        dialog.setTitleText(R.string.alert_delete_scene)
        dialog.setOkText(R.string.delete)
        dialog.showDialog()
        // The handlers are set after showDialog. Cancel does nothing; confirm deletes the scene in
        // the view model's scene, which must not be null there.
        dialog.onNegativePressed = {}
        dialog.onPositivePressed = {
            fragment.appDataViewModel.deleteSelroNia(fragment.viewModel.scene.value!!.id)
        }
    }
}
