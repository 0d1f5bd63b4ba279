/*
 * Handles a tap on the English option: it clears the fragment's isVietnamese flag, then asks
 * showAlertDialog to confirm, with a message built from the English label's text.
 */
package app.ui.user.di

import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.user.ChangeLanguageFragment
import app.ui.binding3.LanguageToolbarBinding

internal class ChangeLanguageOffListener(
    private val fragment: ChangeLanguageFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            isVietnamese = false
            val message = getString(R.string.change_language, (binding as LanguageToolbarBinding).tvLanguageEn.text.toString())
            showAlertDialog(message, this)
        }
    }
}
