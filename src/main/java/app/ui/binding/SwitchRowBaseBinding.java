/*
 * Abstract binding for a switch row: the first three constructor arguments go to ViewDataBinding,
 * and only the RelativeLayout row is kept, as the public final layoutRoot field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBaseBinding extends ViewDataBinding {
    public final RelativeLayout layoutRoot;

    public SwitchRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout layoutRoot, SwitchCompat switchAction, TextView textViewPreset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }
}
