/*
 * Opens a delete confirmation dialog from the image fragment. The dialog is shown first and then
 * given its title, OK and close labels, and option panel. The close button runs
 * DismissDialogQuietAction, and the OK button runs InitSelectionView for the fragment.
 */
package app.gallery.base

import android.view.View
import com.tuya.sdk.log.R
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryImageFragment

class DeleteClickListener(val fragment : GalleryImageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()

        val m = AlertErrorDialog.getOrCreate(context,-1)
        m.showDialog()

        // The title string comes from a different R class than the two button labels.
        val title = fragment.getString(R.string.confirm_delete)
        m.setTitleText(title)
        m.setConfirmText(com.jalrolix.VTHome.R.string.string_ok)
        m.setCancelText(com.jalrolix.VTHome.R.string.text_close)
        m.showOptionsPanel()
        m.setOnNegativePressed(DismissDialogQuietAction)
        m.setOnPositivePressed(InitSelectionView(fragment))
    }

}
