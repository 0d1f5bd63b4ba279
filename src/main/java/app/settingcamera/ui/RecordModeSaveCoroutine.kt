/*
 * Builds record-mode settings from the serial and channel and sends them through
 * AlarmControlLambda. It returns that call's untyped result and must run inside a coroutine.

 */
package app.settingcamera.ui

import app.device.request.AlarmControlLambda
import app.device.request.RecordModeSettings

import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

class RecordModeSaveCoroutine (
    private val serial: String,
    private val channel: Int,
    private val viewModel: SettingCameraViewModel,
) {
    suspend fun run(): Any? {
        val recordModeSettings = RecordModeSettings(serial, mode = channel)

        return AlarmControlLambda(recordModeSettings)()
    }
}
