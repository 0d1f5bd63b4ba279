/*
 * Mirrors a Resource stream on the fragment's activity loading indicator, which is shown while the
 * status is LOADING and hidden on both ERROR and SUCCESS.
 */
package app.room.moveDevice

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as StatusCode
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment

class MoveDeviceStateObserver(private val fragment: MoveDeviceFragment) : Observer<Resource<*>> {
    override fun onChanged(it: Resource<*>) {
        when (it.status) {
            StatusCode.LOADING -> fragment.setActivityLoading(true)
            // An error only clears the indicator; nothing is shown or logged here.
            StatusCode.ERROR -> { fragment.setActivityLoading(false) }
            StatusCode.SUCCESS -> { fragment.setActivityLoading(false) }
        }
    }
}
