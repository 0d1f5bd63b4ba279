/*
 * Abstract data binding that shows an InfraredDeviceData through an icon ImageView and a name
 * TextView. The data arrives through setItem, which each concrete subclass implements.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.infrared.listdevice.InfraredDeviceData;

public abstract class InfraredDeviceItemBaseBinding extends ViewDataBinding {

    public InfraredDeviceData mItem;

    public final ImageView ivIcon;

    public final TextView tvName;

    public InfraredDeviceItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    /**
     * The concrete binding decides how the data is stored and when the views refresh.
     */
    public abstract void setItem(InfraredDeviceData data);

    public InfraredDeviceData getItem() {
        return mItem;
    }

    public static final int DEFAULT_VALUE = 0;

}
