/*
 * Save listener that, unless the fragment is throttled, reads three checkboxes and passes
 * SettingPermissionSaveAction to the fragment's lifecycleScope.launchWhenStarted.
 */
package app.camera.select

import androidx.lifecycle.lifecycleScope
import app.ui.binding2.EditFormBinding
import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingPermissionFragment

class SettingPermissionClickListener @JvmOverloads
constructor(private val fragment: SettingPermissionFragment) :
        android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        if (!fragment.isThrottled()) {
            val firstCheck = (fragment.binding as EditFormBinding).firstCheckBox.isChecked
            val secondCheck = (fragment.binding as EditFormBinding).secondCheckBox.isChecked
            val thirdCheck = (fragment.binding as EditFormBinding).thirdCheckBox.isChecked
            // If all three boxes are unchecked, the click does nothing and no save action runs.
            if (firstCheck || secondCheck || thirdCheck) {
                fragment.lifecycleScope.launchWhenStarted(ShareCameraCoroutine(fragment))
            }
        }
    }

}
