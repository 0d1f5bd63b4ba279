/*
 * Sends a tap to the fragment's appNavigation.navigateBack, with null as the argument.
 */
package app.ui.user.di

import android.view.View
import com.jalrolix.vht.main.ui.user.SettingUserFragment

internal class SettingBackClickListener(
    private val fragment: SettingUserFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.appNavigation.navigateBack(null)
    }
}
