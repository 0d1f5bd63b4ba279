/*
 * Exposes the views of a device-list screen: the main RecyclerView, and room and device-type
 * panels that each have their own RecyclerView. It also exposes the bgFilter view, a move and
 * delete button row, the toolbar, and home, room and device name labels. A subclass resolves all
 * nineteen views and passes them to the constructor. The constructor forwards the root and field
 * count to ViewDataBinding and keeps fourteen of the views as final fields. Showing, hiding and
 * filling these views is left to callers.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class MoveDeviceBaseBinding extends ViewDataBinding {
    public final View bgFilter;
    public final TextView btDelete;
    public final TextView btMove;
    public final LinearLayout llButton;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlListRoom;
    public final RelativeLayout rlListTypeDevice;
    public final RecyclerView rvListRoom;
    public final RecyclerView rvListTypeDevice;
    public final AppToolbar toolBar;
    public final AppCompatTextView tvDeviceName;
    public final TextView tvEmpty;
    public final TextView tvHomeName;
    public final AppCompatTextView tvRoomName;

    /**
     * Several neighbours share a type, such as btDelete and btMove, rlListRoom and
     * rlListTypeDevice, and rvListRoom and rvListTypeDevice. A swap would compile but bind the
     * wrong view, so callers must pass all nineteen in exactly this order.
     */
    public MoveDeviceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 View bgFilter,
                                 TextView btDelete,
                                 TextView btMove,
                                 TextView fillterTypeTv,
                                 ImageView icArrowLeft,
                                 LinearLayout llButton,
                                 LinearLayout llFilter,
                                 RelativeLayout llHome,
                                 RecyclerView recyclerView,
                                 RelativeLayout rlListRoom,
                                 RelativeLayout rlListTypeDevice,
                                 RecyclerView rvListRoom,
                                 RecyclerView rvListTypeDevice,
                                 AppToolbar toolBar,
                                 AppCompatTextView tvDeviceName,
                                 TextView tvEmpty,
                                 TextView tvHomeName,
                                 TextView tvHoomTitle,
                                 AppCompatTextView tvRoomName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgFilter = bgFilter;
        this.btDelete = btDelete;
        this.btMove = btMove;
        this.llButton = llButton;
        this.recyclerView = recyclerView;
        this.rlListRoom = rlListRoom;
        this.rlListTypeDevice = rlListTypeDevice;
        this.rvListRoom = rvListRoom;
        this.rvListTypeDevice = rvListTypeDevice;
        this.toolBar = toolBar;
        this.tvDeviceName = tvDeviceName;
        this.tvEmpty = tvEmpty;
        this.tvHomeName = tvHomeName;
        this.tvRoomName = tvRoomName;
    }
}
