/*
 * Maps a Resource's status onto the fragment's loading indicator alone: LOADING shows it, while
 * SUCCESS and ERROR hide it. The payload is never read, and a value that is not a Resource makes
 * the cast throw.
 */
package app.infrared.devicecontrol

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.ui.infrared.device_control.AirConditionControlFragment

class AirConditionLoadingObserver(
    val fragment: AirConditionControlFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val it = t as Resource<*>
        when (it.status) {
            Status.LOADING -> fragment.setActivityLoading(true)
            Status.SUCCESS, Status.ERROR -> fragment.setActivityLoading(false)
        }
    }
}
