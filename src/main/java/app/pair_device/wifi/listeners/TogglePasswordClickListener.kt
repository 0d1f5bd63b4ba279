/*
 * Reads passwordSaveState through its value, which must not be null because of the !!, and passes
 * the negated value to setValue().
 */
package app.pair_device.wifi.listeners

import android.view.View
import com.jalrolix.vht.main.ui.pair_device.wifi.FillWifiFragment

class TogglePasswordClickListener(private val fragment: FillWifiFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentVisibility = fragment.wifiViewModel.passwordSaveState.value!!
        fragment.wifiViewModel.passwordSaveState.setValue(!currentVisibility)
    }
}
