/*
 * Attaches typed fields to a five-slot radio layout that has no included layouts: slot 0 becomes
 * rootLayout and slots 1 to 4 come from the id table. invalidateAll(), hasPendingBindings() and executeBindings() set, test and clear one
 * dirty bit in mDirtyFlags.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class ImageQualitySettingBinding extends RadioOptionsBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        // The radio group takes slot 1 and the three buttons take slots 2 to 4. The constructor
        // passes them to super in reverse order: 4, 3, 2, then 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgSettingFrameRate, 1);
        sViewsWithIds.put(R.id.rbSD, 2);
        sViewsWithIds.put(R.id.rbHD, 3);
        sViewsWithIds.put(R.id.rbFHD, 4);
    }

    public ImageQualitySettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ImageQualitySettingBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The 0 agrees with onFieldChange(), which handles no local field ids and always returns false.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioGroup) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the starting -1 with 0x1, which keeps hasPendingBindings() returning true until executeBindings() zeroes
            // it.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
