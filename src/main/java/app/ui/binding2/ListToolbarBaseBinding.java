/*
 * Acts as the base binding for a screen with a toolbar over a list. The constructor stores the
 * layout's rcv and toolBar views as recyclerView and toolbar.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ListToolbarBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final AppToolbar toolbar;

    public ListToolbarBaseBinding(Object _bindingComponent,
                                       View _root,
                                       int _localFieldCount,
                                       RecyclerView rcv,
                                       AppToolbar toolBar) {
        // ViewDataBinding is initialised before the two final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rcv;
        this.toolbar = toolBar;
    }

}
