/*
 * Collects the capability flow for the camera's deviceSerial and channelNo into a
 * CapabilityCollector, suspending until that flow completes.
 */
package app.playback.tasks

import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2ViewModel

/** Collects the capability of the device channel. */
class CapabilityLoader(private val vm: PlaybackV2ViewModel, private val cameraInfo: CameraInfo) {
    suspend fun load() {
        vm.settingCameraRepository.fetchCapabilities(cameraInfo.deviceSerial, cameraInfo.channelNo).collect(CapabilityCollector(vm))
    }
}
