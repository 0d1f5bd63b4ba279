/*
 * Asks for confirmation before a linkage is removed. When invoked with a ButtonLinkage, it shows
 * an AlertErrorDialog with confirm and cancel buttons. Cancel goes to DismissDialog, and confirm
 * hands the fragment and the linkage to ConfirmDeleteAction.
 */
package app.detail.linkbutton

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.device.ButtonLinkage
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.ListLinkButtonFragment

class DeleteItemRef(
    private  val receiver : ListLinkButtonFragment
) : (ButtonLinkage) -> Unit
{
    override fun invoke(linkage: ButtonLinkage) {
        receiver.run{
            // requireContext throws if the fragment is not attached, so this may only run while it
            // is.
            AlertErrorDialog.getOrCreate(requireContext(),1)
                .apply {
                    showDialog()
                    setTitleText("Bạn có chắc muốn xóa liên kết?")
                    showOptionsPanel()
                    setConfirmText(R.string.ok)
                    setCancelText(com.tuya.sdk.log.R.string.cancel)
                    setOnNegativePressed(DismissDialog)
                    // The fragment is taken from this class explicitly, because inside apply this
                    // refers to the dialog.
                    setOnPositivePressed(ConfirmDeleteAction(this@DeleteItemRef.receiver,linkage))
                }
        }
    }
}
