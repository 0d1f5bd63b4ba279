/*
 * Row click of the selectable event list: in selection mode it is passed on as a click on the
 * row's check box, otherwise the item goes to onItemClick if one is set.
 */
package app.history.event

import android.view.View
import com.jalrolix.vht.main.model.home.SearchEventItem

class SearchItemCheckClickListener(
    private val adapter: SearchEventAdapter,
    private val holder: SearchEventAdapter.ItemViewHolder,
    private val item: SearchEventItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (adapter.selectionMode.value == true) {
            holder.binding.imvChecked.performClick()
        } else {
            adapter.onItemClick?.invoke(item)
        }
    }
}
