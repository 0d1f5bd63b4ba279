/*
 * Flips the numberKeyboardCheck box by writing the inverse of its current state; binding must be
 * non-null at click time.
 */
package app.infrared.keyboard.listener

import android.view.View
import com.jalrolix.vht.main.ui.infrared.custom_device.CustomOfInfraredFragment

class ToggleSecondCheckListener(
    private val fragment: CustomOfInfraredFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.binding!!.numberKeyboardCheck.isChecked = !fragment.binding!!.numberKeyboardCheck.isChecked
    }
}
