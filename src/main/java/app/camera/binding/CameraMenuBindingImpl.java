/*
 * Binds the camera menu layout. A static table gives each tagged view id a slot, and the public
 * constructor turns the root view into an array indexed by those slots. The private constructor
 * then casts each slot and hands the views to SettingsGroupBinding. After wiring, the binding
 * stores itself on the root and calls invalidateAll(), so hasPendingBindings() reports pending work until executeBindings() clears the flag.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tuya.sdk.log.R;

public class CameraMenuBindingImpl extends SettingsGroupBinding {

    /**
     * Slots run from 1 to 8 with no gaps, and slot 0 is kept for the root layout, hence the 9
     * passed as the array size below. The first id comes from the imported R class and the rest
     * from the fully qualified one, so a new entry must name the R class that actually declares
     * its id.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.view_line, 1);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.llInformationCamera, 2);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.llEditCamera, 3);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.llRebootDevice, 4);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.llUpdateCamera, 5);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.tv_count, 6);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.llFactoryReset, 7);
        VIEW_ID_MAP.put(com.jalrolix.VTHome.R.id.llResetDefault, 8);
    }
    // views
    public final ConstraintLayout rootLayout;

    public CameraMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }
    private CameraMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: the first is slot 3
        // (llEditCamera) and the last is slot 1 (view_line).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
