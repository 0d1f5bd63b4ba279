/*
 * Shared base for the home screen. It keeps the toolbar, the device list inside a swipe-to-refresh
 * container, the sort and add controls, and two Groups that switch between the device list and the
 * empty state. An included info block is exposed as a nested binding, so its own views are reached
 * through homeInfo.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

import app.ui.binding3.AbstractTripleTextBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {

    public final TextView btnAdd;
    public final RecyclerView deviceRecyclerView;
    public final AppCompatImageView gridSortIv;
    public final Group groupHasDevice;
    public final Group groupNoDevice;
    public final AppCompatImageView ivAddCamera;
    public final AppCompatImageView listSortIv;
    public final SwipeRefreshLayout swipeLayout;
    /**
     * A nested binding rather than a view: the included layout keeps its own binding, and
     * HomeBinding forwards invalidation, execution and lifecycle to it.
     */
    public final AbstractTripleTextBinding homeInfo;
    public final AppToolbar toolBar;
    public final AppCompatTextView typeShowTv;

    /**
     * ivNoDevice, moreIv, viewContent and viewMain are taken but not stored. Each argument must
     * still arrive in this order for the casts in HomeBinding to line up.
     */
    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAdd,
                              RecyclerView deviceRecyclerView, AppCompatImageView gridSortIv, Group groupHasDevice,
                              Group groupNoDevice, AbstractTripleTextBinding
                                      homeInfo, AppCompatImageView ivAddCamera, AppCompatImageView ivNoDevice,
                              AppCompatImageView listSortIv, AppCompatImageView moreIv, SwipeRefreshLayout swipeLayout,
                              AppToolbar toolBar, AppCompatTextView typeShowTv, View viewContent, View viewMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.deviceRecyclerView = deviceRecyclerView;
        this.gridSortIv = gridSortIv;
        this.groupHasDevice = groupHasDevice;
        this.groupNoDevice = groupNoDevice;
        this.ivAddCamera = ivAddCamera;
        this.listSortIv = listSortIv;
        this.swipeLayout = swipeLayout;
        this.homeInfo = homeInfo;
        this.toolBar = toolBar;
        this.typeShowTv = typeShowTv;
    }
}
