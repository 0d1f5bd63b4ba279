/*
 * Rebuilds the scrolling column of live camera tiles whenever the device list changes. The old
 * tiles and views are cleared first, so repeated updates never stack duplicates. Each camera-type
 * device is then inflated into an item view tagged with its serial and appended to the container.
 * It is wrapped in an ItemLiveView that shares the fragment's lifecycle scope, view model and a
 * click handler. The scroll listener later walks this same tile list.
 */
package app.history.pager

import android.util.Log
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.camera.binding.CameraStreamBaseBinding
import app.camera.binding.ContainerScrollBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class CameraGridObserver(private val fragment: Vertical2LiveFragment) : Observer<List<DeviceDataResponse>> {
    override fun onChanged(deviceList: List<DeviceDataResponse>) {


        Log.d(fragment.logTag, "initView: " + deviceList.size)
        fragment.tileList.clear()
        val binding = fragment.binding as ContainerScrollBinding
        binding.container.removeAllViews()
        val camDeviceList = deviceList.filter {
            it.deviceType == "cam" || it.deviceType == "camIpc" || it.deviceType == "camVTT"
        }
        // Every tile is built with status set to online, whatever status the device reported.
        val filteredList = camDeviceList.map { it.copy(status = "online") }
        filteredList.forEachIndexed { index, item ->
            val inflater = LayoutInflater.from(fragment.context)
            val itemBinding = DataBindingUtil.inflate<CameraStreamBaseBinding>(
                inflater, R.layout.item_liveview, null, false
            )
            itemBinding.root.tag = item.deviceSerial()
            Log.d(fragment.logTag, "initView: " + item.deviceSerial())
            binding.container.addView(itemBinding.root)
            val view = ItemLiveView(
                index,
                item,
                index < 4,
                itemBinding,
                fragment.lifecycleScope,
                fragment.getViewModel(),
                Vertical2TileUpdater(fragment)

            )
            fragment.tileList.add(view)
        }
    }
}
