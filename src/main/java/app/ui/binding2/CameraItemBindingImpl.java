/*
 * Binds an eight-view row layout that has no data variables. mapBindings fills a 9-slot array from
 * the ids below, and the private constructor passes slots 1 to 8 to ImageTextRowBinding while
 * keeping slot 0 as the ConstraintLayout root. The dirty flag only records that a rebind was
 * requested; executeBindings resets it and updates nothing.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class CameraItemBindingImpl extends ImageTextRowBinding {

    public static final android.util.SparseIntArray viewIds;
    
    public long dirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.view, 1);
        viewIds.put(R.id.tvName, 2);
        viewIds.put(R.id.tvCancel, 3);
        viewIds.put(R.id.view1, 4);
        viewIds.put(R.id.imvLiveview, 5);
        viewIds.put(R.id.imvPlayback, 6);
        viewIds.put(R.id.imvEvent, 7);
        viewIds.put(R.id.imvNext, 8);
    }
    public CameraItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 is the highest slot in viewIds, 8 for R.id.imvNext, plus one for the root in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }
    private CameraItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 7 (R.id.imvEvent)
        // goes first and slot 5 (R.id.imvLiveview) goes second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (View) bindings[1]
            , (View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requests the first rebind. requestRebind schedules executeBindings rather than running
        // it here, so hasPendingBindings stays true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
