package app.camera.pelreno

import android.view.View
import app.ui.binding.PelreNoBaseBinding
import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoFragment

/**
 * Puts the motion-zone view into erase mode by clearing motionDetectEnabled and passing it to
 * setTypeDraw. Unlike the toggle, it has no throttle check and changes no button text.
 */
class EraseModeClickListener(private val fragment: PelreNoFragment): View.OnClickListener {
    override fun onClick(view: View) {
        fragment.motionDetectEnabled = false
        with(fragment.binding!! as PelreNoBaseBinding) {
            pelreNoView.setTypeDraw(fragment.motionDetectEnabled)
        }
    }
}
