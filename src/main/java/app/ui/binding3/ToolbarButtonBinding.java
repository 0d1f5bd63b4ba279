/*
 * Abstract binding that exposes a button and a toolbar as public final fields, set once by the
 * constructor after the ViewDataBinding superclass is built.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarButtonBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton mButton;
    public final com.jalrolix.vht.core.utils.custom.AppToolbar mToolbar;

    public ToolbarButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton button,
        com.jalrolix.vht.core.utils.custom.AppToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.mButton = button;
        this.mToolbar = toolbar;
    }
}
