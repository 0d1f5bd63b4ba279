/*
 * Hands the single scan result bound to a row to adapterHolder.listener when that row is clicked.
 */
package app.wifi.list

import android.net.wifi.ScanResult
import android.view.View
import app.wifi.list.WifiListAdapter.WifiItemHolder as WifiScanCallback

class ScanResultClickListener(private val adapterHolder: WifiScanCallback, private val scanResult: ScanResult) :
  View.OnClickListener {
    override fun onClick(view: View?) {
        adapterHolder.listener.invoke(scanResult)
    }

}
