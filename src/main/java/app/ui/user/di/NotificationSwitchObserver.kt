/*
 * Mirrors an observed Boolean onto the swOfflineMode switch, inverted: true unchecks it and false
 * checks it. Any other value type throws ClassCastException.
 */
package app.ui.user.di

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.user.SettingUserFragment
import app.ui.binding3.SettingsLayoutBinding

internal class NotificationSwitchObserver(
    private val fragment: SettingUserFragment
) : Observer<Any> {
    override fun onChanged(it: Any) {
        (fragment.binding as SettingsLayoutBinding).swOfflineMode.isChecked = !(it as Boolean)
    }
}
