/*
 * Opens the record-time bottom sheet when tapped, passing the fragment's current recording
 * duration.
 */
package app.settingcamera.video.coroutines

import android.view.View
import androidx.core.os.bundleOf
import com.jalrolix.vht.ipccamera.ui.settingcamera.setttingvideo.VideoSettingCameraFragment
import app.settingcamera.ui.RecordTimeSheet

class RecordTimeClickListener(private val fragment: VideoSettingCameraFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Unlike the other video sheets, this one opens even when video settings are null, since
        // the duration is read straight from the fragment.
        val recordingDuration = fragment.recordingDuration
        val bottomSheetSettingRecordTimeVideoFragment = RecordTimeSheet()
        val bundle = bundleOf(
            "PARAM_SETTING_RECORD_TIME_VIDEO" to
            recordingDuration
        )
        bottomSheetSettingRecordTimeVideoFragment.arguments = bundle
        bottomSheetSettingRecordTimeVideoFragment.show(
            fragment.childFragmentManager,
            "BottomSheetSettingRecordTimeVideoFragment"
        )
    }
}
