/*
 * Copies the quick guide checkbox state into the view model's successFlag, so unchecking sets it
 * back to false as well.
 */
package app.addcamera

import android.widget.CompoundButton
import com.jalrolix.vht.ipccamera.ui.addcamera.QuickGideOneCameraAddFragment

class QuickGuideCheckedListener(private val fragment: QuickGideOneCameraAddFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.filerModel.successFlag.value = isChecked
    }
}
