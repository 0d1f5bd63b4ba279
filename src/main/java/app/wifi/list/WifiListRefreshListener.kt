/*
 * Refreshes the Wi-Fi dialog's list from the scan results WifiManager already holds, which starts
 * no new scan, and sorts them strongest first.
 */
package app.wifi.list

import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.VTHome.R

class WifiListRefreshListener(private val dialog: WifiListDialog) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val wifiManager: WifiManager? =
            ContextCompat.getSystemService(dialog.context, WifiManager::class.java)
        // A missing WifiManager gives an empty list, which clears the adapter.
        val scanResults = wifiManager?.scanResults ?: mutableListOf()
        if (scanResults.size > 1) {
            scanResults.sortWith(SignalStrengthComparator())
        }
        // The spinner is stopped before the data swap, so it stops even when the list is empty.
        dialog.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)!!.isRefreshing = false
        dialog.adapter.setData(scanResults)
    }
}
