/*
 * On tap, opens the sync screen through the fragment's appNavigation, passing null as its
 * argument.
 */
package app.ui.user.di

import android.view.View
import com.jalrolix.vht.main.ui.user.SettingUserFragment

internal class SettingSyncClickListener(
    private val fragment: SettingUserFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.appNavigation.openSyncScreen(null)
    }
}
