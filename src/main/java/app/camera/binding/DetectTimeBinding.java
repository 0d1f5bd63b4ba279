/*
 * Binds the detection-time layout, a radio group with three buttons, without any data expressions.
 * The constructor collects five views, hands the group and buttons to the base class, keeps the
 * root itself and requests one pass. Because no fields are observed, each pass only clears the
 * dirty flags.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetectTimeBinding extends app.camera.binding.RecordModeBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 to 4 and the root takes slot 0, which gives the size 5 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rgSettingDetect, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rbTime30, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rbTime60, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rbTime90, 4);
    }
    public final ConstraintLayout rootLayout;

    public DetectTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DetectTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false. The cast order, not the id order, decides which base field receives each view.
        super(bindingComponent, root, 0
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioGroup) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging root with this binding lets the library hand back this object for the view, and
        // invalidateAll then queues the single empty pass.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings reports false until
            // invalidateAll runs again.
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
