/*
 * Follows the server registration of the quick-paired device: while it runs, the register step is
 * the one shown running and the search step's bar is hidden; a failure is shown in a dialog.
 */
package app.addDevice.quickPairing.inject

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.addDevice.qickPairing.QuickPairingFragment

class DeviceDataObserver(private val fragment: QuickPairingFragment) : Observer<Resource<DeviceDataResponse>> {
    override fun onChanged(value: Resource<DeviceDataResponse>) {
        when (value.status) {
            Resource.Status.LOADING -> fragment.binding.apply {
                pbFour.visibility = View.VISIBLE
                tvOne.setTextColor(Color.BLUE)
                pbThree.visibility = View.INVISIBLE
            }
            Resource.Status.ERROR -> value.message?.let { fragment.showError(it) }
            else -> {}
        }
    }
}
