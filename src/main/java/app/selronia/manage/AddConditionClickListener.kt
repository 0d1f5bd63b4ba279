/*
 * Opens the add screen for a new condition by passing a bundle whose "type" is 0, where
 * AddActionClickListener passes 1 for an action. Throttled taps are ignored.
 */
package app.selronia.manage

import android.view.View
import androidx.core.os.bundleOf
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

class AddConditionClickListener(private val fragment: ManageSelroNiaFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isThrottled())
            return
        val bundle = bundleOf("type" to 0)
        fragment.navigation.openAddScreen(bundle)
    }
}
