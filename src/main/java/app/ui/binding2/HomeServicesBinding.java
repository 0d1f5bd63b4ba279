/*
 * Base binding for a layout of four parallel sections, each holding an indicator, a RecyclerView
 * and a ViewPager2; it keeps those twelve views as final fields. The constructor takes 25 views in
 * a fixed order from the subclass. The toolbar, the title and "more" text views, and the four
 * plain section views are accepted but not kept, so this type exposes no field for them.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.core.utils.custom.LineIndicatorView;

public abstract class HomeServicesBinding extends ViewDataBinding {
    public final LineIndicatorView cameraIndicator;
    public final LineIndicatorView internetIndicator;
    public final LineIndicatorView smartHomeIndicator;
    public final LineIndicatorView tiviIndicator;
    public final androidx.recyclerview.widget.RecyclerView cameraRecycler;
    public final androidx.recyclerview.widget.RecyclerView internetRecycler;
    public final androidx.recyclerview.widget.RecyclerView smartHomeRecycler;
    public final androidx.recyclerview.widget.RecyclerView tiviRecycler;
    public final ViewPager2 cameraPager;
    public final ViewPager2 internetPager;
    public final ViewPager2 smartHomePager;
    public final ViewPager2 tiviPager;

    /**
     * Parameters are grouped by kind, not by section: four indicators, four recyclers, the
     * toolbar, four "more" texts, four titles, then views and pagers interleaved. Within each
     * group the order is camera, internet, smart home, tivi. PackagesHomeBinding passes its casts
     * in exactly this order.
     */
    public HomeServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LineIndicatorView cameraIndicator
        , LineIndicatorView internetIndicator
        , LineIndicatorView smartHomeIndicator
        , LineIndicatorView tiviIndicator
        , androidx.recyclerview.widget.RecyclerView cameraRecycler
        , androidx.recyclerview.widget.RecyclerView internetRecycler
        , androidx.recyclerview.widget.RecyclerView smartHomeRecycler
        , androidx.recyclerview.widget.RecyclerView tiviRecycler
        , AppToolbar toolbar
        , AppCompatTextView tvMoreCamera
        , AppCompatTextView tvMoreInternet
        , AppCompatTextView tvMoreSmartHome
        , AppCompatTextView tvMoreTivi
        , AppCompatTextView tvTitleCamera
        , AppCompatTextView tvTitleInternet
        , AppCompatTextView tvTitleSmartHome
        , AppCompatTextView tvTitleTivi
        , android.view.View viewCamera
        , android.view.View viewInternet
        , ViewPager2 viewPagerCamera
        , ViewPager2 viewPagerInternet
        , ViewPager2 viewPagerSmartHome
        , ViewPager2 viewPagerTivi
        , android.view.View viewSmartHome
        , android.view.View viewTivi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraIndicator = cameraIndicator;
        this.internetIndicator = internetIndicator;
        this.smartHomeIndicator = smartHomeIndicator;
        this.tiviIndicator = tiviIndicator;
        this.cameraRecycler = cameraRecycler;
        this.internetRecycler = internetRecycler;
        this.smartHomeRecycler = smartHomeRecycler;
        this.tiviRecycler = tiviRecycler;
        // Pager fields drop the viewPager prefix of their parameters, so cameraPager holds
        // viewPagerCamera, which PackagesHomeBinding fills from slot 17.
        this.cameraPager = viewPagerCamera;
        this.internetPager = viewPagerInternet;
        this.smartHomePager = viewPagerSmartHome;
        this.tiviPager = viewPagerTivi;
    }
}
