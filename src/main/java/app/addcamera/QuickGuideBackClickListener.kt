/*
 * Back tap on the quick guide screen, forwarded to cameraNavigation.onViewBound with a null
 * argument.
 */
package app.addcamera

import android.view.View
import com.jalrolix.vht.ipccamera.ui.addcamera.QuickGideOneCameraAddFragment

class QuickGuideBackClickListener(private val fragment: QuickGideOneCameraAddFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.cameraNavigation.onViewBound(null)
    }
}
