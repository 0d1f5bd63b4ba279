/*
 * Concrete data binding over a RelativeLayout root holding a toolbar, a SearchView, a RecyclerView
 * and a button. mapBindings fills a 5-slot array from sViewsWithIds, with the root at 0. The
 * private constructor passes slots 4, 2, 3 and 1 to SearchDeviceBinding in that class's parameter
 * order. No fields are observed, so the binding tracks a single dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class ProductSearchBinding extends SearchDeviceBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.device_sv, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.product_name_rv, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btContinue, 4);
    }

    public final RelativeLayout rootLayout;

    /**
     * Holds -1, with every bit dirty, until the constructor's invalidateAll narrows it to 1; a
     * value of 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public ProductSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
                sViewsWithIds));
    }

    // Takes the views found in the layout so they can be handed to the superclass.
    private ProductSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 4 comes first because SearchDeviceBinding's first view parameter is
        // the button.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (SearchView) bindings[2],
                (RecyclerView) bindings[3], (AppToolbar) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, any change notification returns false and never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
