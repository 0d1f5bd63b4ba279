/*
 * Rebuilds the camera picker list each time the device list changes, keeping the view model's
 * current selection. A pseudo-entry with id "-1" is placed first to act as the "all" row.
 */
package app.history.event

import android.util.Log
import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class DeviceListObserver(private val fragment: ChooseCameraSheet) : Observer<List<DeviceDataResponse>> {
    override fun onChanged(cameras: List<DeviceDataResponse>) {
        Log.d("TAG", "initView: $cameras")

        val items = ArrayList<CameraChoice>()

        // Lấy state hiện tại của các camera đang được chọn
        val currentSelected = fragment.viewModel.selectedDevices.value

        val statusWithAll: CameraChoice
        // With no selection (null or empty), every camera and the "all" row start checked.
        // Otherwise, only cameras found in the selection are checked, and "all" starts unchecked
        // even if every camera is selected.
        if (currentSelected.isNullOrEmpty()) {
            // Nothing selected yet: every camera starts checked
            cameras.forEach { camera ->
                val statusCamera = CameraChoice(camera, true)
                items.add(statusCamera)
            }
            statusWithAll = CameraChoice(
                camera = DeviceDataResponse(
                    id = "-1"
                ),
                isChecked = true
            )
        } else {
            cameras.forEach { camera ->
                val isChecked = currentSelected.contains(camera)
                val statusCamera = CameraChoice(camera, isChecked)
                items.add(statusCamera)
            }
            statusWithAll = CameraChoice(
                camera = DeviceDataResponse(
                    id = "-1"
                ),
                isChecked = false
            )
        }
        // Inserted at index 0 after the loop, which shifts each camera down by one position.
        items.add(0, statusWithAll)

        // Cập nhật giao diện
        fragment.adapter.items = items
        fragment.adapter.notifyDataSetChanged()
    }
}
