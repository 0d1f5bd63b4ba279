/*
 * Base binding that only forwards the binding component, root view and local field count to the
 * ViewDataBinding constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarOnlyBinding extends ViewDataBinding {

public ToolbarOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jalrolix.vht.core.utils.custom.AppToolbar toolbar
         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
