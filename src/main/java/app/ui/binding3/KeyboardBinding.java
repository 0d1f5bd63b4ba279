/*
 * Binds a keyboard screen that has a toolbar, a content view and two frames, each holding a
 * RecyclerView, to typed fields. mapBindings fills a 7-slot array using the id map, and the
 * constructor casts the slots into the superclass. State is limited to mDirtyFlags, which
 * invalidateAll sets and executeBindings clears under the object's lock.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class KeyboardBinding extends TwoRecyclerFrameBinding {

    /**
     * Six ids plus the root in slot 0 make the 7 slots requested in the public constructor. Adding
     * a view here means raising that count too.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.viewContent, 2);
        sViewsWithIds.put(R.id.mainKeyBoardFr, 3);
        sViewsWithIds.put(R.id.mainKeysRv, 4);
        sViewsWithIds.put(R.id.subKeyBoardFr, 5);
        sViewsWithIds.put(R.id.subKeysRv, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public KeyboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private KeyboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frames and lists are passed first and the toolbar and content view last. This
        // differs from slot order, so each cast must match the view type at its slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The root is tagged with this binding before invalidateAll, so a lookup from the view
        // already finds it by the time the first rebind runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, because the count is 0, this always answers that nothing changed.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
