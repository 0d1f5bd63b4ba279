/*
 * Binds the main navigation layout. It looks up the fragment container and the bottom navigation
 * bar through VIEW_IDS and passes them to MainNavBinding. Construction maps the views, tags the
 * root view with this binding and marks it dirty. executeBindings then only clears that flag,
 * since no expressions or observed fields are bound.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalrolix.VTHome.R;

public class HomeNavigationBinding extends MainNavBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public HomeNavigationBinding(DataBindingComponent bindingComponent, View root) {
        // An array size of 3 covers slot 0 for the root layout plus slots 1 and 2 from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private HomeNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bottom navigation bar (slot 2) goes before the fragment container (slot 1) to follow
        // MainNavBinding's parameter order.
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2],
                (FragmentContainerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now, so the
        // flag stays 1 until that happens.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        VIEW_IDS.put(R.id.topContainer, 1);
        VIEW_IDS.put(R.id.bottomNavigation, 2);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
