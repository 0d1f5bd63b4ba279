/*
 * Base binding that takes a toggle row's seven views from a subclass and forwards only the root
 * and the field count to ViewDataBinding; it keeps none of the views, so this type exposes no view
 * fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceToggleBinding extends ViewDataBinding {

    public DeviceToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , AppCompatTextView quantityDevice
        , androidx.appcompat.widget.SwitchCompat toggleSwitch
        , AppCompatTextView tvName
        , AppCompatTextView tvStatusDevice
        , android.view.View viewLine
        , android.view.View viewMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
