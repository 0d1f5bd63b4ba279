/*
 * Fetches the status of one camera channel and publishes every result into the notification view
 * model's statusLiveData. invoke uses the DeviceDetailCoroutine block as the flow body and runs it
 * on the IO dispatcher. StatusCollector then writes each emitted Resource to the LiveData in
 * emission order.
 */
package app.camera.notification

import app.ui.resource.Resource
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Camera notification Load Status Lambda
 *
 * Loads camera status asynchronously.
 *
 */
class LoadStatusLambda(
    private val viewModel: NotificationCameraViewModel,
    private val deviceSerial: String,
    private val channel: Int
) {

    /**
     * Loads status.
     *
     * @param coroutineScope The coroutine scope.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val cameraViewModel: CameraViewModel = viewModel.cameraViewModel

        // flowOn moves only the upstream block to IO. StatusCollector still runs in the coroutine
        // that called invoke, and LiveData's setValue requires that to be the main thread.
        flow<Resource<*>>(DeviceDetailCoroutine(cameraViewModel, deviceSerial, channel, null))
            .flowOn(Dispatchers.IO).collect(StatusCollector(viewModel))
    }

    private class StatusCollector(
        private val viewModel: NotificationCameraViewModel
    ) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {
            viewModel.statusLiveData.value = value
        }
    }
}
