/*
 * Scroll listener of the gateway's sub-device list: scrolling down hides the second add-device
 * button over the list, scrolling back up shows it again.
 */
package com.smarthome.client.main.ui.detail

import androidx.recyclerview.widget.RecyclerView
import app.device.control.hide
import app.device.control.show
import app.ui.binding3.AbstractDeviceListBinding
import com.jalrolix.vht.main.ui.detailHome.GateWayDeviceFragment

class GateWayDeviceScrollListener(private val fragment: GateWayDeviceFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val binding = fragment.binding as? AbstractDeviceListBinding ?: return
        if (dy > 0) {
            binding.addDeviceButtonSecond.hide()
        } else if (dy < 0) {
            binding.addDeviceButtonSecond.show()
        }
    }
}
