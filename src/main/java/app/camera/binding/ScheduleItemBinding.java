/*
 * Binds one schedule row: the time and day texts, an on/off switch and a delete checkbox map to
 * slots 1 to 4 and go to the superclass. The root ConstraintLayout is kept separately. Its dirty
 * flag follows the same cycle: 1 after construction, 0 once executeBindings runs.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

/**
 * Data binding for a schedule list item.
 */
public class ScheduleItemBinding extends SwitchRowBindingBase  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.tvTime, 1);
        viewIds.put(R.id.tvDay, 2);
        viewIds.put(R.id.swStatusOnOff, 3);
        viewIds.put(R.id.ivCheckDelete, 4);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public ScheduleItemBinding(DataBindingComponent lc, View v) {
        // Five slots: the root at 0 and the four row views at 1 to 4.
        this(lc, v, mapBindings(lc, v, 5, null, viewIds));
    }

    private ScheduleItemBinding(DataBindingComponent lc, View v, Object[] bindings) {
        // The row views are passed in reverse slot order, from the checkbox (slot 4) to tvTime
        // (slot 1).
        super(lc, v, 0,
        (AppCompatCheckBox) bindings[4]
        , (SwitchCompat) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging v with this binding lets code that holds only the row view get the binding back.
        v.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
