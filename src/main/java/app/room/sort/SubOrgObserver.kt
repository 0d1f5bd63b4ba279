/*
 * Finds the organization whose id matches the fragment's id argument and shows its subOrg list in
 * the sort adapter, replacing every row the adapter held before.
 */
package app.room.sort

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.listRoom.sort.SortRoomFragment

class SubOrgObserver(
    private val fragment: SortRoomFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val list = value as List<*>
        val defaultPosition = SortRoomFragment.defaultPosition
        // Every element of the list must be an OrganizationResponse, or the cast throws. If
        // nothing matches, or if subOrg is null, the adapter is left unchanged.
        val organization = (list.find { (it as OrganizationResponse).id == fragment.requireArguments().getString("id", "") } as OrganizationResponse?)
        if (organization != null) {
            val subOrg = organization.subOrg
            if (subOrg != null) {
                val adapter = fragment.organizationAdapter
                val adapterItems = adapter.items
                adapterItems.clear()
                adapter.items.addAll(subOrg)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
