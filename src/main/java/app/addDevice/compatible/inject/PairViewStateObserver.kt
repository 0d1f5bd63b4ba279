/*
 * Drives the pairing progress view. LOADING shows the route step's progress and hides the other
 * four step indicators. ERROR shows the message in an error dialog. SUCCESS hides the route
 * progress, passes any pairResult data to the shared view model, then opens the pair result
 * screen.
 */
package app.addDevice.compatible.inject

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.ApiObjectResponse
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairFragment

class PairViewStateObserver(private val fragment: CompatiblePairFragment) : Observer<Resource<ApiObjectResponse<Any>>> {
    override fun onChanged(it: Resource<ApiObjectResponse<Any>>) {
        when(it.status) {
            Status.LOADING -> {
                fragment.binding.apply {
                    routeProgress.visibility = View.VISIBLE
                    titleText.setTextColor(Color.BLUE)
                    // INVISIBLE rather than GONE keeps the space of the hidden indicators in the
                    // layout.
                    deviceInfoProgress.visibility = View.INVISIBLE
                    initProgress.visibility = View.INVISIBLE
                    registerProgress.visibility = View.INVISIBLE
                    sendNetProgress.visibility = View.INVISIBLE
                }
            }
            Status.ERROR -> {
                it.message?.let {
                    fragment.showErrorDialog(it)
                }
            }
            Status.SUCCESS -> {
                fragment.binding.routeProgress.visibility = View.INVISIBLE
                // When pairResult holds no data the device is not set, but navigation still
                // happens.
                fragment.viewModel.pairResult.value?.data?.let {
                    fragment.shareViewModel.setDevice(it)
                }
                fragment.appNavigation.openPairResult(null)
            }
        }
    }

}
