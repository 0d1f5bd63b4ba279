/*
 * Holds the RecyclerView and AppToolbar of a list screen with a toolbar. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding and stores both views as
 * final fields for a subclass.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final AppToolbar toolbar;

    public RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount

            , RecyclerView recyclerView

            , AppToolbar toolbar

    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;

        this.toolbar = toolbar;
    }

}
