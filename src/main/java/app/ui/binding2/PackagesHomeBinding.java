/*
 * Builds the concrete binding for a scrolling layout of four repeated sections. The public
 * constructor has mapBindings fill 26 slots: the root in slot 0 and 25 id-tagged views in slots 1
 * to 25. The private constructor casts those slots in the parameter order HomeServicesBinding
 * expects, and that class keeps each section's indicator, list and pager. The dirty-flag methods
 * only record whether a rebind is pending, since no variables are bound.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.core.utils.custom.LineIndicatorView;

public class PackagesHomeBinding extends HomeServicesBinding {

    public static final android.util.SparseIntArray viewIds;
    
    public long dirtyFlags = -1L;
    public final androidx.core.widget.NestedScrollView rootLayout;

    static {
        // Each section takes six consecutive slots in the same pattern: title, "more", plain view,
        // pager, indicator, list. Internet uses slots 2 to 7, tivi 8 to 13, camera 14 to 19 and
        // smart home 20 to 25.
        viewIds = new android.util.SparseIntArray();
        // The toolbar id is read from the imported R class, while the rest use the fully qualified
        // one. mapBindings compares numeric ids only, so each entry must match the id the layout
        // inflates with.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.jalrolix.VTHome.R.id.tvTitleInternet, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.tvMoreInternet, 3);
        viewIds.put(com.jalrolix.VTHome.R.id.viewInternet, 4);
        viewIds.put(com.jalrolix.VTHome.R.id.viewPagerInternet, 5);
        viewIds.put(com.jalrolix.VTHome.R.id.indicatorInternet, 6);
        viewIds.put(com.jalrolix.VTHome.R.id.rvInternetPackage, 7);
        viewIds.put(com.jalrolix.VTHome.R.id.tvTitleTivi, 8);
        viewIds.put(com.jalrolix.VTHome.R.id.tvMoreTivi, 9);
        viewIds.put(com.jalrolix.VTHome.R.id.viewTivi, 10);
        viewIds.put(com.jalrolix.VTHome.R.id.viewPagerTivi, 11);
        viewIds.put(com.jalrolix.VTHome.R.id.indicatorTivi, 12);
        viewIds.put(com.jalrolix.VTHome.R.id.rvTiviPackage, 13);
        viewIds.put(com.jalrolix.VTHome.R.id.tvTitleCamera, 14);
        viewIds.put(com.jalrolix.VTHome.R.id.tvMoreCamera, 15);
        viewIds.put(com.jalrolix.VTHome.R.id.viewCamera, 16);
        viewIds.put(com.jalrolix.VTHome.R.id.viewPagerCamera, 17);
        viewIds.put(com.jalrolix.VTHome.R.id.indicatorCamera, 18);
        viewIds.put(com.jalrolix.VTHome.R.id.rvCameraPackage, 19);
        viewIds.put(com.jalrolix.VTHome.R.id.tvTitleSmartHome, 20);
        viewIds.put(com.jalrolix.VTHome.R.id.tvMoreSmartHome, 21);
        viewIds.put(com.jalrolix.VTHome.R.id.viewSmartHome, 22);
        viewIds.put(com.jalrolix.VTHome.R.id.viewPagerSmartHome, 23);
        viewIds.put(com.jalrolix.VTHome.R.id.indicatorSmartHome, 24);
        viewIds.put(com.jalrolix.VTHome.R.id.rvSmartHomePackage, 25);
    }
    public PackagesHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is one past the highest slot, which is 25 for R.id.rvSmartHomePackage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewIds));
    }
    private PackagesHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each superclass group runs camera, internet, smart home, tivi, so slots are taken out of
        // order. For example, the indicators come from slots 18, 6, 24 and 12, the fifth slot of
        // each section's six-slot block.
        super(bindingComponent, root, 0
            , (LineIndicatorView) bindings[18]
            , (LineIndicatorView) bindings[6]
            , (LineIndicatorView) bindings[24]
            , (LineIndicatorView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (AppToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[10]
            );
        // Unlike the other bindings here, the root is a NestedScrollView, so the cast on slot 0
        // must change if the layout's root changes.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
