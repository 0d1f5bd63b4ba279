/*
 * Runs a RecordingStateCoroutine built from the given request on the IO dispatcher and returns its
 * untyped result. The view model is stored but execute does not touch it.
 */
package app.settingcamera.ui

import app.device.request.DeviceRecordingStateRequest
import app.device.request.RecordingStateCoroutine
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveSettingsTask(
    private val viewModel: SettingCameraViewModel,
    private val settings: DeviceRecordingStateRequest
) { 

    suspend fun execute(): Any? {
        val recordingStateCoroutine = RecordingStateCoroutine(settings)
        return withContext(Dispatchers.IO) { recordingStateCoroutine.run() }

    }

}
