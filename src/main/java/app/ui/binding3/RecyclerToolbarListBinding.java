/*
 * Abstract base binding pairing an AppToolbar with a RecyclerView; both are stored as public final
 * fields once the component, root and field count reach ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class RecyclerToolbarListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final AppToolbar toolbar;

    public RecyclerToolbarListBinding(Object bindingComponent, View root, int localFieldCount,
                                       RecyclerView recyclerView, AppToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
