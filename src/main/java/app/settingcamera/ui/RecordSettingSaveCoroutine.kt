/*
 * Puts the serial, channel, name and quality into a record-setting request and sends it through
 * StopSessionLambda. It returns that call's untyped result and must be awaited inside a coroutine.

 */
package app.settingcamera.ui

import app.device.request.RecordSettingData
import app.device.request.StopSessionLambda

import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

class RecordSettingSaveCoroutine (
    private val serial: String,
    private val channel: Int,
    private val name: String,
    private val quality: Int,
    private val viewModel: SettingCameraViewModel,
) {
    suspend fun run(): Any? {
        val recordSettingData = RecordSettingData(serial, mode = channel, label = name, level = quality)

        return StopSessionLambda(recordSettingData)()
    }
}
