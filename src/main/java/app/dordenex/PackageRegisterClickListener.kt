/*
 * Handles the register button. Throttled clicks and clicks with no selected package are ignored.
 * Otherwise it goes straight to the order screen, or, when any registered package is active, first
 * shows a confirm dialog whose positive button continues to the order.
 */
package app.dordenex

import android.view.View
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexFragment

class PackageRegisterClickListener(
    private val fragment: ListDordeNexFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.isThrottled()) {
            return
        }

        val dordeNex = fragment.adapter.run {
            // A selectedPosition of -1, or one out of range, yields null, and the click ends.
            currentList.getOrNull(selectedPosition)
        } ?: return

        if (fragment.cloudRegisteredList.firstOrNull {
                it!!.isActive
            } != null) {
            with (AlertErrorDialog.getOrCreate(fragment.requireContext(), 4)) {
                showDialog()
                setTitleText("Gói lưu trữ chưa hết hạn sử dụng\nTiếp tục đăng ký gói mới?")
                showOptionsPanel()
                setOnPositivePressed(PurchaseConfirmAction(fragment, dordeNex))
                setOnNegativePressed(DismissDialogAction)
            }
        } else {
            fragment.navigateToOrder(dordeNex)
        }
    }
}
