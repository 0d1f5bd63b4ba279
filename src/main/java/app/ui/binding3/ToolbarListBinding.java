/*
 * Exposes the RecyclerView and toolbar of a list screen. A subclass maps both views and passes
 * them in list-then-toolbar order, and the root and field count go to ViewDataBinding unchanged.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppToolbar toolBar;

    public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView recyclerView,
                                 AppToolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }
}
