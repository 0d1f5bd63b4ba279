/*
 * Binds a ConstraintLayout root that holds a FragmentContainerView and a BottomNavigationView. The
 * public constructor fetches all three views in one array. The private constructor casts them into
 * place, tags the root with this binding and calls invalidateAll() to set dirtyFlags.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalrolix.VTHome.R;

public class HomeBindingImpl extends BottomNavBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 at first; invalidateAll() sets it to 1, executeBindings() clears it to 0, and hasPendingBindings() is true while it is nonzero.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // The numbers are array slots: R.id.homeContainer lands at 1 and R.id.bottomNavigation at
        // 2, matching the indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeContainer, 1);
        sViewsWithIds.put(R.id.bottomNavigation, 2);
    }

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count, covering index 0 for the root layout plus the two ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // views are looked up once and handed on to the real constructor
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2], (FragmentContainerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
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
