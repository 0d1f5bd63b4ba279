/*
 * On tap, passes the opposite of swOfflineMode's current checked state to
 * shareViewModel.setLoading. This listener does not change the switch itself.
 */
package app.ui.user.di

import android.view.View
import com.jalrolix.vht.main.ui.user.SettingUserFragment
import app.ui.binding3.SettingsLayoutBinding

internal class SettingShareSwitchClickListener(
    private val fragment: SettingUserFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.shareViewModel.setLoading((fragment.binding as SettingsLayoutBinding).swOfflineMode.isChecked.not())
    }
}
