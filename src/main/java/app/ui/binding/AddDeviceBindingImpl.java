/*
 * Binds the add device screen, whose root is a ConstraintLayout. viewIds gives slots 1 to 6 to the
 * toolbar, the two input rows, their EditTexts and the add button, and the public constructor
 * passes 7 with viewIds to ViewDataBinding.mapBindings. The private constructor casts the returned slots for
 * AddDeviceBinding. dirtyFlags is set to 1 by invalidateAll(), tested by hasPendingBindings() and cleared by executeBindings(), under this
 * object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class AddDeviceBindingImpl extends AddDeviceBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.jalrolix.VTHome.R.id.rl_input_device_serial, 2);
        viewIds.put(com.jalrolix.VTHome.R.id.edt_device_serial, 3);
        viewIds.put(com.jalrolix.VTHome.R.id.rl_input_validate_code, 4);
        viewIds.put(com.jalrolix.VTHome.R.id.edt_validate_code, 5);
        viewIds.put(com.jalrolix.VTHome.R.id.add_device_btn, 6);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public AddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private AddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (add_device_btn) goes first because AddDeviceBinding lists the button first. The
        // other slots follow its parameter order, with the toolbar last.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6], (EditText) bindings[3],
                (EditText) bindings[5], (RelativeLayout) bindings[2], (RelativeLayout) bindings[4],
                (AppToolbar) bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 makes hasPendingBindings() return false until invalidateAll() runs again; onFieldChange() here never reports a
        // change that could set it.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int mode) {
        // no operation
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
