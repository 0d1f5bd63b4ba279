/*
 * Abstract binding that exposes an image view, a RecyclerView and a toolbar as public final
 * fields. The constructor initialises ViewDataBinding with the component, root and field count,
 * then stores each view unchanged.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarImageRecyclerBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView mImageView;
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    public final com.jalrolix.vht.core.utils.custom.AppToolbar mToolbar;

    public ToolbarImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView imageView,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.jalrolix.vht.core.utils.custom.AppToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.mImageView = imageView;
        this.mRecyclerView = recyclerView;
        this.mToolbar = toolbar;
    }
}
