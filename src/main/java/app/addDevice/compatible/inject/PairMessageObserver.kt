/*
 * Routes message results to the pairing fragment: an ERROR with a message opens the error dialog
 * with it, LOADING switches to the error state, and SUCCESS is ignored.
 */
package app.addDevice.compatible.inject

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairFragment

class PairMessageObserver(private val fragment: CompatiblePairFragment) : Observer<Resource<DeviceDataResponse>> {

    override fun onChanged(result: Resource<DeviceDataResponse>) {
        when(result.status) {
            Status.ERROR -> {
                result.message?.let {
                    fragment.showErrorDialog(it)
                }
            }
            Status.LOADING -> {
                fragment.showErrorState()
            }
            else -> {}
        }
    }

}
