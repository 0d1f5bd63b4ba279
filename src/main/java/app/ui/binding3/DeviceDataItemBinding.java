/*
 * Base binding for a device row with an icon, a name text and a status text, plus a
 * DeviceDataResponse variable. Subclasses implement setData to supply that variable. The three
 * views are kept as public final fields once ViewDataBinding has been constructed.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceDataItemBinding extends ViewDataBinding {
    // fields
    public static final int DEFAULT_STATE = 0;
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvStatus;
    // variables
    public com.jalrolix.vht.main.model.home.DeviceDataResponse mData;

public DeviceDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvName
        , android.widget.TextView tvStatus
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }
    public abstract void setData(com.jalrolix.vht.main.model.home.DeviceDataResponse Data);

    public com.jalrolix.vht.main.model.home.DeviceDataResponse getData() {
        return mData;
    }

    // Inflates item_control_infrared_device and returns the binding the mapper builds for it.
    public static DeviceDataItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_control_infrared_device, root,
                attachToRoot, null);
    }
}
