/*
 * Checkbox listener that shows the form's name field while the box is checked and hides it when it
 * is unchecked.
 */
package app.camera.select

import android.widget.CompoundButton
import app.ui.binding2.EditFormBinding
import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingPermissionFragment
import app.common.hideView
import app.common.showView

class SettingPermissionCheckedListener @JvmOverloads
constructor(private val fragment: SettingPermissionFragment) :
        CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // The cast requires the fragment's binding to be an EditFormBinding; any other binding
            // throws ClassCastException.
            ((fragment.binding as EditFormBinding).editText).showView()
        } else {
            ((fragment.binding as EditFormBinding).editText).hideView()
        }
    }

}
