/*
 * Flips the fragment's voiceCheck box on each click; binding must be non-null then, or !! throws.
 */
package app.infrared.keyboard.listener

import android.view.View
import com.jalrolix.vht.main.ui.infrared.custom_device.CustomOfInfraredFragment

class ToggleFirstCheckListener(
    private val fragment: CustomOfInfraredFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.binding!!.voiceCheck.isChecked = !fragment.binding!!.voiceCheck.isChecked
    }
}
