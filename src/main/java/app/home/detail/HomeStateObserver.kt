/*
 * Observes the home's device request and mirrors its status on the fragment. Loading turns the
 * activity spinner on. Success may refresh the fragment's device list. An error turns the spinner
 * off, shows the message as a toast and logs it.
 */
package app.home.detail

import android.util.Log
import app.ui.resource.Resource
import app.ui.showToast
import com.jalrolix.vht.main.model.home.DeviceResponse
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeFragment
import androidx.lifecycle.Observer

class HomeStateObserver(private val fragment: DetailHomeFragment) :
    Observer<Resource<*>> {
    override fun onChanged(b: Resource<*>) {
        when (b.status) {
            Resource.Status.LOADING -> fragment.setActivityLoading(true)
            Resource.Status.SUCCESS -> {
                b.data?.let { response ->
                    val deviceResponse = response as DeviceResponse
                    // A null or empty device list clears the previously shown devices.
                    fragment.deviceList.clear()
                    deviceResponse.devices?.let {
                        fragment.deviceList.addAll(it)
                    }
                }
                fragment.setActivityLoading(false)
            }
            Resource.Status.ERROR -> {
                fragment.setActivityLoading(false)
                b.message?.let { fragment.requireActivity().showToast(it) }
                // String.valueOf turns a null message into the text "null", so the log line is
                // always written.
                Log.e("ERROR", java.lang.String.valueOf(b.message))
            }
        }
    }
}
