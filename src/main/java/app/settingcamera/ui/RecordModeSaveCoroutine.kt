/*
 * Builds record-mode settings from the serial and channel and sends them through repositoryV2's
 * alarmControl. It returns that call's untyped result and must run inside a coroutine.
 */
package app.settingcamera.ui

import app.device.request.RecordModeSettings
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

class RecordModeSaveCoroutine (
    private val serial: String,
    private val channel: Int,
    private val viewModel: SettingCameraViewModel,
) {
    suspend fun run(): Any? {
        val recordModeSettings = RecordModeSettings(serial, channel = channel)
        return viewModel.repositoryV2.alarmControl(recordModeSettings)
    }
}
