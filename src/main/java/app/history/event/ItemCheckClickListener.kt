/*
 * Toggles the item's checked flag on click and rebinds the row at the holder's current adapter
 * position so its check mark redraws.
 */
package app.history.event

import android.view.View
import com.jalrolix.vht.main.model.home.SearchEventItem

class ItemCheckClickListener(private val item: SearchEventItem, private val adapter: SearchEventAdapter, private val holder: SearchEventAdapter.AltItemViewHolder) : View.OnClickListener {
	override fun onClick(view: View) {
		item.isChecked = !item.isChecked
		adapter.notifyItemChanged(holder.adapterPosition)
	}
}
