/*
 * Abstract binding base whose constructor passes the component, root and local field count to
 * ViewDataBinding and stores no views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnNext) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
