/*
 * Abstract binding for a layout with a button, a list and a toolbar; it stores the three views a
 * subclass passes in as public final fields after the superclass constructor runs.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ButtonRecyclerToolbarBinding extends ViewDataBinding {
    public final AppCompatButton btnLibrary;
    public final RecyclerView recyclerView;
    public final AppToolbar toolbar;

    public ButtonRecyclerToolbarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnLibrary, RecyclerView recyclerView,
            AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLibrary = btnLibrary;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
