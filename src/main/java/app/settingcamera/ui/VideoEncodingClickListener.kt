/*
 * Opens the volume bottom sheet when clicked. It passes the fragment's current
 * settingInfo.speakerVolume under the PARAM_VOLUME_CAMERA key, which
 * VolumeBottomSheetFragment.initViews reads back as its starting value.
 */
package app.settingcamera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

internal class VideoEncodingClickListener(private val fragment: SettingCameraIPCFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val fragment = fragment
        val settingInfo = fragment.settingInfo
        // If the fragment has no setting info yet, the click does nothing and no sheet appears.
        if (settingInfo != null) {
            val videoEncoding = settingInfo.speakerVolume
            val bottomSheet = VolumeBottomSheetFragment()
            bottomSheet.arguments = bundleOf("PARAM_VOLUME_CAMERA" to videoEncoding)
            bottomSheet.show(fragment.getChildFragmentManager(), "BottomSheetSettingVideoEncodingFragment")
        }
    }
}
