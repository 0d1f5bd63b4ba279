/*
 * Sends the alarm-message setting for one device serial and publishes every result into the view
 * model's simpleResult. The checked value is 1 or 0, as computed by SaveSettingClickListener.
 * invoke runs the set-defence block (MotionSensitivityLoader) on the IO dispatcher, and SettingCollector writes each
 * emitted Resource in order.
 */
package app.camera.notification

import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraViewModel
import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.SimpleResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Saves camera settings asynchronously.
 * 
 * Collects the set-defence flow on the IO dispatcher into the view model's simpleResult.
 * 
 * @see MotionSensitivityLoader
 */
class SaveSettingLambda(
    private val viewModel: NotificationCameraViewModel, 
    private val deviceSerial: String, 
    private val checked: Int
) {

    /**
     * Saves camera settings.
     * 
     * @param coroutineScope The coroutine scope.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) 
    {

        // Only the fetch block moves to IO. SettingCollector runs in the launching coroutine,
        // which for SaveSettingClickListener is viewModelScope on the main thread, as setValue
        // requires.
        flow { MotionSensitivityLoader(viewModel.repository, deviceSerial, checked).load(this) }
            .flowOn(Dispatchers.IO)
            .collect(SettingCollector(viewModel))
    }

    /**
     * Flow collector for setting results.
     *
     */
    private class SettingCollector(
        private val viewModel: NotificationCameraViewModel
    ) : FlowCollector<Resource<SimpleResponse>> {

        override suspend fun emit(value: Resource<SimpleResponse>) {
            viewModel.simpleResult.value = value
        }
    }
}
