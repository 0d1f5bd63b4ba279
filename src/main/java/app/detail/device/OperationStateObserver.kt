/*
 * Reacts to an operation's result by clearing the activity loading indicator in every state.
 * Success also ends refreshing and reloads the device's history, and errors show the message as a
 * toast.
 */
package app.detail.device

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import app.ui.showToast
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment
import java.util.Calendar
import timber.log.Timber

class OperationStateObserver(private val fragment: DetailDeviceFragment) : Observer<Resource<*>> {
    override fun onChanged(it: Resource<*>) {
        when (it.status) {
            Status.SUCCESS -> {
                fragment.run {
                    isRefreshing = false
                    // History is requested up to the current time in milliseconds.
                    detailDeviceViewModel.loadHistory(false, device.id, Calendar.getInstance().timeInMillis)
                    setActivityLoading(false)
                }
            }
            Status.LOADING -> fragment.setActivityLoading(false)
            Status.ERROR -> {
                fragment.setActivityLoading(false)
                it.message?.let {
                    fragment.requireActivity().showToast(it)
                }
                // The message is logged even when it is null, and then appears as the string
                // "null".
                Timber.tag("ERROR").e("${it.message}")
            }
        }
    }
}
