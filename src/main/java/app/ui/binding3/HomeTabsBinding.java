/*
 * Binds a tabbed page layout to PagerBinding; the layout holds a toolbar, a tab bar, a ViewPager2
 * and a create button. mapBindings collects five slots through viewIdMap, with the root
 * ConstraintLayout at 0. The private constructor passes slots 4, 2, 1 and 3 to the superclass in
 * the superclass's own parameter order. invalidateAll, executeBindings and hasPendingBindings
 * share one dirty flag under the instance lock.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class HomeTabsBinding extends PagerBinding {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(com.jalrolix.VTHome.R.id.tabLayout, 2);
        viewIdMap.put(com.jalrolix.VTHome.R.id.view_pager, 3);
        viewIdMap.put(com.jalrolix.VTHome.R.id.btnCreate, 4);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public HomeTabsBinding(DataBindingComponent bindingComponent, View root) {
        // The five slots are the root plus indices 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private HomeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnCreate at slot 4 is cast to TextView, so the layout must declare it as a TextView or
        // a subclass, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TabLayout) bindings[2]
                , (AppToolbar) bindings[1]
                , (ViewPager2) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // This is called after the lock is released. executeBindings takes the same lock when the
        // requested rebind later runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
