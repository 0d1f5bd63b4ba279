/*
 * In selection mode a tap on a system-event row clicks the row's checkbox so its toggle listener
 * runs. Otherwise the item goes to onItemClickListener, if one is set, and a null mode counts as
 * off.
 */
package app.notification.event

import android.view.View
import com.jalrolix.vht.main.model.home.SearchSystemEventItem

internal class HolderClickListener(
    private val viewModel: NotificationAdapter,
    private val holder: NotificationAdapter.SystemEventViewHolder,
    private val item: SearchSystemEventItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (viewModel.selectionMode.value == true) holder.binding.imvChecked.performClick()
        else viewModel.onItemClickListener?.invoke(item)
    }
}
