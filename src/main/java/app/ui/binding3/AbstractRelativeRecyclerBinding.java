/*
 * Base binding for a list screen with a toolbar, a RecyclerView and a RelativeLayout; it keeps
 * those three views as public final fields, assigned once after the component, root view and local
 * field count are handed to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class AbstractRelativeRecyclerBinding extends ViewDataBinding {

    public final RelativeLayout logoutLayout;
    public final RecyclerView listView;
    public final AppToolbar toolbar;


    public AbstractRelativeRecyclerBinding(final Object bindingComponent, final View view, final int localFieldCount, final ImageView addButton, final RelativeLayout logoutLayout, final RecyclerView listView, final AppToolbar toolbar, final View showAllView) {
        super(bindingComponent, view, localFieldCount);

        this.logoutLayout = logoutLayout;
        this.listView = listView;
        this.toolbar = toolbar;

    }
}
