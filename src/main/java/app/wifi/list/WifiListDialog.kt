/*
 * A full-screen dialog that lists Wi-Fi scan results. It shows the list passed to it at first, and
 * a swipe refresh reloads it through WifiListRefreshListener. Picking a row or tapping the
 * settings row is reported to the optional WifiListListener, and picking a row also closes the
 * dialog.
 */
package app.wifi.list

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.wifi.ScanResult
import android.os.Bundle
import android.view.Window
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.VTHome.R

class WifiListDialog(context: Context, private val scanResults: List<ScanResult>) :
    Dialog(context, R.style.full_screen_dialog) {

    /**
     * The caller sets this through listener. If it stays null, taps still close the dialog but
     * nothing is reported.
     */
    interface WifiListListener {
        fun onWifiSelected(scanResult: ScanResult)
        fun onSettingClick()
    }

    /**
     * Lazy creation lets both onCreate and the refresh listener use one shared adapter instance.
     */
    val adapter: WifiListAdapter by lazy {
        WifiListAdapter(context) {
            listener?.onWifiSelected(it)
            dismiss()
        }
    }
    var listener: WifiListListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Dialog>.onCreate(savedInstanceState)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_wifi_list)
        findViewById<RecyclerView>(R.id.wifiRv)!!.run {
            adapter = this@WifiListDialog.adapter
            // The constructor's list fills the list only at first; later refreshes replace it in
            // the adapter.
            this@WifiListDialog.adapter.setData(scanResults)
        }
        findViewById<LinearLayout>(R.id.settingPhoneLl)!!.run {
            setOnClickListener(WifiListSettingClickListener(this@WifiListDialog))
        }
        // The refresh listener looks up swipeLayout and uses adapter through the dialog, so it
        // depends on the layout set above.
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)!!.setOnRefreshListener(
            WifiListRefreshListener(
                this@WifiListDialog
            )
        )
    }
}
