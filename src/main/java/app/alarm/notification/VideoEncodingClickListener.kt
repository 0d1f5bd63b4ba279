/*
 * Opens the thumbnail setting bottom sheet on click, passing the fragment's current thumbnailState
 * to it as an argument.
 */
package app.alarm.notification

import android.view.View
import androidx.core.os.bundleOf
import app.settingcamera.ui.ThumbnailSettingSheet
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment

class VideoEncodingClickListener(private val fragment: AlarmNotificationCameraIPCFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val value = fragment.thumbnailState
        // A fresh sheet is built on each click, so it always starts from the fragment's latest
        // thumbnailState.
        val bottomSheetSettingVideoEncoding = ThumbnailSettingSheet().apply {
            arguments = bundleOf(
                "PARAM_IS_THUMBNAIL" to value
            )
        }
        // Attached to the child fragment manager, so the sheet belongs to this fragment.
        bottomSheetSettingVideoEncoding.show(
            fragment.childFragmentManager,
            "BottomSheetSettingVideoEncodingFragment"
        )
    }
}
