/*
 * Handles a click that checks checkBoxTwo, unchecks checkBoxThree and sets the fragment's btnType
 * to "sub"; MainModeClickListener does the mirror image, so one box of the pair ends up checked.
 */
package app.infrared.settingcontrol

import android.view.View
import com.jalrolix.vht.main.ui.infrared.settingControl.ChangeKeyFunctionFragment

class SubOptionClickListener(
    private val fragment: ChangeKeyFunctionFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val id = ChangeKeyFunctionFragment.ZERO
        val subCheckBox = fragment.binding.checkBoxThree
        subCheckBox.isChecked = false
        val mainCheckBox = fragment.binding.checkBoxTwo
        mainCheckBox.isChecked = true
        fragment.btnType = "sub"
        return
    }
}
