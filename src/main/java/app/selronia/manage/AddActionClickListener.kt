/*
 * Opens the add screen for a new action by passing "type" 1 in the bundle, where
 * AddConditionClickListener passes 0. Throttled taps are ignored.
 */
package app.selronia.manage

import android.view.View
import androidx.core.os.bundleOf
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

class AddActionClickListener(private val fragment: ManageSelroNiaFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isThrottled())
            return
        val bundle = bundleOf("type" to 1)
        fragment.navigation.openAddScreen(bundle)
    }
}
