/*
 * Handles a tap on a search result inside the history fragment's lifecycleScope. It asks the view
 * model for the event's state and marks the row read only when that state is true. It then
 * navigates with the event's device, time and cloud flag.
 */
package app.history.event

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment
import com.jalrolix.vht.main.model.camera_cloud.CheckCloudRequest
import com.jalrolix.vht.main.model.home.SearchEventItem
import kotlinx.coroutines.launch

class SearchEventClickAction(private val fragment: HistoryFragment) :
    (SearchEventItem) -> Unit {
    override fun invoke(item: SearchEventItem) {
        fragment.lifecycleScope.launch {
            fragment.apply {
                // A null id is sent as an empty string.
                val checked = getViewModel2().getState(item.id ?: "")
                if (checked.data == true) {
                    val listSearch = adapter.items?.toMutableList()
                    val pos = listSearch?.indexOfFirst {
                        it.id == item.id
                    }
                    if (pos != null && pos >= 0) {
                        adapter.getEventAt(pos)?.isRead = true
                        adapter.notifyItemChanged(pos)
                    }
                }
                val bundle = Bundle().apply {
                    putString("PARAM_DEVICE_SERIAL", item.deviceId)
                    putString("name", item.deviceId)
                    // A missing creation date is sent as 0.
                    putLong("PARAM_START_TIME", item.createDate ?: 0)
                }
                // Navigation waits for this cloud check, so the Bundle's flag holds its result. A
                // null device id is checked as an empty string.
                val resource = getViewModel2().checkListCloudTime(CheckCloudRequest(item.deviceId ?: ""))
                bundle.putBoolean("value", resource)
                appNavigation.navigateToQuickHistory(bundle)
            }
        }
    }
}
