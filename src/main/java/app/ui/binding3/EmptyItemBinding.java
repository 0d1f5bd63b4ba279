/*
 * Abstract data binding with no view fields of its own, so callers reach its layout only through
 * ViewDataBinding, for example getRoot().
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyItemBinding extends ViewDataBinding {

    public EmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
