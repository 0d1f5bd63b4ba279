/*
 * Handles a tap on the Vietnamese option: it sets the fragment's isVietnamese flag to true before
 * showShowing the confirmation dialog, whose message embeds the Vietnamese label's text.
 */
package app.ui.user.di

import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.user.ChangeLanguageFragment
import app.ui.binding3.LanguageToolbarBinding

internal class ChangeLanguageOnListener(
    private val fragment: ChangeLanguageFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            isVietnamese = true
            val message = getString(R.string.change_language, (binding as LanguageToolbarBinding).tvLanguageVi.text.toString())
            showAlertDialog(message, this)
        }
    }
}
