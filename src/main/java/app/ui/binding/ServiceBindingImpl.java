/*
 * Binds the cloud service screen, whose root is a RelativeLayout. viewIds gives each view id a
 * slot, and the public constructor passes 8 with viewIds to ViewDataBinding.mapBindings. The private
 * constructor casts each slot of the returned array to its view type and passes them on to
 * ServiceBinding. dirtyFlags holds pending state: invalidateAll() sets it to 1, hasPendingBindings() tests it and executeBindings() clears
 * it, each under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class ServiceBindingImpl extends ServiceBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot numbers are array indices that the private constructor reads back, and slot 0 is
        // kept for the root, so these start at 1. The toolbar id comes from the imported R; the
        // others use com.jalrolix.VTHome.R explicitly.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.jalrolix.VTHome.R.id.nsvService, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.llContentService, 3);
        viewIds.put(com.jalrolix.VTHome.R.id.btControlCloud, 4);
        viewIds.put(com.jalrolix.VTHome.R.id.ivCloud, 5);
        viewIds.put(com.jalrolix.VTHome.R.id.rvCloudService, 6);
        viewIds.put(com.jalrolix.VTHome.R.id.btRegister, 7);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags;

    public ServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private ServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ServiceBinding's parameter order, not slot order; for example,
        // btControlCloud is slot 4 and btRegister is slot 7.
        super(bindingComponent, root, 0, (SwitchCompat) bindings[4], (AppCompatButton) bindings[7],
                (AppCompatImageView) bindings[5], (LinearLayout) bindings[3], (NestedScrollView) bindings[2],
                (RecyclerView) bindings[6], (AppToolbar) bindings[1]);
        // invalidateAll() below overwrites this, so a constructed binding holds 1 and hasPendingBindings() reports true until
        // executeBindings() runs.
        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int mode) {
        // no operation
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
