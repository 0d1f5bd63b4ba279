/*
 * Follows an operation's state on the move-device screen. Loading shows the activity spinner, and
 * success rebuilds the device list through setupDeviceList and then stops the spinner. Error stops
 * the spinner and logs the message under the ERROR tag.
 */
package app.room.moveDevice

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment
import timber.log.Timber

class StateObserver(
    private val fragment: MoveDeviceFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val b = t as Resource<*>
        when (b.status) {
            app.ui.resource.Resource.Status.LOADING -> fragment.setActivityLoading(true)
            app.ui.resource.Resource.Status.SUCCESS -> {
                fragment.setupDeviceList()
                fragment.setActivityLoading(false)
            }
            app.ui.resource.Resource.Status.ERROR -> {
                fragment.setActivityLoading(false)
                Timber.tag("ERROR").e("${b.message}")
            }
        }
    }
}
