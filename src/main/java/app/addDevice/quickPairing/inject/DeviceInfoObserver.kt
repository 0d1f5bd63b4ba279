/*
 * Follows the quick-pairing view model's device-info polling: while it loads, the search step is
 * the one shown running; when polling gives up, the error is shown in a dialog.
 */
package app.addDevice.quickPairing.inject

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.ui.addDevice.qickPairing.QuickPairingFragment

class DeviceInfoObserver(private val fragment: QuickPairingFragment) : Observer<Resource<DeviceInfoResponse>> {
    override fun onChanged(value: Resource<DeviceInfoResponse>) {
        when (value.status) {
            Resource.Status.LOADING -> fragment.binding.apply {
                pbThree.visibility = View.VISIBLE
                tvThree.setTextColor(Color.BLUE)
            }
            Resource.Status.ERROR -> value.message?.let { fragment.showError(it) }
            else -> {}
        }
    }
}
