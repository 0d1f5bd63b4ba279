/*
 * Leaves the manage-scene screen by calling the navigator's goBack with null, unless the fragment
 * reports taps are throttled.
 */
package app.selronia.manage

import android.view.View
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

class ClearSelectionClickListener(private val fragment: ManageSelroNiaFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isThrottled())
            return
        fragment.navigation.goBack(null)
    }
}
