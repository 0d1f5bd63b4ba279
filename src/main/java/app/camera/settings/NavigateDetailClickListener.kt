/*
 * On click, unless the fragment reports it is throttled, opens the camera detail screen with the
 * camera info and, when present, the detail response.
 */
package app.camera.settings

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

internal class NavigateDetailClickListener(private val fragment: SettingCameraFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!fragment.isThrottled()) {
            val bundle = Bundle()

            bundle.putParcelable("cameraInfo", fragment.cameraInfo)

            val data = fragment.detailResponse

            if (data != null) {
                bundle.putSerializable("PARAM_DETAIL_CAMERA", data)
            }

            fragment.deviceNavigation.openCameraDetailScreen(bundle)
        }
    }
}
