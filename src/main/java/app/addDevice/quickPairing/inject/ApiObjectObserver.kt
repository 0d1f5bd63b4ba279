/*
 * Follows the hand-over of the device's id and token to the quick-paired device: while it runs,
 * the send step is the one shown running; on success the registered device goes to the shared
 * view model and the pairing result opens; a failure is shown in a dialog.
 */
package app.addDevice.quickPairing.inject

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.ApiObjectResponse
import com.jalrolix.vht.main.ui.addDevice.qickPairing.QuickPairingFragment

class ApiObjectObserver(private val fragment: QuickPairingFragment) : Observer<Resource<ApiObjectResponse<Any>>> {
    override fun onChanged(value: Resource<ApiObjectResponse<Any>>) {
        when (value.status) {
            Resource.Status.LOADING -> fragment.binding.apply {
                pbFive.visibility = View.VISIBLE
                tvTwo.setTextColor(Color.BLUE)
                pbFour.visibility = View.INVISIBLE
            }
            Resource.Status.SUCCESS -> {
                fragment.binding.pbFive.visibility = View.INVISIBLE
                fragment.viewModel.deviceDataResult.value?.data?.let {
                    fragment.shareViewModel.setDevice(it)
                }
                fragment.appNavigation.openPairResult(null)
            }
            Resource.Status.ERROR -> value.message?.let { fragment.showError(it) }
        }
    }
}
