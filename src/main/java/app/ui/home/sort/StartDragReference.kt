/*
 * Function object that forwards a holder to the fragment's ItemTouchHelper, creating that helper
 * through its lazy value on the first call.
 */
package app.ui.home.sort

import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vht.main.ui.homePage.sortGroup.SortGroupDeviceFragment

class StartDragReference(
    private val fragment: SortGroupDeviceFragment
) : (RecyclerView.ViewHolder) -> Unit {

    override fun invoke(viewHolder: RecyclerView.ViewHolder) {
        fragment.itemTouchHelper.startDrag(viewHolder)
    }
}
