/*
 * Base binding with the same seven-view parameter list as DeviceToggleBinding. It forwards only
 * the root and the local field count to ViewDataBinding and keeps no view references, so
 * subclasses must hold any view they need.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding extends ViewDataBinding {

    public SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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
