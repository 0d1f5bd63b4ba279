/*
 * On a click, delegates to the fragment to toggle the screen orientation.
 */
package app.camera.detail.actions

import android.view.View
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class CameraClickListener(private val fragment: CameraStreamFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.toggleOrientation()
    }
}
