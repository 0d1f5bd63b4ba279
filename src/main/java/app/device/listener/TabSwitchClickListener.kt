/*
 * Selects the first tab of a MyTabSwitch on click and notifies its listener. Nothing happens when
 * that tab is already selected.
 */
package app.device.listener

import android.view.View
import com.jalrolix.vht.device.widget.MyTabSwitch

class TabSwitchClickListener(private val tabSwitch: MyTabSwitch) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!tabSwitch.firstSelected) {
            tabSwitch.selectFirstTab()
            tabSwitch.listener?.onSwitch(tabSwitch.firstSelected)
        }
    }

}
