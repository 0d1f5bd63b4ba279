/*
 * On tap, shows a confirmation dialog for removing this sharing, with its title and text from
 * string resources and OK and cancel buttons. Cancel closes the dialog through
 * DismissDialogAction, and OK goes to a DetailFriendResultHandler for the fragment.
 */
package app.camera.select

import android.view.View
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailFriendFragment

class ShowDeleteDialogListener(private val fragment: DetailFriendFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
            .apply {
            showDialog()
            setTitleText(fragment.getString(R.string.title_delete_sharing))
            setSubTitles(fragment.getString(R.string.content_delete_sharing))
            setConfirmText(R.string.btn_ok)
            setCancelText(R.string.string_cancel)
            showOptionsPanel()
            setOnNegativePressed(DismissDialogAction)
            setOnPositivePressed(DetailFriendResultHandler(fragment))
        }
    }
}
