package app.camera.pelreno

import android.view.View
import app.ui.binding.PelreNoBaseBinding
import com.tuya.sdk.log.R
import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoFragment

/**
 * Flips the fragment's motionDetectEnabled flag, relabels the cancel button to match, and passes
 * the new flag to the motion-zone view's setTypeDraw.
 */
class DrawToggleClickListener(private val fragment: PelreNoFragment): View.OnClickListener {
    override fun onClick(view: View) {
        // Throttled clicks return before the flag changes, so the label and the draw mode stay in
        // step.
        if (fragment.isThrottled()) return
        fragment.motionDetectEnabled = fragment.motionDetectEnabled.not()
        // When drawing is enabled the button reads add, and otherwise it reads remove.
        if (fragment.motionDetectEnabled) {
            with(fragment.binding!! as PelreNoBaseBinding) {
                cancelButton.text = fragment.getString(R.string.add)
            }
        } else {
            with(fragment.binding!! as PelreNoBaseBinding) {
                cancelButton.text = fragment.getString(com.jalrolix.VTHome.R.string.remove)
            }
        }

        with(fragment.binding!! as PelreNoBaseBinding) {
            pelreNoView.setTypeDraw(fragment.motionDetectEnabled)
        }

    }
}
