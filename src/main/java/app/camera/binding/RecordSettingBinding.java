/*
 * Binds the record setting layout, which observes no data. The constructor maps the radio group
 * and its buttons into the base fields, and the only state is one invalidation bit.
 * executeBindings just clears that bit, so after the first pass hasPendingBindings reports false
 * until invalidateAll runs again.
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

public class RecordSettingBinding extends RecordSettingBaseBinding  {

    /**
     * Slots 1 to 3 hold the group and its two buttons, and slot 0 is the root. That is why 4 is
     * passed to mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.rgSettingDetect, 1);
        VIEW_ID_MAP.put(R.id.rbRecordAllDay, 2);
        VIEW_ID_MAP.put(R.id.rbRecordMotion, 3);
    }

    public RecordSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    // views[] holds the mapped views by their index in VIEW_ID_MAP, 0 being the root
    private RecordSettingBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (RadioButton) views[2], (RadioButton) views[3], (RadioGroup) views[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // Lets the binding be fetched again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No views depend on data, so a pass only has to reset the bits.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this class uses.
            mDirtyFlags = 1L;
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

/* flag mapping
    flag 0 (0x1L): invalidateAll
flag mapping end*/
}
