/*
 * Handles the error result stream of pairing. LOADING shows the fragment's loading state, while
 * both ERROR and SUCCESS set isConnected to true.
 */
package app.addDevice.compatible.inject

import androidx.lifecycle.Observer
import app.ui.dialog.AlertErrorDialog
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairFragment

class PairErrorObserver(private val fragment: CompatiblePairFragment) : Observer<Resource<Throwable>> {
    override fun onChanged(response: Resource<Throwable>) {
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
