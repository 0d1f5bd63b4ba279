/*
 * Wraps one suspending call that runs a ControlRequestSenderAlt, built around a
 * DeviceSettingsHandler for the stream ID, through CoroutineUtils.runOnIo, and returns the result
 * as is.
 */
package app.camera.detail.actions

import app.device.request.DeviceSettingsHandler
import app.device.request.settingPermissionSaveAction
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamModel

class DeleteRecordingLambda(private val streamId: String, private val model: CameraStreamModel) {
    suspend fun invoke(): Any? {
        return settingPermissionSaveAction(DeviceSettingsHandler(streamId))

    }
}
