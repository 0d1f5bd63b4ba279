/*
 * Click handler that checks checkBoxThree, unchecks checkBoxTwo and sets btnType to "main". It is
 * the counterpart of SubOptionClickListener, so after either click exactly one of the two boxes is
 * checked.
 */
package app.infrared.settingcontrol

import android.view.View
import com.jalrolix.vht.main.ui.infrared.settingControl.ChangeKeyFunctionFragment

class MainModeClickListener(
    private val fragment: ChangeKeyFunctionFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val id = ChangeKeyFunctionFragment.ZERO
        val mainCheckBox = fragment.binding.checkBoxThree
        mainCheckBox.isChecked = true
        val subCheckBox = fragment.binding.checkBoxTwo
        subCheckBox.isChecked = false
        fragment.btnType = "main"
        return
    }
}
