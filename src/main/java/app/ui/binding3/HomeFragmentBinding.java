/*
 * Holds typed references to one layout's views (a button, a ConstraintLayout Group, an included
 * AbstractTripleTextBinding, image views, a SwipeRefreshLayout, three RecyclerViews, a tab layout and a
 * toolbar) so callers reach them without lookups. HomeBinding extends it, maps the views out of
 * the inflated layout and passes them to the constructor. The constructor's parameters run in
 * alphabetical order of name.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.main.ui.homePage.RoomTabLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    public final AppCompatButton btnAddDevice;

    /**
     * A Group changes visibility for every view it references at once, so one call on it shows or
     * hides that whole set.
     */
    public final Group groupNoDevice;

    /**
     * This is a nested binding rather than a view; HomeBinding forwards invalidation, the
     * lifecycle owner and pending-binding checks to it.
     */
    public final AbstractTripleTextBinding includeHomeInfo;

    public final AppCompatImageView ivAddHome;

    public final AppCompatImageView ivMore;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView rvDevice;

    public final RecyclerView rvDeviceGrid;

    public final RecyclerView rvQuickAction;

    public final RoomTabLayout tabLayout;

    public final AppToolbar toolbar;

    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnAddDevice,
            Group groupNoDevice,
            AbstractTripleTextBinding includeHomeInfo,
            AppCompatImageView ivAddHome,
            AppCompatImageView ivMore,
            AppCompatImageView ivNoDevice,
            SwipeRefreshLayout refreshLayout,
            RecyclerView rvDevice,
            RecyclerView rvDeviceGrid,
            RecyclerView rvQuickAction,
            RoomTabLayout tabLayout,
            AppToolbar toolbar,
            View viewBgMain,
            View viewContent) {
        // ViewDataBinding must be set up first; HomeBinding passes 1 as _localFieldCount, for the
        // included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddDevice = btnAddDevice;
        this.groupNoDevice = groupNoDevice;
        this.includeHomeInfo = includeHomeInfo;
        this.ivAddHome = ivAddHome;
        this.ivMore = ivMore;
        this.refreshLayout = refreshLayout;
        this.rvDevice = rvDevice;
        this.rvDeviceGrid = rvDeviceGrid;
        this.rvQuickAction = rvQuickAction;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
