/*
 * On click, opens a VideoEncodingSheet set up with the current record mode. It reads videoType
 * from the fragment's settingsHolder, hands it to D0 in a bundle, and calls N0 with fragment.v()
 * and a tag.
 */
package app.settingcamera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class VideoEncodingSheetClickListener(
    private val fragment: SettingCameraIPCFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // If settingsHolder is null, the click does nothing.
        fragment.settingsHolder?.let { videoInfo ->
            val recordMode = videoInfo.videoType
            VideoEncodingSheet().apply {
                // The sheet receives the mode under the key PARAM_RECORD_MODE_CAMERA, so any code
                // that reads the mode must use this same key.
                D0(bundleOf("PARAM_RECORD_MODE_CAMERA" to recordMode))
                N0(
                    fragment.v(),
                    "BottomSheetSettingVideoEncodingFragment"
                )
            }
        }
    }
}
