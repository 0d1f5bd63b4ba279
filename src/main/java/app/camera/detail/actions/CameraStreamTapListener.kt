/*
 * Passes any tap to the fragment's appNavigation by calling navigate with a null argument.
 */
package app.camera.detail.actions

import android.view.View
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class CameraStreamTapListener (private val fragment: CameraStreamFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.appNavigation.navigate(null)
    }
}
