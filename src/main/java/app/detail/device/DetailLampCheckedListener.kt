/*
 * Keeps the lamp's icon and status text in step with the switch. Checked shows the online-device
 * icon with the turn-on string, and unchecked shows the offline-device icon with the turn-off
 * string. This changes only the display; the command is sent by the separate send click listener.
 */
package app.detail.device

import android.widget.CompoundButton
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.detailHome.DetailLampFragment

class DetailLampCheckedListener(private val lampFragment: DetailLampFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) = with(lampFragment) {
        if (isChecked) {
            binding.iconView.setImageResource(R.drawable.ic_online_device)
            binding.footerText.text = getString(R.string.turn_on)
        } else {
            binding.iconView.setImageResource(R.drawable.ic_offline_device)
            binding.footerText.text = getString(R.string.turn_off)
        }
    }
}
