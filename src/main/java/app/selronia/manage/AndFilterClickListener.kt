/*
 * Selects the "and" filter when its option is tapped, by passing "and" to postValue on the view
 * model's logic, and ignores taps while the fragment reports it is throttled.
 */
package app.selronia.manage

import android.view.View
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

class AndFilterClickListener(private val fragment: ManageSelroNiaFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isThrottled())
            return
        fragment.viewModel.logic.postValue("and")
    }
}
