/*
 * Download icon of an event row (both holders): hands the item to onItemSelect, which
 * downloads its video.
 */
package app.history.event

import android.view.View
import com.jalrolix.vht.main.model.home.SearchEventItem

class SearchItemClickListener(
    private val adapter: SearchEventAdapter,
    private val item: SearchEventItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemSelect?.invoke(item)
    }
}
