/*
 * Binds a progress-and-warning layout whose root is a RelativeLayout. Six view ids map to slots
 * 1–6 of the array from mapBindings, the private constructor casts them into SetupWifiCameraBaseBinding's
 * argument order, and slot 0 becomes the root. mDirtyFlags is set to 0x1 by invalidateAll(), tested for
 * non-zero by hasPendingBindings() and cleared to 0 by executeBindings(). Nothing is observed, so onFieldChange() always returns false.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;

public class ProgressWarningBinding extends SetupWifiCameraBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_guide_detail, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivProgressBar, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_warning, 6);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public ProgressWarningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 7 gives slots 0–6: the root plus the six table entries. No included layouts are
        // bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // receives the views mapped from the layout before handing them to the base class
    private ProgressWarningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the base constructor, not the slot numbers: slot 5 (ivProgressBar)
        // comes first and slot 6 (tv_warning) comes last.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[4]
                , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Called after all fields are assigned, so invalidateAll() and the requestRebind() call it makes both see a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
