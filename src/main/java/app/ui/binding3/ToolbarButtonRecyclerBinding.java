/*
 * Abstract binding that exposes a button, a RecyclerView and a toolbar as public final fields. The
 * constructor first hands the component, root and observed field count to ViewDataBinding, then
 * stores the three views as given.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarButtonRecyclerBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton mButton;
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    public final com.jalrolix.vht.core.utils.custom.AppToolbar mToolbar;

    public ToolbarButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton button,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.jalrolix.vht.core.utils.custom.AppToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.mButton = button;
        this.mRecyclerView = recyclerView;
        this.mToolbar = toolbar;
    }
}
