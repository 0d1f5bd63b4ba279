/*
 * Declares the views of a list screen as public final fields: a transparent background, a data
 * panel, two empty-state panels, three lists, a toolbar and two count labels. The constructor
 * forwards the component, root and observable field count to ViewDataBinding. It then stores every
 * view argument in the field of the same name, in parameter order.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class RoomListDeviceBaseBinding extends ViewDataBinding {

    public final View overlayView;

    public final RelativeLayout lnShowData;

    public final RecyclerView rvStreamPackage;

    public final RelativeLayout organizationListLayout;

    public final RelativeLayout typeListLayout;

    public final RecyclerView rvApDevice;

    public final RecyclerView rvWifi;

    public final AppToolbar toolbar;

    public final AppCompatTextView typeNameText;

    public final AppCompatTextView organizationNameText;

    public RoomListDeviceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View overlayView, RelativeLayout lnShowData, RecyclerView rvStreamPackage,
        RelativeLayout organizationListLayout, RelativeLayout typeListLayout, RecyclerView rvApDevice,
        RecyclerView rvWifi, AppToolbar toolbar, AppCompatTextView typeNameText,
        AppCompatTextView organizationNameText) {
        // The superclass uses the root and field count; this class itself keeps only the view
        // references.
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.lnShowData = lnShowData;
        this.rvStreamPackage = rvStreamPackage;
        this.organizationListLayout = organizationListLayout;
        this.typeListLayout = typeListLayout;
        this.rvApDevice = rvApDevice;
        this.rvWifi = rvWifi;
        this.toolbar = toolbar;
        this.typeNameText = typeNameText;
        this.organizationNameText = organizationNameText;
    }

}
