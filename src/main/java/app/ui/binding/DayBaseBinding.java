/*
 * Abstract binding base for a layout with one day text view; it passes the component, the root and
 * the field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DayBaseBinding extends ViewDataBinding {

    public DayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvDay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
