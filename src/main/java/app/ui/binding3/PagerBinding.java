/*
 * Holds the title, tab row, toolbar and ViewPager2 of a tabbed pager screen as final fields. The
 * constructor passes the component, root and field count to ViewDataBinding, then stores each
 * view.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class PagerBinding extends ViewDataBinding {

    public final TextView tvTitle;

    public final TabLayout tabLayout;

    public final AppToolbar toolbar;

    public final ViewPager2 vpElectSpend;

    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTitle, TabLayout tabLayout, AppToolbar toolbar, ViewPager2 vpElectSpend) {
        // Must precede the assignments, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.vpElectSpend = vpElectSpend;
    }

}
