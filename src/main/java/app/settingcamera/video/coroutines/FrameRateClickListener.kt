/*
 * Opens the frame-rate bottom sheet when tapped, handing it the current fps under the argument key
 * shared with the other video sheets; it stays closed while video settings are null.
 */
package app.settingcamera.video.coroutines

import android.view.View
import androidx.core.os.bundleOf
import com.jalrolix.vht.ipccamera.ui.settingcamera.setttingvideo.VideoSettingCameraFragment
import app.settingcamera.ui.FrameRateBottomSheet

class FrameRateClickListener(private val fragment: VideoSettingCameraFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.videoSettings?.let {
            val bottomSheetSettingFrameRateFragment = FrameRateBottomSheet()
            val bundle = bundleOf("PARAM_RECORD_MODE_CAMERA" to it.fps)
            bottomSheetSettingFrameRateFragment.arguments = bundle
            // Shown through the child fragment manager, so the sheet belongs to this fragment.
            bottomSheetSettingFrameRateFragment.show(
                fragment.childFragmentManager,
                "BottomSheetSettingFrameRateFragment"
            )
        }
    }
}
