/*
 * Rebuilds the fragment's two package lists each time the observed list changes. Each package is
 * flagged as registered if some registered entry has a serviceId equal to its id, and is then
 * sorted into one list by serviceType. The list that matches the active type button is sorted and
 * submitted with the selection cleared.
 */
package app.dordenex

import androidx.lifecycle.Observer
import com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexFragment
import com.jalrolix.vht.main.model.camera_cloud.DordeNex

class DordeNexListObserver(
    private val fragment: ListDordeNexFragment
) : Observer<List<DordeNex>> {
    override fun onChanged(value: List<DordeNex>) = fragment.run {
        packagesAsc.clear()
        packagesDesc.clear()

        value.forEach { cp ->
            cloudRegisteredList.firstOrNull {
                it!!.serviceId == cp.id
            }?.let {
                cp.isRegistered = true
            }

            when (cp.serviceType) {
                // A serviceType of 2 goes to packagesAsc. Every other value, including unknown
                // ones, goes to packagesDesc.
                2 -> packagesAsc.add(cp)
                else -> packagesDesc.add(cp)
            }
        }

        adapter.selectedPosition = -1
        adapter.submitList(if (binding!!.btnTypeVideo.isActivated) {
            if (packagesDesc.size > 1) packagesDesc.sortWith(ServicePeriodAscComparator())
            packagesDesc
        } else {
            if (packagesAsc.size > 1) packagesAsc.sortWith(ServicePeriodDescComparator())
            packagesAsc
        })
    }

}
