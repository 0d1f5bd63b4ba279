/*
 * Click handler that reads the fragment's recording settings, logs them, and opens the record
 * screen through cameraNavigation. It passes a Bundle with the serial, camera id, recording state,
 * mode and duration.
 */
package app.settingcamera.ui

import android.os.Bundle
import android.view.View
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class RecordingSettingClickListener(
    private val fragment: SettingCameraIPCFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // If settingInfo is null, duration falls back to 30, while state and mode stay null until
        // they are packed below.
        val recordingDuration = fragment.settingInfo?.recordingDuration ?: 30
        val recordState = fragment.settingInfo?.recordingState
        val recordMode = fragment.settingInfo?.recordingMode
        AppLog.logWithTag(fragment.logTag, "clSettingVideo start: recordingDuration = $recordingDuration, recordState = $recordState,recordMode = $recordMode ")

        val bundle = Bundle()
        bundle.putString("PARAM_DEVICE_SERIAL", fragment.deviceSerial)
        bundle.putString("id", fragment.cameraId)
        // A null state becomes 1 and a null mode becomes 0, so with no settingInfo the bundle
        // holds state 1, mode 0 and duration 30.
        bundle.putInt("PARAM_RECORDING_STATE", recordState ?: 1)
        bundle.putInt("PARAM_RECORDING_MODE", recordMode ?: 0)
        bundle.putInt("PARAM_RECORDING_DURATION", recordingDuration)
        fragment.cameraNavigation.gotoRecordFragment(bundle)
    }
}
