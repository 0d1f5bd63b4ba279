/*
 * In selection mode, a row click is passed on as a click on the check box, which reuses that view's
 * listener. Otherwise, the item goes to onItemClick if one is set.
 */
package app.history.event

import android.view.View
import com.jalrolix.vht.main.model.home.SearchEventItem

class ItemClickListener(private val adapter: SearchEventAdapter, private val holder: SearchEventAdapter.AltItemViewHolder, private val item: SearchEventItem) : View.OnClickListener {
	override fun onClick(view: View) {
		if (adapter.selectionMode.value == true) {
			holder.binding.imvChecked.performClick()
		} else {
			adapter.onItemClick?.invoke(item)
		}
	}
}
