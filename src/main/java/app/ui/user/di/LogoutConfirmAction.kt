/*
 * Runs when logout is confirmed. It closes the shared connections, clears stored preferences,
 * passes any stored token to a messaging call, then opens the login screen and dismisses the
 * dialog.
 */
package app.ui.user.di

import com.google.firebase.messaging.FirebaseMessaging
import com.jalrolix.vht.main.ui.user.SettingUserFragment
import app.ui.dialog.AlertErrorDialog

internal class LogoutConfirmAction(
    private val fragment: SettingUserFragment
) : (AlertErrorDialog) -> Unit {
    override fun invoke(it: AlertErrorDialog) {
        with(fragment) {
            shareViewModel.closeConnections()
            appDataViewModel.clearData()
            settingsBinding.clear()
            // The messaging call is skipped entirely when getTopic returns null.
            settingsBinding.getTopic()?.let { topic ->
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnSuccessListener(
                    SettingUserSuccessListener.instance
                )
            }
            appNavigation.openLoginScreen(null)
        }
        it.dismiss()
    }
}
