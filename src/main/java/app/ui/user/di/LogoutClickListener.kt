/*
 * Opens a confirmation dialog when logout is tapped. Cancelling only dismisses the dialog, while
 * confirming hands the fragment to LogoutConfirmAction, which carries out the logout.
 */
package app.ui.user.di

import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.user.SettingUserFragment
import app.ui.dialog.AlertErrorDialog

internal class LogoutClickListener(
    private val fragment: SettingUserFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
            showDialog()
            setTitleRes(R.string.confirm_logout)
            setConfirmText(R.string.ok)
            // The options panel shows both buttons, so both the negative and the positive handler
            // must be attached.
            showOptionsPanel()
            setOnNegativePressed(DialogDismissAction)
            setOnPositivePressed(LogoutConfirmAction(fragment))
        }
    }
}
