/*
 * Base binding for a list screen with a toolbar. It forwards the component, root and local field
 * count to ViewDataBinding and keeps the RecyclerView and toolbar as public final fields, taking
 * them in the order the subclass passes them.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListInfraredDeviceBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.jalrolix.vht.core.utils.custom.AppToolbar toolbar;

public ListInfraredDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.jalrolix.vht.core.utils.custom.AppToolbar toolbar
        , android.view.View view2
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
