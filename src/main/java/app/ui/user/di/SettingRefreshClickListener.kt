/*
 * Routes a tap to the refresh screen through the fragment's appNavigation, with null as the
 * navigation argument.
 */
package app.ui.user.di

import android.view.View
import com.jalrolix.vht.main.ui.user.SettingUserFragment

internal class SettingRefreshClickListener(
    private val fragment: SettingUserFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.appNavigation.openRefreshScreen(null)
    }
}
