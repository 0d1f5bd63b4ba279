/*
 * On click, opens a VideoEncodingSheet set up with the current record mode. It reads videoType
 * from the fragment's settingsHolder, puts it in the arguments bundle, and calls show with
 * fragment.childFragmentManager and a tag.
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
                arguments = bundleOf("PARAM_RECORD_MODE_CAMERA" to recordMode)
                show(
                    fragment.childFragmentManager,
                    "BottomSheetSettingVideoEncodingFragment"
                )
            }
        }
    }
}
