/*
 * Maps a Resource status to the activity loading indicator and, on success, navigates back from
 * the settings fragment before hiding the indicator.
 */
package app.infrared.settingcontrol

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlFragment

class AppNavigationObserver(private val fragment: SettingControlFragment) : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
        when (resource.status) {
            Status.LOADING -> fragment.setActivityLoading(true)
            Status.SUCCESS -> {
                fragment.appNavigation.navigateBack()
                fragment.setActivityLoading(false)
            }
            // On error the fragment stays on screen; only the indicator is cleared.
            Status.ERROR -> fragment.setActivityLoading(false)
        }
    }
}
