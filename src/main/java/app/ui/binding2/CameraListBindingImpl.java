/*
 * Concrete binding for a four-slot layout: mapBindings places the root in slot 0 and a line view,
 * a title and a list in slots 1 to 3. The private constructor passes these to
 * RecyclerTitleBinding. No variables are bound, so the dirty flag only tracks a pending, empty
 * rebind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tuya.sdk.log.R;

public class CameraListBindingImpl extends RecyclerTitleBinding {

    public static final android.util.SparseIntArray viewIds;

    public long dirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIds = new android.util.SparseIntArray();
        // Slots 1 and 2 use ids from the imported R class and slot 3 uses the fully qualified one.
        // Since lookup is by numeric id, each must equal the id in the inflated layout.
        viewIds.put(R.id.view_line, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.rcv_camera, 3);
    }
    public CameraListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private CameraListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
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
        // The count passed to super is 0, so no observable fields are registered and there is
        // never a change to handle.
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
