/*
 * Click handler that checks checkBoxFour and unchecks checkBoxOne, the reverse of
 * WhiteColorClickListener. Unlike that listener, it leaves the color wheel as it is.
 */
package app.infrared.settingcontrol

import android.view.View
import com.jalrolix.vht.main.ui.infrared.settingControl.ChangeKeyFunctionFragment

class PrimaryToggleClickListener(
    private val fragment: ChangeKeyFunctionFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val id = ChangeKeyFunctionFragment.ZERO
        val colorCheckBox = fragment.binding.checkBoxFour
        colorCheckBox.isChecked = true
        val whiteCheckBox = fragment.binding.checkBoxOne
        whiteCheckBox.isChecked = false
        return
    }
}
