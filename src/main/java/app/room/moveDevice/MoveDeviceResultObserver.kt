/*
 * Shows a Resource's progress on the fragment's loading indicator, and on ERROR logs the result's
 * message under the ERROR tag.
 */
package app.room.moveDevice

import androidx.lifecycle.Observer
import app.logging.Logger2
import app.ui.resource.Resource
import app.ui.resource.StatusCode
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment

class MoveDeviceResultObserver(private val fragment: MoveDeviceFragment) : Observer<Resource> {
    override fun onChanged(result: Resource) {
        when (result.status) {
            StatusCode.LOADING -> {
                fragment.setActivityLoading(true)
                // loadData is called as soon as LOADING arrives, before any SUCCESS or ERROR.
                fragment.loadData()
            }
            StatusCode.SUCCESS -> fragment.setActivityLoading(false)
            StatusCode.ERROR -> {
                fragment.setActivityLoading(false)
                Logger2.tag("ERROR").error("${result.message}")
            }
        }
    }
}
