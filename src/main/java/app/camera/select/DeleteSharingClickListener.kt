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
        val dialog = AlertErrorDialog.create(context, -1)
        dialog.initView()
        val title = fragment.getString(R.string.title_delete_sharing)
        dialog.setTitleText(title)
        val content = fragment.getString(R.string.content_delete_sharing)
        dialog.setContent(content)
        dialog.setPositiveText(R.string.btn_ok)
        dialog.setNegativeText(R.string.string_cancel)
        dialog.showCancelButton()
        // Both handlers receive the dialog itself, which lets the confirm path dismiss it after
        // its request returns.
        dialog.setOnNegativePressed(DismissDialogLambda)
        dialog.setOnPositivePressed(DeleteSharingConfirmHandler(fragment))
    }
}
