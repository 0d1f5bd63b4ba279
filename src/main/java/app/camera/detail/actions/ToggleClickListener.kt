/*
 * On a click, asks the fragment to retry streaming.
 */
package app.camera.detail.actions

import android.view.View
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class ToggleClickListener(private val fragment: CameraStreamFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.retryStreaming()
    }
}
