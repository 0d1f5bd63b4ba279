/*
 * Loads a device by id through a flow built around DeviceDataFetcher and runs it on the IO
 * dispatcher. Each emitted Resource goes to DeviceStateCollector, and the call suspends until the
 * flow completes.
 */
package app.detail.device

import app.camera.scene.remote.DeviceDataFetcher
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

suspend fun DetailDeviceViewModel.loadDevice(deviceId: String) {
    // Flow lấy dữ liệu thiết bị theo deviceId
    val sourceFlow = flow(DeviceDataFetcher(detailDeviceRepository, deviceId))

    // Chạy flow trên Dispatchers.IO, kết quả đẩy vào DeviceStateCollector
    CoroutineUtils.withDispatcher(sourceFlow, Dispatchers.IO)
        .collect(DeviceStateCollector(this))
}
