/*
 * Drives the sort screen's loading indicator from the status of each Resource it observes. On one
 * status it also reloads navigation and refreshes app data.
 */
package app.room.sort

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.showToast
import com.jalrolix.vht.main.ui.listRoom.sort.SortRoomFragment

class RoomStateObserver(
    private val fragment: SortRoomFragment
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val resource = value as Resource<Any>
        val defaultPosition = SortRoomFragment.defaultPosition
        // Ordinal 0 turns loading on. Ordinal 1 reloads navigation and refreshes app data, then
        // turns loading off. Ordinal 2 shows the message as a toast when there is one, then turns
        // loading off. Any other ordinal does nothing.
        when (resource.status.ordinal) {
            0 -> {
                fragment.setActivityLoading(true)
            }
            1 -> {
                fragment.appNavigation.reload()
                fragment.appDataViewModel.refreshData()
                fragment.setActivityLoading(false)
            }
            2 -> {
                val message = resource.message
                if (message != null) {
                    fragment.requireActivity().showToast(message)
                }
                fragment.setActivityLoading(false)
            }
        }
    }
}
