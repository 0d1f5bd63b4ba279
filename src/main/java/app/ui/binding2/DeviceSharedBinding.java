/*
 * Binds a six-slot device-sharing layout. A toolbar, three LinearLayoutCompat sections and a text
 * view in slots 1 to 5 go to DeviceShareBaseBinding, and slot 0 stays as the root
 * ConstraintLayout. The table pairs ids with slots. mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings under the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class DeviceSharedBinding extends DeviceShareBaseBinding  {
    /**
     * btnCreate maps to slot 5, which is passed as the AppCompatTextView title; toolBar maps to
     * slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public DeviceSharedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 matches slot 0 plus the five table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The layout is mapped once; the views are taken from the result by index.
    private DeviceSharedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three LinearLayoutCompat arguments share a type, so reordering them compiles but
        // binds each section to a different field.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[5],
                (LinearLayoutCompat) bindings[2],
                (LinearLayoutCompat) bindings[3],
                (LinearLayoutCompat) bindings[4],
                (AppToolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports pending work until executeBindings runs.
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
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {

        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.btnSharedDevice, 2);
        sViewsWithIds.put(R.id.btnWaittingDevice, 3);
        sViewsWithIds.put(R.id.btnDeviceAccepted, 4);
        sViewsWithIds.put(R.id.btnCreate, 5);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
