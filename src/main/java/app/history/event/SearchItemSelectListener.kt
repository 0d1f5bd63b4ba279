/*
 * Check box of the selectable event list: flips the item's checked flag, redraws its row and tells
 * onSelectionChanged, so the screen's selected count follows.
 */
package app.history.event

import android.view.View
import com.jalrolix.vht.main.model.home.SearchEventItem

class SearchItemSelectListener(
    private val item: SearchEventItem,
    private val adapter: SearchEventAdapter,
    private val holder: SearchEventAdapter.ItemViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.isChecked = !item.isChecked
        adapter.notifyItemChanged(holder.adapterPosition)
        adapter.onSelectionChanged?.invoke()
    }
}
