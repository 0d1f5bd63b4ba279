/*
 * Function passed as the adapter's startDrag. It forwards the touched row to the fragment's
 * item-touch helper, which begins the drag.
 */
package app.room.sort

import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vht.main.ui.listRoom.sort.SortRoomFragment

class StartDragReference(
    private val fragment: SortRoomFragment
) : Function1<RecyclerView.ViewHolder, Unit> {
    override operator fun invoke(viewHolder: RecyclerView.ViewHolder) {
        fragment.itemTouchHelperDelegate.value.startDrag(viewHolder)
    }
}
