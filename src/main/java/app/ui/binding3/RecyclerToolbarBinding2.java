/*
 * Abstract base binding for a screen made of an AppToolbar and a RecyclerView. Both are kept as
 * public final fields after the component, root and field count pass to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class RecyclerToolbarBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final AppToolbar toolbar;

    public RecyclerToolbarBinding2(Object bindingComponent, View root, int localFieldCount,
                                     RecyclerView recyclerView, AppToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
