/*
 * Reads the motion-detection settings for the camera's serial and channel, and copies every
 * emitted result into the view model's motionAreaResult, so that field gets loading first and then
 * success or error.
 */
package app.camera.pelreno

import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoViewModel
import kotlinx.coroutines.flow.collect

class ObserveMotionArea(private val viewModel: PelreNoViewModel, private val cameraInfo: CameraInfo) {
    suspend operator fun invoke() {
        val deviceSerial = cameraInfo.deviceSerial
        val channelNo = cameraInfo.channelNo
        viewModel.motionRepository.getMotionDetect(deviceSerial, channelNo).collect {
            viewModel.motionAreaResult.value = it
        }
    }
}
