/*
 * Handles the error result stream of pairing. LOADING shows the fragment's loading state, while
 * both ERROR and SUCCESS set isConnected to true.
 */
package app.addDevice.compatible.inject

import androidx.lifecycle.Observer
import app.ui.dialog.AlertErrorDialog
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import app.ui.resource.Resource.Status
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairFragment

class PairErrorObserver(private val fragment: CompatiblePairFragment) : Observer<Resource<DeviceInfoResponse>> {
    override fun onChanged(response: Resource<DeviceInfoResponse>) {
        when(response.status) {
            Status.LOADING -> {
                fragment.showLoadingState()
            }
            Status.ERROR -> {
                fragment.isConnected = true

                // The failure dialog appears only when the fragment has a deviceItem, and its
                // confirm button runs CloseDialogAction, which only dismisses it; without one,
                // ERROR changes only the flag.
                if (fragment.deviceItem != null) {
                    AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).run {
                        showDialog()
                        setTitleRes(R.string.setting_fail)
                        showConfirmButton()
                        setOnPositivePressed(CloseDialogAction)
                    }
                }
            }
            Status.SUCCESS -> {
                fragment.isConnected = true
            }
        }
    }

}
