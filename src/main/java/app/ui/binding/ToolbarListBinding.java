/*
 * Holds the RecyclerView and toolbar of a list screen for subclasses. Arguments arrive list first,
 * then toolbar, and each is stored unchanged in a public final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final AppToolbar toolbar;

    public ToolbarListBinding(Object obj, View view, int i, RecyclerView recyclerView, AppToolbar appToolbar) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.toolbar = appToolbar;
    }
}
