/*
 * Concrete binding for an eight-slot row: mapBindings puts the root in slot 0 and seven views in
 * slots 1 to 7. The private constructor casts them for DeviceToggleBinding, which keeps none of
 * them, so rootLayout is the only view field callers get. executeBindings just clears the dirty
 * flag.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class DeviceItemBinding extends DeviceToggleBinding {

    public static final android.util.SparseIntArray viewIds;
    
    public long dirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.viewMain, 1);
        viewIds.put(R.id.ivIcon, 2);
        viewIds.put(R.id.toggleSwitch, 3);
        viewIds.put(R.id.tvName, 4);
        viewIds.put(R.id.tvStatusDevice, 5);
        viewIds.put(R.id.viewLine, 6);
        viewIds.put(R.id.quantityDevice, 7);
    }
    public DeviceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivIcon is slot 2, quantityDevice slot 7,
        // toggleSwitch slot 3, and viewMain, slot 1, comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding under the dataBinding key, so a later DataBindingUtil
        // lookup on the same root returns this object instead of binding again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass rather than running it; until it runs,
        // hasPendingBindings reports true.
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
