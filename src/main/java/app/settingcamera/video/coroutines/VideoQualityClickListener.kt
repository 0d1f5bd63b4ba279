/*
 * Opens the video-quality bottom sheet when tapped, passing it the label the fragment derives from
 * the current width and height; nothing opens while video settings are null.
 */
package app.settingcamera.video.coroutines

import android.view.View
import androidx.core.os.bundleOf
import com.jalrolix.vht.ipccamera.ui.settingcamera.setttingvideo.VideoSettingCameraFragment
import app.settingcamera.ui.QualitySettingSheet

class VideoQualityClickListener(private val fragment: VideoSettingCameraFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.videoSettings?.let {
            val bottomSheetSettingQualityImageFragment = QualitySettingSheet()
            val bundle = bundleOf("PARAM_RECORD_MODE_CAMERA" to fragment.resolutionLabel(it.width, it.height))
            bottomSheetSettingQualityImageFragment.arguments = bundle
            // The tag names this sheet within the fragment's child fragment manager.
            bottomSheetSettingQualityImageFragment.show(
                fragment.childFragmentManager,
                "BottomSheetSettingQualityImageFragment"
            )
        }
    }
}
