/*
 * On click, unless throttled, opens the list of linked buttons with a bundle that carries the fragment's current device
 * id under "deviceid"; throttled clicks do nothing.
 */
package app.detail.device

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.detailHome.DetailSwitchFragment

class SwitchClickListener(private val fragment: DetailSwitchFragment)  : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.run {
            if (!isThrottled()) {
                val dir = Bundle().apply {
                    putString("deviceid", device.id)
                }
                navigation.navigateToListLinkButtonFromSwitch(dir)
            }
        }
    }
}
