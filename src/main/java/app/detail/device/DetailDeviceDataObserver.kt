/*
 * Applies a device history response to the detail screen. With one attribute key, the log list
 * gets that key's entries. With several keys, the chart list gets one item per key instead. A null
 * response skips both. After success or error the loading indicator is cleared and updateView()
 * refreshes the screen.
 */
package app.detail.device

import android.view.View
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.device.ItemCharData
import com.jalrolix.vht.main.model.home.HistoryResponse
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment
import timber.log.Timber

class DetailDeviceDataObserver(private val fragment: DetailDeviceFragment) : Observer<Resource<Any?>> {
    override fun onChanged(resource: Resource<Any?>) = with(fragment) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val logHistory = resource.data as HistoryResponse?
                if (logHistory != null) {
                    // The logs are filtered by the single key, and a null logs list becomes an
                    // empty list. notifyDataSetChanged redraws every row because the whole list is
                    // replaced. With zero keys neither branch runs.
                    if (statusItems.size == 1) {
                        logAdapter.items = ArrayList(logHistory.logs?.filter { it.attributeKey == statusItems[0] } ?: emptyList())
                        logAdapter.notifyDataSetChanged()
                    }
                    if (statusItems.size > 1) {
                        chartAdapter.submitList(
                            statusItems.map { key ->
                                val filteredData = logHistory.logs?.filter { it.attributeKey == key } ?: emptyList()
                                // Only "temperature" and "humidity" get chart titles, which are
                                // their Vietnamese labels. Any other key gets an empty title, and
                                // the chart adapter hides the title view for it.
                                ItemCharData(
                                    when (key) {
                                        "temperature" -> "Nhiệt độ"
                                        "humidity" -> "Độ ẩm"
                                        else -> ""
                                    },
                                    filteredData
                                )
                            }
                        )
                    }

                    // The log list is hidden for deviceType "5" (it shows charts) or when the
                    // response has no logs at all. This holds even when the filtered lists are
                    // empty but other logs exist.
                    binding.rvListHistory.visibility =
                        if (device.deviceType == "5" || logHistory.logs.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                setActivityLoading(false)
                updateView()
            }

            Resource.Status.LOADING -> {
                // During the initial load the indicator is left as it is. On later loads it is
                // cleared.
                if (!isInitialLoad) setActivityLoading(false)
            }

            Resource.Status.ERROR -> {
                setActivityLoading(false)
                updateView()
                Timber.tag("ERROR").e(resource.message.toString())
            }
        }
    }
}
