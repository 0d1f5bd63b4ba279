/*
 * In selection mode a row tap clicks the row's checkbox, so the toggle runs through the checkbox's
 * own listener. Otherwise the item goes to onItemClickListener, if one is set. A null mode counts
 * as off.
 */
package app.notification.event

import android.view.View
import com.jalrolix.vht.main.model.home.SearchSystemEventItem

internal class ItemClickListener(
    private val viewModel: NotificationAdapter,
    private val holder: NotificationAdapter.EventViewHolder,
    private val item: SearchSystemEventItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (viewModel.selectionMode.value == true) holder.binding.imvChecked.performClick()
        else viewModel.onItemClickListener?.invoke(item)
    }
}
