/*
 * Concrete data binding for twelve id-mapped views under a ConstraintLayout root, with no observed
 * fields. The public constructor has mapBindings walk the inflated root and fill a 13-slot array,
 * with the root at 0 and each id at the index sViewsWithIds gives it. The private constructor
 * casts the slots, passes them to the superclass and tags the root with this binding. Dirty state
 * is a single flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class ScanDeviceBinding extends BaseScreenBinding {

    /**
     * Slot values 1 to 12, plus the root at 0, account for the array size of 13 given to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivProgressBar, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivProgressBarInside, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvSearching, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvCountDevice, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rvDevice, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnNext, 7);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.groupSearching, 8);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivIconNoDevice, 9);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvNoDevice, 10);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnRetry, 11);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.groupNoDevice, 12);
    }

    public final ConstraintLayout rootLayout;

    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll replaces it with 1;
     * a value of 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public ScanDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // Views must be found before the superclass constructor runs, hence this delegating call,
        // which builds the array first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null,
                sViewsWithIds));
    }

    // Takes the views found in the layout so they can be handed to the superclass.
    private ScanDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11],
                (Group) bindings[12], (Group) bindings[8], (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
                (RecyclerView) bindings[6], (AppToolbar) bindings[1], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that data binding relied on to locate the root while mapping.
        this.rootLayout.setTag((Object) null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return this instance later.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The binding's own lock guards mDirtyFlags because rebinds may be requested from other
        // threads.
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
        // No observable fields are registered, so this returns false and no change ever schedules
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
