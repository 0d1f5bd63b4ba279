/*
 * Selects white: it checks checkBoxOne, unchecks checkBoxFour and moves the color wheel to white.
 */
package app.infrared.settingcontrol

import android.view.View
import com.jalrolix.vht.main.ui.infrared.settingControl.ChangeKeyFunctionFragment

class WhiteColorClickListener(
    private val fragment: ChangeKeyFunctionFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val id = ChangeKeyFunctionFragment.ZERO
        val whiteCheckBox = fragment.binding.checkBoxOne
        whiteCheckBox.isChecked = true
        val colorCheckBox = fragment.binding.checkBoxFour
        colorCheckBox.isChecked = false
        val colorWheel = fragment.binding.colorWheel
        // parseColor("#ffffff") yields 0xFFFFFFFF, fully opaque white, as the packed int that
        // setRgb receives.
        colorWheel.setRgb(android.graphics.Color.parseColor("#ffffff"))
        return
    }
}
