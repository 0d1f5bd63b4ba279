/*
 * Binds a 24-view layout to the fields declared by EventDetailBaseBinding. viewIdIndex maps each
 * view id to a slot; the constructor casts slots 1 to 23 into the parent's parameters and keeps
 * slot 0 as root. There are no bound variables, so the only state is dirtyFlags: the constructor
 * marks it through invalidateAll, hasPendingBindings reports it while it is non-zero, and executeBindings clears it, while onFieldChange ignores every
 * field change.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;

public class CameraSelectBindingImpl extends EventDetailBaseBinding {
    /**
     * Maps each layout view id to its slot in the bindings array. Every value from 1 to 23 appears
     * exactly once and is read back by the private constructor; for example, btnContinue is put at
     * 23 and becomes the first view argument as bindings[23].
     */
    public static final SparseIntArray viewIdIndex;

    public final ConstraintLayout root;

    /**
     * Starts at -1L with every bit set. The constructor's invalidateAll call narrows it to 1L and executeBindings sets it to
     * 0L, so hasPendingBindings reports pending work from construction until the first executeBindings call.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.ivBackground, 2);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.ivLeft, 3);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.ivRight, 4);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvRight, 5);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvTitle, 6);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.imvPersion, 7);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvName, 8);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvPhoneNumber, 9);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvTime, 10);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.btnDelete, 11);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvPermission, 12);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvSelectAll, 13);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.containerLiveview, 14);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvLiveview, 15);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.imvCheckedLiveview, 16);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.containerPlayback, 17);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvPlayback, 18);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.imvCheckedPlayback, 19);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.containerEvent, 20);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.tvEvent, 21);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.imvCheckedEvent, 22);
        sparseIntArray.put(com.jalrolix.VTHome.R.id.btnContinue, 23);
    }

    public CameraSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is one more than the highest mapped slot, 23, so slots 0 to 23 cover the root plus
        // one slot for each id in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdIndex));
    }

    private CameraSelectBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[11], (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[17],
                (AppCompatCheckBox) bindings[22], (AppCompatCheckBox) bindings[16],
                (AppCompatCheckBox) bindings[19], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[6]);
        // Slot 0 is the only slot with no entry in viewIdIndex, and it is kept here as this
        // binding's root.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor's View parameter, not this.root, so the dataBinding tag
        // goes on the view that was passed in.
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
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always returns false, which matches the 0 passed as _localFieldCount in the super call.
     */
    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
