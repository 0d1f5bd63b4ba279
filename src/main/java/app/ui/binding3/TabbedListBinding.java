/*
 * Declares the views of a tabbed list screen: an action button, a RecyclerView, a
 * SlidingDrawableTabLayout tab bar and the toolbar, each set once from views a subclass supplies.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.legendmohe.slidingdrawabletablayout.SlidingDrawableTabLayout;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class TabbedListBinding extends ViewDataBinding {

    public final AppCompatButton btnAction;
    public final RecyclerView rvList;
    public final SlidingDrawableTabLayout tabLayout;
    public final AppToolbar toolbar;

    /**
     * The views arrive by position. The four kept fields are final, so a subclass must pass the
     * right view in each slot when it constructs the binding.
     */
    public TabbedListBinding(Object bindingComponent, View root, int i,
                             AppCompatButton btnAction,
                             RecyclerView rvList,
                             SlidingDrawableTabLayout tabLayout,
                             AppToolbar toolbar,
                             View viewList) {
        super(bindingComponent, root, i);
        this.btnAction = btnAction;
        this.rvList = rvList;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

}
