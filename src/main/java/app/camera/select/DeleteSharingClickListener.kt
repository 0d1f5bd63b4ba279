/*
 * Builds an AlertErrorDialog for deleting a sharing: it fills the title and content from string
 * resources and wires the buttons so that cancel goes to DismissDialogLambda and OK goes to a
 * DeleteSharingConfirmHandler for the same fragment.
 */
package app.camera.select

import android.view.View
import com.jalrolix.VTHome.R
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailSharedFragment

/**
 * Shows the confirmation dialog for deleting a camera sharing.
 */
class DeleteSharingClickListener(val fragment: DetailSharedFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = fragment.requireContext()
        // The dialog binds its views when first shown, so it is shown before they are set.
        val dialog = AlertErrorDialog.getOrCreate(context, -1).showDialog()
        val title = fragment.getString(R.string.title_delete_sharing)
        dialog.setTitleText(title)
        val content = fragment.getString(R.string.content_delete_sharing)
        dialog.setSubTitles(content)
        dialog.setConfirmText(R.string.btn_ok)
        dialog.setCancelText(R.string.string_cancel)
        dialog.showOptionsPanel()
        // Both handlers receive the dialog itself, which lets the confirm path dismiss it after
        // its request returns.
        dialog.setOnNegativePressed(DismissDialogLambda)
        dialog.setOnPositivePressed(DeleteSharingConfirmHandler(fragment))
    }
}
