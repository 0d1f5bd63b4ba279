/*
 * Abstract binding that exposes a TabLayout and a ViewPager2 as final fields. A subclass passes
 * both views through the constructor.
 */
package app.camera.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;

    public final ViewPager2 pager;

    /**
     * tabLayout comes before pager in the parameter list, and callers must keep that order.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

}
