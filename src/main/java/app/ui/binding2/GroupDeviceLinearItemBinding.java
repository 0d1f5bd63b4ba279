/*
 * Binds an eight-slot list item made of an icon, a switch, three text views and two plain views.
 * Slots 1 to 7 go to SwitchItemBinding, and slot 0 is kept as the root ConstraintLayout. It has
 * the same shape as the other bindings here: a static id-to-slot table, a constructor pair that
 * collects and then casts, and a dirty flag. That flag is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings
 * under the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrolix.VTHome.R;

public class GroupDeviceLinearItemBinding extends SwitchItemBinding  {
    /**
     * Maps seven view ids to slots 1 to 7. For example, toggleSwitch maps to 3, which the private
     * constructor casts to SwitchCompat.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public GroupDeviceLinearItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 matches slot 0 plus the seven table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The layout is mapped once; the views are taken from the result by index.
    private GroupDeviceLinearItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 1 are both cast only to View, so swapping them would still compile. The
        // argument order must follow SwitchItemBinding's parameters.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[6],
                (SwitchCompat) bindings[3],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5],
                (View) bindings[4],
                (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1 once construction finishes, so hasPendingBindings returns true until executeBindings runs.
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
        sViewsWithIds.put(R.id.viewMain, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.toggleSwitch, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
        sViewsWithIds.put(R.id.tvStatusDevice, 5);
        sViewsWithIds.put(R.id.quantityDevice, 6);
        sViewsWithIds.put(R.id.tvName, 7);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
