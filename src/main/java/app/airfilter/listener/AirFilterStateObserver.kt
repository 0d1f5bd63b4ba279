/*
 * Reacts to a Resource stream for the add-device screen by updating the fragment's binding views,
 * storing the loaded device and navigating on. LOADING shows progressBar5 and turns the hint blue
 * while hiding the other four bars. SUCCESS copies the view model's device data into the shared
 * view model, then navigates. ERROR shows the message, if any, in a dialog.
 */
package app.airfilter.listener

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import app.ui.resource.Resource.Status as AppState
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.addDevice.airFilter.AddAirFilterFragment

class AirFilterStateObserver(private val fragment: AddAirFilterFragment) : Observer<Resource<Any?>?> {
    override fun onChanged(value: Resource<Any?>?) {
        // The emitted value must be non-null; the !! turns a null emission into an exception.
        when (value!!.status) {
            AppState.LOADING -> {
                fragment.binding.progressBar5.visibility = View.VISIBLE
                fragment.binding.tvHint.setTextColor(Color.BLUE)
                fragment.binding.progressBar2.visibility = View.INVISIBLE
                fragment.binding.progressBar1.visibility = View.INVISIBLE
                fragment.binding.progressBar3.visibility = View.INVISIBLE
                fragment.binding.progressBar4.visibility = View.INVISIBLE
            }
            AppState.SUCCESS -> {
                fragment.binding.progressBar5.visibility = View.INVISIBLE
                val airFilterViewModel =
                    (fragment.airFilterViewModel.deviceDataLiveData.value?.data as DeviceDataResponse?)
                if (airFilterViewModel != null) {
                    fragment.shareViewModel.setDevice(airFilterViewModel)
                }
                fragment.appNavigation.navigateTo(null)
            }
            AppState.ERROR -> {
                value.message?.also {
                    fragment.showMessageDialog(it)
                }
            }
        }
    }

}
