/*
 * Maps an infrared device screen's root and four views into a five-slot array and passes them to
 * InfraredDeviceBinding, binding no values. mDirtyFlags starts at -1, is set to 1 by invalidateAll
 * and is cleared by executeBindings. hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding3;

import android.view.View;

import com.jalrolix.VTHome.R;

public class InfraredDeviceBindingImpl extends InfraredDeviceBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.viewContent, 2);
        sViewsWithIds.put(R.id.btAdd, 3);
        sViewsWithIds.put(R.id.infrared_device_rv, 4);
    }

    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public InfraredDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private InfraredDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Slot 3 is the add button, 4 the list, 1 the toolbar and 2 the content view, in the order
        // the parent's constructor lists them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (android.view.View) bindings[2]
        );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Tagging the root under the dataBinding id lets a later lookup on that view return this
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
