/*
 * Abstract base that keeps a RecyclerView and a toolbar as public final fields for subclasses and
 * callers. The binding component, root and observed field count go to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarRecyclerBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    public final com.jalrolix.vht.core.utils.custom.AppToolbar mToolbar;

    public BaseToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.jalrolix.vht.core.utils.custom.AppToolbar toolbar,
        android.view.View contentView
    ) {
        // Must come first; the two view fields are then set once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.mRecyclerView = recyclerView;
        this.mToolbar = toolbar;
    }
}
