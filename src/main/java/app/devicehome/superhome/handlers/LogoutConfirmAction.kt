/*
 * Logs the user out when the confirm dialog's positive action fires. It closes connections, clears
 * app data and preferences, cancels notifications, navigates to login, and dismisses the dialog
 * last.
 */
package app.devicehome.superhome.handlers

import androidx.core.app.NotificationManagerCompat
import app.ui.dialog.AlertErrorDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.jalrolix.vht.device_vhome.ui.superHome.SettingFragment
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel

class LogoutConfirmAction(private val fragment: SettingFragment) :
    (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        fragment.shareViewModel.closeConnections()
        fragment.appDataViewModel.clearData()
        fragment.rxPreferences.clear()
        // The topic call runs only when getTopic returns non-null, and
        // SettingSuccessListener is attached to that call's result.
        fragment.rxPreferences.getTopic()?.let { deviceToken ->
            FirebaseMessaging.getInstance().unsubscribeFromTopic(deviceToken)
                .addOnSuccessListener(SettingSuccessListener.INSTANCE)
        }
        // Notifications are cancelled only while the fragment still has a context; navigation and
        // dismissal run either way.
        fragment.context?.let { NotificationManagerCompat.from(it).cancelAll() }
        fragment.appNavigation.navigateToLogin(null)
        dialog.dismiss()
    }
}
