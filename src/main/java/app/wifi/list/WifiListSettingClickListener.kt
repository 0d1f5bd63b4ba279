/*
 * Forwards a tap on the settings row to the dialog's optional listener.
 */
package app.wifi.list

import android.view.View

class WifiListSettingClickListener(private val dialog: WifiListDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.listener?.onSettingClick()
    }
}
