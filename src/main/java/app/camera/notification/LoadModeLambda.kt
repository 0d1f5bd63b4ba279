/*
 * Fetches the motion sensitivity mode of one camera channel and publishes every result into the
 * notification view model's motionSensitivityList. invoke uses the cameraDataFetch block as the flow body and runs it on the
 * IO dispatcher. ModeCollector stores each emitted Resource, so observers see every state the
 * block emits, in order.
 */
package app.camera.notification

import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraViewModel
import app.ui.resource.Resource
import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.device.model.camera.MotionSensitivityResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Loads camera mode asynchronously.
 * 
 * Collects the cameraDataFetch flow on the IO dispatcher into the view model's motionSensitivityList.
 * 
 * @see cameraDataFetch
 */
class LoadModeLambda(
    private val viewModel: NotificationCameraViewModel, 
    private val deviceSerial: String, 
    private val channel: Int
) {

    /**
     * Loads camera mode.
     * 
     * @param coroutineScope The coroutine scope.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        // flowOn affects only the upstream block. ModeCollector runs in the caller's coroutine,
        // which must be on the main thread because LiveData's setValue needs it.
        flow { cameraDataFetch(viewModel.repository, deviceSerial, channel) }
            .flowOn(Dispatchers.IO)
            .collect(ModeCollector(viewModel))
    }

    /**
     * Flow collector for mode results.
     *
     */
    private class ModeCollector(
        private val viewModel: NotificationCameraViewModel
    ) : FlowCollector<Resource<CameraDataResponse<List<MotionSensitivityResponse>>>> {

        override suspend fun emit(value: Resource<CameraDataResponse<List<MotionSensitivityResponse>>>) {
            viewModel.motionSensitivityList.value = value
        }
    }
}
