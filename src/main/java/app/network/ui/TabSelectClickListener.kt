/*
 * On click, selects the left tab of a MyTabSwitch only if it is not already selected, then reports
 * the state read after the switch to any listener.
 */
package app.network.ui

import android.view.View
import com.jalrolix.vht.ipccamera.util.customview.MyTabSwitch

class TabSelectClickListener(val tabSwitch: MyTabSwitch) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!tabSwitch.isLeftSelected) {
            tabSwitch.selectLeftTab()
            tabSwitch.listener?.onTabChanged(tabSwitch.isLeftSelected)
        }
    }
}
