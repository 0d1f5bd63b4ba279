/*
 * Rebuilds the live view pager whenever the observed device list changes. Camera-type devices are
 * split into pages of four, and each page becomes a grid fragment that receives its devices as a
 * serialized list under the key DATA.
 */
package app.history.pager

import android.os.Bundle
import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class CameraPagesObserver(private val fragment: PageLiveviewFragment) :
    Observer<List<DeviceDataResponse>> {
    override fun onChanged(deviceList: List<DeviceDataResponse>) {
        val camDeviceList = deviceList.filter {
            it.deviceType == "cam" || it.deviceType == "camIpc" || it.deviceType == "camVTT"

        }

        val chunkSize = 4
        // For example, ten cameras give pages of 4, 4 and 2, and an empty list leaves the adapter
        // with no pages.
        val chunkedList = camDeviceList.chunked(chunkSize)
        val fragments = chunkedList.map {
            GridLiveFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("DATA", ArrayList(it))
                }
            }
        }
        // Replace the adapter's pages and refresh them
        val adapter = fragment.viewPagerAdapter
        val oldSize = adapter.fragments.size
        adapter.fragments.clear()
        adapter.notifyItemRangeRemoved(0, oldSize)
        adapter.fragments.addAll(fragments)
        adapter.notifyItemRangeInserted(0, fragments.size)
    }
}
