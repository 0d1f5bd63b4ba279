/*
 * Binds a sort row holding an icon and a label, and unlike the sibling bindings it runs one step
 * when rebinding. mapBindings fills 3 slots, the constructor hands the icon and label to the
 * superclass, and it clears tags on both the root and the label. invalidateAll sets bit 0x2, and
 * executeBindings takes and clears the flags under the lock, then acts on the label if either of
 * the two low bits was set.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class SortBinding extends AddIconTextBinding {

    /**
     * Only the icon is found by id, in slot 2. Slot 1, the label, is absent from this map, so
     * mapBindings must locate it by its own tag, and the array still needs 3 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ic_sort, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public SortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag mapBindings used to find the label in slot 1.
        this.mLabelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so every
                // invalidation leads to the label call.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Copying the flags and zeroing them inside the lock means an invalidation arriving during
        // the call below is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is 2, which is nonzero,
        // so the call runs. If the flags were already 0, the call is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabelView, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
