/*
 * Abstract binding that holds a RecyclerView, a toolbar and a text view as public final fields.
 * Each field is set once from the constructor after ViewDataBinding is initialised with the
 * component, root and observed field count.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarRecyclerTextBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    public final com.jalrolix.vht.core.utils.custom.AppToolbar mToolbar;
    public final androidx.appcompat.widget.AppCompatTextView mTextView;

    public ToolbarRecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.jalrolix.vht.core.utils.custom.AppToolbar toolbar,
        androidx.appcompat.widget.AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.mRecyclerView = recyclerView;
        this.mToolbar = toolbar;
        this.mTextView = textView;
    }
}
