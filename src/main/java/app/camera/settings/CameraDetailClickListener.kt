/*
 * On click, opens the camera info screen with a bundle carrying the camera info and detail
 * response under fixed keys.
 */
package app.camera.settings

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

internal class CameraDetailClickListener(private val fragment: SettingCameraFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val bundle = Bundle()
        val cameraInfo = fragment.cameraInfo

        if (cameraInfo != null) {
            bundle.putParcelable("cameraInfo", cameraInfo)
        }

        val response = fragment.detailResponse

        if (response != null) {
            bundle.putSerializable("PARAM_DETAIL_CAMERA", response)
        }

        // Navigation happens even when both values are null, in which case the bundle is empty.
        fragment.deviceNavigation.openCameraInfoScreen(bundle)
    }
}
