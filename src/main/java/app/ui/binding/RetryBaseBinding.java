/*
 * Base for a retry view; its constructor passes only the binding component, root and field count
 * to the data-binding base class.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class RetryBaseBinding extends ViewDataBinding {

    public RetryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnRetry) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
