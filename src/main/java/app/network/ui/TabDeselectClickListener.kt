/*
 * On click, selects the right tab of a MyTabSwitch only while the left is selected, then reports
 * the state read after the switch to any listener.
 */
package app.network.ui

import android.view.View
import com.jalrolix.vht.ipccamera.util.customview.MyTabSwitch

class TabDeselectClickListener(val tabSwitch: MyTabSwitch) : View.OnClickListener {
    override fun onClick(v: View) {
        if (tabSwitch.isLeftSelected) {
            tabSwitch.selectRightTab()
            tabSwitch.listener?.onTabChanged(tabSwitch.isLeftSelected)
        }
    }
}
