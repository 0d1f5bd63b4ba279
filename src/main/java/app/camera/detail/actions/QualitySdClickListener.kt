/*
 * Sets the quality label to the SD string resource and closes the quality popup.
 */
package app.camera.detail.actions

import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class QualitySdClickListener(private val fragment: CameraStreamFragment) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        fragment.binding!!.controlInsideLayout.actionButton.text =
            fragment.getString(R.string.quality_sd)
        fragment.dismissPopup()
    }
}
