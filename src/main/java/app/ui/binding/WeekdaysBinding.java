/*
 * Binds a LinearLayout row of seven day labels (Monday to Sunday) to the fields of
 * DayOfWeekItemBinding. mapBindings fills an 8-slot array whose slot 0 is the root and whose slots
 * 1 to 7 are the labels. The private constructor passes the labels to the base and schedules a
 * first pass. Nothing is observed, so the dirty flag just goes from set to cleared on each pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.VTHome.R;

public class WeekdaysBinding extends DayOfWeekItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the days in week order, Monday at index 1 through Sunday at index 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMonday, 1);
        sViewsWithIds.put(R.id.tvTuesDay, 2);
        sViewsWithIds.put(R.id.tvWednesDay, 3);
        sViewsWithIds.put(R.id.tvThursDay, 4);
        sViewsWithIds.put(R.id.tvFriDay, 5);
        sViewsWithIds.put(R.id.tvSaturDay, 6);
        sViewsWithIds.put(R.id.tvSunDay, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public WeekdaysBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    // Receives the views already mapped from the layout by the public constructor.
    private WeekdaysBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameter order, not week order: Friday (slot 5) comes
        // first, then Monday (1), Saturday (6), Sunday (7), Thursday (4), Tuesday (2) and
        // Wednesday (3). Reordering these casts would attach labels to the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root once it has been captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty so the pass scheduled by requestRebind runs
                // executeBindings.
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
        // There are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The next hasPendingBindings call returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = 0xffffffffffffffffL;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
