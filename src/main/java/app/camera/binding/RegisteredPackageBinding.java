/*
 * Binds a package row layout holding time, use and cost texts, a selection icon, a registered
 * label and a group. Nine views are located: eight go to the base class and the root is kept here.
 * The binding has no expressions, so after construction it only sets and clears its
 * initial-binding flag.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class RegisteredPackageBinding extends app.camera.binding.CameraStatusBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8. With the root in slot 0, this gives the count 9 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvUse, 3);
        sViewsWithIds.put(R.id.tvCost, 4);
        sViewsWithIds.put(R.id.ivSelection, 5);
        sViewsWithIds.put(R.id.registeredTv, 6);
        sViewsWithIds.put(R.id.viewContent, 7);
        sViewsWithIds.put(R.id.registeredGr, 8);
    }
    public final ConstraintLayout rootLayout;

    public RegisteredPackageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RegisteredPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The cast order here, not the id order, decides which base field
        // gets which view; for example, slot 5 becomes the first argument.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (LinearLayoutCompat) bindings[1]
                , (Group) bindings[8]
                , (TextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because it is the only view in this layout located
        // through its tag.
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Queues the first pass, which only resets the flags.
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
        // No LiveData or observable fields are registered, so there are no changes to report.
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

/* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/
}
