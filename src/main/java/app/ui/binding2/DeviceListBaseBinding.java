/*
 * Holds the views of a device list screen as public final fields for a layout-specific subclass to
 * fill. These are a toolbar, a header image with name and description text, and two lists with
 * titles, one for accepted entries and one for waiting entries. The constructor forwards the
 * component, root and observed-field count to ViewDataBinding, then assigns each view once.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class DeviceListBaseBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    /**
     * DeviceListBinding fills this from the rcvAccepted slot.
     */
    public final RecyclerView acceptedList;

    /**
     * DeviceListBinding fills this from the rcvWaiting slot.
     */
    public final RecyclerView rcvWaiting;

    public final AppToolbar toolbar;

    public final AppCompatTextView acceptedTitle;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView tvWaitingAccept;

    public DeviceListBaseBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      ConstraintLayout containerDevice,
                                      AppCompatImageView imageView,
                                      RecyclerView acceptedList,
                                      RecyclerView rcvWaiting,
                                      AppToolbar toolbar,
                                      AppCompatTextView acceptedTitle,
                                      AppCompatTextView descriptionText,
                                      AppCompatTextView nameText,
                                      AppCompatTextView tvWaitingAccept) {
        // ViewDataBinding has to be set up before the final view fields are assigned; each field
        // receives its value exactly once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.acceptedList = acceptedList;
        this.rcvWaiting = rcvWaiting;
        this.toolbar = toolbar;
        this.acceptedTitle = acceptedTitle;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.tvWaitingAccept = tvWaitingAccept;
    }

}
