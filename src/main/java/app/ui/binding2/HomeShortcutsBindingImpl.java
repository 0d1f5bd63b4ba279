/*
 * Concrete binding for the shortcuts layout. The public constructor maps the view tree into a
 * 12-slot array using sViewsWithIds. The private constructor hands those slots to
 * HomeShortcutsBinding and keeps slot 0 as rootLayout. The layout has no variables or observed
 * fields, so binding only tracks a dirty flag: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class HomeShortcutsBindingImpl extends HomeShortcutsBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root, so indices start at 1 and the array needs 12 slots for 11 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider3, 1);
        sViewsWithIds.put(R.id.viewSpace, 2);
        sViewsWithIds.put(R.id.ivLayoutManager, 3);
        sViewsWithIds.put(R.id.tvLayoutManager, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
        sViewsWithIds.put(R.id.ivAddScene, 6);
        sViewsWithIds.put(R.id.viewDivider2, 7);
        sViewsWithIds.put(R.id.ivAddDevice, 8);
        sViewsWithIds.put(R.id.viewLayoutManager, 9);
        sViewsWithIds.put(R.id.viewAddScene, 10);
        sViewsWithIds.put(R.id.viewAddDevice, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public HomeShortcutsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private HomeShortcutsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order. For example, ivAddDevice is
        // listed first and comes from slot 8, because R.id.ivAddDevice was mapped to 8.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (View) bindings[11], (View) bindings[10], (View) bindings[5], (View) bindings[7], (View) bindings[1], (View) bindings[9], (View) bindings[2]);
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
