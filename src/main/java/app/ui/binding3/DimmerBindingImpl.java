/*
 * Binds an inflated dimmer layout: mapBindings walks the view tree once and fills an array with
 * the root and four id-tagged views, which the private constructor casts and passes to the parent
 * binding. No variables or observable fields are bound, so the dirty flag is the only state.
 * invalidateAll sets it and schedules a rebind, and executeBindings just clears it.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.Nullable;

public class DimmerBindingImpl extends SeekBarBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.dimmerTv, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.dimmerSeekBar, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.temperatureTv, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.temperatureSeekBar, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array size 5 is the four mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's order, not slot order: dimmerSeekBar (2) comes before
        // dimmerTv (1), then temperatureSeekBar (4) before temperatureTv (3).
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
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
