/*
 * Switches the fragment's loading state from a Resource's status ordinal. Ordinal 0 turns it on, 1
 * and 2 turn it off, and any other ordinal is ignored.
 */
package app.infrared.listcontrol

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.infrared.list_control.ListControlInfraredFragment

class LoadingStateObserver(
    private val fragment: ListControlInfraredFragment,
) : Observer<Resource<*>> {

    override fun onChanged(resource: Resource<*>) {

        when (resource.status.ordinal) {
            0 -> fragment.setActivityLoading(true)
            1, 2 -> fragment.setActivityLoading(false)
        }
    }
}
