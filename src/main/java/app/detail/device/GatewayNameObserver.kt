/*
 * Sets the gateway toolbar title from a name update and passes null to the shared view model's
 * errorLiveData.
 */
package app.detail.device

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.detailHome.GateWayDeviceFragment

class GatewayNameObserver(private val fragment: GateWayDeviceFragment) : Observer<String?> {
    override fun onChanged(name: String?) {
        // Null or empty names leave both the title and errorLiveData untouched.
        if (name != null && name.isNotEmpty()) {
            fragment.binding!!.toolbar.setStringTitle(name)
            fragment.shareViewModel.errorLiveData.setValue(null)
        }
    }
}
