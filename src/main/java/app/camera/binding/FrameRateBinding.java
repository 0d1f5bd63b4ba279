/*
 * Binds the frame-rate layout: a radio group with two buttons inside a ConstraintLayout root. The
 * constructor lets mapBindings fill four slots, hands both buttons and the group to
 * FrameRateBindingBase, keeps the root as rootLayout, tags root with this binding and schedules a
 * pass. With no expressions, every pass only clears the dirty flags.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class FrameRateBinding extends app.camera.binding.FrameRateBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids give slots 1 to 3, plus the root in slot 0, for the size 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rgSettingFrameRate, 1);
        sViewsWithIds.put(R.id.rbH264, 2);
        sViewsWithIds.put(R.id.rbH265, 3);
    }
    public final ConstraintLayout rootLayout;

    public FrameRateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FrameRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes rbH264 and slot 3 becomes rbH265; the group in slot 1 is passed but not
        // stored by the base.
        super(bindingComponent, root, 0
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioGroup) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This uses the dataBinding key from the imported R class, the same key the other bindings
        // read by its full name.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets any pending state to the initial-binding bit alone.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change notice is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work in a pass is to zero the flags, after which hasPendingBindings returns
        // false.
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

/* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/
}
