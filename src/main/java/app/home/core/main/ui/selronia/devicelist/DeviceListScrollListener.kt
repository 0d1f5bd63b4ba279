/*
 * Scroll listener of the smart-scene device list: scrolling down hides the room chooser above the
 * list, scrolling back up shows it again.
 */
package app.home.core.main.ui.selronia.devicelist

import androidx.recyclerview.widget.RecyclerView
import app.device.control.hide
import app.device.control.show
import com.jalrolix.vht.main.ui.smart_scene.list_device.ListDeviceSelroNiaFragment

class DeviceListScrollListener(private val fragment: ListDeviceSelroNiaFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            fragment.binding.mTextView.hide()
        } else if (dy < 0) {
            fragment.binding.mTextView.show()
        }
    }
}
