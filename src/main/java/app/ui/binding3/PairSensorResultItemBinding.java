/*
 * Holds the views of a device row. It passes an arrow image and a device-name text to
 * SingleTextLayoutBinding and keeps the root ConstraintLayout. Nothing is bound from data:
 * invalidateAll sets flag 1 and schedules a rebind, executeBindings clears it, and onFieldChange
 * never asks for another pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;

public class PairSensorResultItemBinding extends SingleTextLayoutBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        // The ids come from two different R classes. The index each id maps to must match the cast
        // applied to that entry in the private constructor.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.ivArrow, 1);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.tvDeviceName, 2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    {
        dirtyFlags = -1L;
    }

    public PairSensorResultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 passed here matches the entries 0 to 2 read from the result.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    // bindings holds the mapped views, indexed as in viewIdIndexes
    private PairSensorResultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound data, resetting the flag is all a pass does.
            dirtyFlags = 0;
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
