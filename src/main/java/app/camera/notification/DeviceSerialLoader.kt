/*
 * Loads camera data for one device serial on the IO dispatcher and forwards each emitted result to
 * the view model's result LiveData.
 */
package app.camera.notification

import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeviceSerialLoader(
    private val viewModel: NotificationCameraViewModel,
    private val deviceSerial: String
) {

    suspend fun load() {

        val loadCameraDataCoroutine =
            LoadCameraDataCoroutine(viewModel.repository, deviceSerial)

        // flowOn moves only the upstream loading to IO. Collection, and so the LiveData writes,
        // stay on the caller's dispatcher.
        val flow = flow {
            loadCameraDataCoroutine(this)
        }
            .flowOn(Dispatchers.IO)

        flow.collect(DeviceSerialResultCollector(viewModel))
    }
}
