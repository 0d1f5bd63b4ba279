/*
 * Base binding that keeps a RecyclerView and a toolbar as public final fields, set once in the
 * constructor after the component, root view and local field count are passed to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class AbstractRecyclerToolbarBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppToolbar toolbar;

    public AbstractRecyclerToolbarBinding(final Object bindingComponent, final View view, final int localFieldCount, final RecyclerView recyclerView, final AppToolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }


}
