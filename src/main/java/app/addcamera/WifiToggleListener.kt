/*
 * Keeps the fragment view model's wifiEnabled value equal to the switch's checked state, updated
 * on every toggle.
 */
package app.addcamera

import android.widget.CompoundButton
import com.jalrolix.vht.ipccamera.ui.addcamera.CamConnectWifiRoomLoadingFragment

/** Forwards the Wi-Fi switch state to the view model. */
internal class WifiToggleListener(private val fragment: CamConnectWifiRoomLoadingFragment) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.viewModel.checkedFlag.value = isChecked
    }
}
