/*
 * Concrete binding for the add scene and device layout. A 6-slot array from mapBindings supplies
 * the root at slot 0 and five mapped views; these are passed to AddSceneDeviceBinding, which does
 * not keep them. Only rootLayout and the dirty flag remain as state.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class AddSceneDeviceBindingImpl extends AddSceneDeviceBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCustom, 1);
        sViewsWithIds.put(R.id.viewDivider1, 2);
        sViewsWithIds.put(R.id.tvAddScene, 3);
        sViewsWithIds.put(R.id.viewDivider2, 4);
        sViewsWithIds.put(R.id.tvAddDevice, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public AddSceneDeviceBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AddSceneDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's order of tvAddDevice, tvAddScene, tvCustom, viewDivider1 and
        // viewDivider2, hence indices 5, 3, 1, 2 and 4 from the id table.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (View) bindings[2], (View) bindings[4]);
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set to 1 under the lock and requestRebind is called outside it, so the lock
        // is held only for the write.
        synchronized (this) {
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever reported and none triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
