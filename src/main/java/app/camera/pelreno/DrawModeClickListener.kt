package app.camera.pelreno

import android.view.View
import app.ui.binding.PelreNoBaseBinding
import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoFragment

/**
 * Puts the motion-zone view into draw mode by setting motionDetectEnabled to true and passing it
 * to setTypeDraw, with no throttle check.
 */
class DrawModeClickListener(private val fragment: PelreNoFragment): View.OnClickListener {
    override fun onClick(view: View) {
        fragment.motionDetectEnabled = true
        with(fragment.binding!! as PelreNoBaseBinding) {
            pelreNoView.setTypeDraw(fragment.motionDetectEnabled)
        }
    }
}
