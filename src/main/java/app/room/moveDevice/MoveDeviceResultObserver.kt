/*
 * Shows a Resource's progress on the fragment's loading indicator, and on ERROR logs the result's
 * message under the ERROR tag.
 */
package app.room.moveDevice

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as StatusCode
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment
import timber.log.Timber

class MoveDeviceResultObserver(private val fragment: MoveDeviceFragment) : Observer<Resource<*>> {
    override fun onChanged(result: Resource<*>) {
        when (result.status) {
            StatusCode.LOADING -> {
                fragment.setActivityLoading(true)
                // The devices are reloaded as soon as LOADING arrives, before any SUCCESS or ERROR.
                fragment.setupDeviceList()
            }
            StatusCode.SUCCESS -> {
                fragment.setActivityLoading(false)
                fragment.setupDeviceList()
            }
            StatusCode.ERROR -> {
                fragment.setActivityLoading(false)
                Timber.tag("ERROR").e("${result.message}")
            }
        }
    }
}
