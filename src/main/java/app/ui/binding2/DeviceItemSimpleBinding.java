/*
 * Binds a simple device row with a thumbnail, a status text, a name, a status indicator and a type
 * label. mapBindings places the views in seven slots, and they are passed to
 * DeviceItemBaseBinding, which keeps the name, status and thumbnail. The root is held as
 * rootLayout. No data is bound: invalidateAll raises the dirty flag and executeBindings lowers it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrolix.VTHome.R;

public class DeviceItemSimpleBinding extends DeviceItemBaseBinding {

    /**
     * Slots 1 to 6 come from these ids, with slot 0 left for the root. The size of 7 passed to
     * mapBindings must cover slot 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.thumbIv, 1);
        sViewsWithIds.put(R.id.statusDeviceTv, 2);
        sViewsWithIds.put(R.id.cameraNameTv, 3);
        sViewsWithIds.put(R.id.statusView, 4);
        sViewsWithIds.put(R.id.statusTv, 5);
        sViewsWithIds.put(R.id.typeShowTv, 6);
    }

    public DeviceItemSimpleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the real constructor
    private DeviceItemSimpleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the base constructor's order of name, status, status text, status
        // view, thumbnail and type. That means slot 3 goes first and slot 6 goes last, and it is
        // not the slot order.
        super(bindingComponent, view, 0,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (View) bindings[4],
                (ShapeableImageView) bindings[1],
                (AppCompatTextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the root has been taken from slot 0.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered with a local field count of 0, so changes are never
        // reported.
        return false;
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
