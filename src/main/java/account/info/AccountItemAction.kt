/*
 * Routes account-item taps by itemId: 2 and 5 open their option screens, and 7 opens a logout
 * confirmation dialog. A throttled tap, or any other id, does nothing.
 */
package account.info

import app.account.model.ItemAccountInfo
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.profile.AccountInfoFragment

class AccountItemAction(private val fragment: AccountInfoFragment) : Function1<ItemAccountInfo, Unit> {
    override fun invoke(item: ItemAccountInfo) {
        if (fragment.isThrottled()) {
            return
        }

        when (item.id) {
            2 -> {
                fragment.appNavigation.openAccountOptionTwo(null)
            }
            5 -> {
                fragment.appNavigation.openAccountOptionFive(null)
            }
            7 -> {
                val context = fragment.requireContext()
                val dialog = AlertErrorDialog.getOrCreate(context, -1)
                dialog.showDialog()
                dialog.setTitleRes(R.string.confirm_logout)
                dialog.setConfirmText(R.string.ok)
                dialog.showOptionsPanel()
                dialog.setOnNegativePressed(DismissDialogAction)
                // The confirm handler is bound to this fragment, so logout acts on the fragment
                // that showed the dialog, while cancel only dismisses it.
                dialog.setOnPositivePressed(LogoutConfirmAction(fragment))
            }
        }
    }
}
