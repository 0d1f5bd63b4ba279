/*
 * Mirrors the selected logic filter into the two check boxes and the hint text, so exactly one box
 * is ticked. The value "and" ticks the first box and shows the every-action hint; any other value,
 * null included, ticks the second box and shows the any-action hint.
 */
package app.selronia.manage

import androidx.lifecycle.Observer
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment

class FilterTypeObserver(private val fragment: ManageSelroNiaFragment) : Observer<Any?> {
    override fun onChanged(filterLiveData: Any?) {
        filterLiveData as String?
        if (filterLiveData == "and") {
            fragment.binding.checkFirst.isChecked = true
            fragment.binding.checkSecond.isChecked = false
            fragment.binding.hintText.text = fragment.getString(R.string.if_every_action_happen)
        } else {
            fragment.binding.checkFirst.isChecked = false
            fragment.binding.checkSecond.isChecked = true
            fragment.binding.hintText.text = fragment.getString(R.string.if_any_action_happen)
        }
    }
}
