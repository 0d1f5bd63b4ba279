/*
 * Holds one refresh-info text view as a final field, stored after the constructor passes the
 * component, root and field count to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RoomSelectItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final TextView textView;

    public RoomSelectItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
