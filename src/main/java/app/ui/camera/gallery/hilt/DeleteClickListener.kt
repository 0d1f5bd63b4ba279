/*
 * Opens a delete confirmation for the current selection: selected indices become file paths, then
 * a dialog is shown whose cancel button dismisses it and whose confirm button runs
 * DeleteConfirmLambda.
 */
package app.ui.camera.gallery.hilt

import android.view.View
import app.ui.dialog.AlertErrorDialog
import com.tuya.sdk.log.R
import com.jalrolix.vht.device.ui.camera.gallery.GalleryFragment
import java.io.File

//==========================
// Delete button listener
//==========================
class DeleteClickListener(
    private val fragment: GalleryFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isThrottled()) return

        // Indices that point at header strings are dropped by the File cast, and the path list is
        // captured now, before the dialog is answered.
        val selectedFiles = fragment.adapter.selectedPositions
            .map { idx -> fragment.adapter.currentList[idx] }
            .mapNotNull { (it as? File)?.path }

        val dialog = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
        dialog.showDialog()
        dialog.setTitleText(fragment.getString(R.string.confirm_delete))
        dialog.setConfirmText(com.jalrolix.VTHome.R.string.ok)
        dialog.setCancelText(com.jalrolix.VTHome.R.string.text_close)
        dialog.showOptionsPanel()
        dialog.setOnNegativePressed(dismissDialogLambda)
        dialog.setOnPositivePressed(DeleteConfirmLambda(fragment, selectedFiles))
    }
}
