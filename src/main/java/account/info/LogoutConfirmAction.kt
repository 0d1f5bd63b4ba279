/*
 * Runs logout once the user confirms. It closes connections, clears app data and stored user data,
 * and passes any stored messaging topic to a FirebaseMessaging call. It then navigates away and
 * dismisses the dialog. A null topic skips only the messaging call.
 */
package account.info

import app.ui.dialog.AlertErrorDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.jalrolix.vht.device_vhome.ui.profile.AccountInfoFragment

class LogoutConfirmAction(private val fragment: AccountInfoFragment) : Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        fragment.shareViewModel.closeConnections()
        fragment.appDataViewModel.clearData()
        fragment.rxPreferences.clearUserData()

        val topic = fragment.rxPreferences.getTopic()
        if (topic != null) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                .addOnSuccessListener(AccountInfoSuccessListener.INSTANCE)
        }

        fragment.appNavigation.navigateAfterLogout(null)
        dialog.dismiss()
    }
}
