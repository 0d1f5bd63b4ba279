/*
 * Reacts to the shared AppDataState. On ShowHome it reloads the scene list through refreshScenes
 * and then closes this screen. On ShowError it reports an event. Any other state, or null, does
 * nothing.
 */
package app.selronia.manage

import androidx.lifecycle.Observer
import app.device.control.trackEvent
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

class ViewStateObserver(private val fragment: ManageSelroNiaFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value as AppDataViewModel.AppDataState?
        if (value is AppDataViewModel.AppDataState.ShowHome) {
            fragment.appDataViewModel.refreshScenes()
            fragment.navigation.closeScreen()
        } else if (value is AppDataViewModel.AppDataState.ShowError) {
            fragment.trackEvent("Có lỗi xảy ra")
        }
    }
}
