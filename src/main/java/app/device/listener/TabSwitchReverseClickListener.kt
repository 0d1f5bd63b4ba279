/*
 * A click selects the second tab of a MyTabSwitch and notifies its listener. The click is ignored
 * when the second tab is already selected.
 */
package app.device.listener

import android.view.View
import com.jalrolix.vht.device.widget.MyTabSwitch

class TabSwitchReverseClickListener(private val tabSwitch: MyTabSwitch) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (tabSwitch.firstSelected) {
            tabSwitch.selectSecondTab()
            tabSwitch.listener?.onSwitch(tabSwitch.firstSelected)
        }
    }

}
