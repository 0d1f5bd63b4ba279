/*
 * Binds an inflated schedule screen with a toolbar, a day chooser row, repeat and day labels, and
 * a TimePicker. mapBindings fills a 6-slot array, and the private constructor passes the five
 * mapped views to the parent binding. The binding tracks only a dirty flag because it evaluates no
 * expressions.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.Nullable;

public class TimePickerBindingImpl extends TimePickerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.toolBar, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.layoutChooseDay, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_repeat, 3);
        // tv_day comes from a different R class; its integer value must equal the id in the
        // layout, or slot 4 stays null and the parent receives null.
        sViewsWithIds.put(com.tuya.sdk.log.R.id.tv_day, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.timePicker, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is layoutChooseDay (2), timePicker (5), toolBar (1), tv_day (4),
        // tv_repeat (3), which is the ids sorted by name.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TimePicker) bindings[5]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root because no id in the map uses it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
