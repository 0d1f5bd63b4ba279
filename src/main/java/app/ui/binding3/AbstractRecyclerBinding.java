/*
 * Base binding that keeps the one RecyclerView passed in and forwards the component, root view and
 * local field count to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public AbstractRecyclerBinding(final Object bindingComponent, final View view, final int localFieldCount, final RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }



}
