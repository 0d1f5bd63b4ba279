/*
 * Observes the connect request's result: loading shows the spinner, errors show a toast and log,
 * and success refreshes the app data and runs CameraDeviceLoader in the add-camera model's scope.
 */
package app.addcamera

import androidx.lifecycle.Observer
import com.jalrolix.vht.ipccamera.ui.addcamera.AddNamCameraIPCFragment
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import app.ui.showToast
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber

class ConnectStatusObserver(
    val fragment: AddNamCameraIPCFragment
) : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
        when (resource.status) {
            Status.LOADING -> fragment.setActivityLoading(true)
            Status.SUCCESS -> {
                fragment.setActivityLoading(false)
                fragment.appDataViewModel.refreshData()
                val model = fragment.addCameraModel
                // Launching in viewModelScope lets the load outlive the fragment's view and
                // cancels it when the model is cleared.
                model.viewModelScope.launch {
                    CameraDeviceLoader(model).load()
                }
            }
            Status.ERROR -> {
                fragment.setActivityLoading(false)
                // Any non-null message produces a toast here, even a blank one.
                resource.message?.let {
                    fragment.requireActivity().showToast(it)
                }
                Timber.tag("ERROR").e(resource.message.toString())
            }
        }
    }
}
