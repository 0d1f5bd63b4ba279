/*
 * Binds a time-format list row to ItemBaseBinding. The layout's root RelativeLayout doubles as
 * rlContainer, and the format text, a checkbox and a divider fill the title, select and divider
 * fields. mapBindings fills 4 slots, the constructor passes them in base order and schedules a
 * first pass, and since nothing is observed each pass only clears mDirtyFlags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.VTHome.R;

public class TimeFormatItemBinding extends ItemBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The format text, the checkbox and the item view take indices 1, 2 and 3.
        sViewsWithIds.put(R.id.tvTimeFormat, 1);
        sViewsWithIds.put(R.id.cbItem, 2);
        sViewsWithIds.put(R.id.viewItem, 3);
    }

    public TimeFormatItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    // Receives the views already mapped from the layout by the public constructor.
    private TimeFormatItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is checkbox, container, title, divider, which gives slots 2, 0, 1, 3. The
        // root (slot 0) becomes rlContainer.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The root is rlContainer, so its tag is cleared through that field.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit that hasPendingBindings checks.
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
        // Nothing is observed, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
