/*
 * Sends the given ids for one device channel and copies each emitted result into the view model's
 * commandResult. invoke suspends until the flow completes.
 */
package app.camera.pelreno

import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoViewModel
import kotlinx.coroutines.flow.collect

class ObserveMotionZones(
    private val viewModel: PelreNoViewModel,
    private val deviceSerial: String,
    private val channelNo: Int,
    private val ids: List<Int>
) {
    suspend operator fun invoke() {
        viewModel.motionRepository.setMotionDetect(deviceSerial, channelNo, ids).collect {
            viewModel.commandResult.value = it
        }
    }
}
