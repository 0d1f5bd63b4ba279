/*
 * Declares the room list screen's next button, room RecyclerView and toolbar, filled once from
 * views a subclass passes in constructor order.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class RoomListBinding extends ViewDataBinding {

    public final TextView btNext;
    public final RecyclerView rvListRoom;
    public final AppToolbar toolbar;

    /**
     * RoomListBindingImpl passes entries 4, 2, 3, 1, so the second TextView slot receives the
     * filter view.
     */
    public RoomListBinding(Object bindingComponent, View root, int i,
                           TextView btNext, TextView fillterTypeTv,
                           RecyclerView rvListRoom,
                           AppToolbar toolbar) {
        super(bindingComponent, root, i);
        this.btNext = btNext;
        this.rvListRoom = rvListRoom;
        this.toolbar = toolbar;
    }

}
