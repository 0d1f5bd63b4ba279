/*
 * Opens the video-encoding bottom sheet when tapped, passing the current videoType under the
 * shared argument key; with no loaded video settings the tap is ignored.
 */
package app.settingcamera.video.coroutines

import android.view.View
import androidx.core.os.bundleOf
import com.jalrolix.vht.ipccamera.ui.settingcamera.setttingvideo.VideoSettingCameraFragment
import app.settingcamera.ui.VideoEncodingSheet

class EncodingClickListener(private val fragment: VideoSettingCameraFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.videoSettings?.let {
            val bottomSheetSettingVideoEncodingFragment = VideoEncodingSheet()
            // videoType is 0 for H264 and 1 for H265, matching the values the settings observer
            // sends.
            val bundle = bundleOf("PARAM_RECORD_MODE_CAMERA" to it.videoType)
            bottomSheetSettingVideoEncodingFragment.arguments = bundle
            bottomSheetSettingVideoEncodingFragment.show(
                fragment.childFragmentManager,
                "BottomSheetSettingVideoEncodingFragment"
            )
        }
    }
}
