/*
 * Binds an inflated device detail screen with status, battery and connection indicators, a toggle
 * switch and a delete button. mapBindings fills a 13-slot array. The private constructor hands the
 * twelve mapped views to the parent binding and registers this binding on the root, and the dirty
 * flag is the only state the binding keeps.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.Nullable;

public class DeviceDetailBindingImpl extends SwitchSettingsBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.toolBar, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewInformation, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivIcon, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvLux, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivStatus, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivBattery, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivConnectStatus, 7);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvStatus, 8);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvBattery, 9);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvConnectStatus, 10);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.toggleSwitch, 11);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnDelete, 12);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is twelve ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the id names alphabetically: btnDelete (12), the four image views
        // ivBattery, ivConnectStatus, ivIcon, ivStatus (6, 7, 3, 5), toggleSwitch (11), toolBar
        // (1), the four text views (9, 10, 4, 8) and viewInformation (2).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark a pending rebind because executeBindings has no
                // per-field work to select.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between invalidateAll and the next executeBindings, since after construction only
        // those two methods in this class write the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, clearing the flag is the whole rebind; views keep the
        // state the layout and callers gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
