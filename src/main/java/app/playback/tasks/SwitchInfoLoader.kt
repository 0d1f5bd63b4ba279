/*
 * Collects the status flow for the camera's deviceSerial into a SwitchInfoCollector, suspending
 * until that flow completes.
 */
package app.playback.tasks

import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2ViewModel

/** Collects the camera status of the device. */
class SwitchInfoLoader(private val vm: PlaybackV2ViewModel, private val cameraInfo: CameraInfo) {
    suspend fun load() {
        vm.settingCameraRepository.fetchStatus(cameraInfo.deviceSerial).collect(SwitchInfoCollector(vm))
    }
}
