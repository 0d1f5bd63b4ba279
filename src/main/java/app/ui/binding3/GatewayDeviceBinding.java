/*
 * Turns a device-list layout into an AbstractDeviceListBinding: viewIds assigns twelve ids to
 * slots 1 to 12, mapBindings fills those plus the root at 0, and the constructor passes the views
 * in superclass order and keeps the root. With no variables, executeBindings has nothing to apply
 * beyond clearing dirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class GatewayDeviceBinding extends AbstractDeviceListBinding {
    
    
    public long dirtyFlags = -1L;
    
    /**
     * The two add buttons sit in slots 4 and 10 and the two groups in 5 and 12; the constructor
     * relies on these pairs when filling addDeviceButton, addDeviceButtonSecond, noDeviceGroup and
     * hasDeviceGroup.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static  {
            viewIds.put(R.id.toolBar, 1);
            viewIds.put(R.id.ivIconNoDevice, 2);
            viewIds.put(R.id.tvNoDevice, 3);
            viewIds.put(R.id.btnAddDevice1, 4);
            viewIds.put(R.id.groupNoDevice, 5);
            viewIds.put(R.id.ivIconHasDevice, 6);
            viewIds.put(R.id.viewInformation, 7);
            viewIds.put(R.id.tvQuantityDeviceTitle, 8);
            viewIds.put(R.id.tvQuantityDevice, 9);
            viewIds.put(R.id.btnAddDevice2, 10);
            viewIds.put(R.id.rvDevice, 11);
            viewIds.put(R.id.groupHasDevice, 12);
            }
    public final ConstraintLayout rootLayout;
    
    public GatewayDeviceBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }
    private GatewayDeviceBinding(DataBindingComponent bindingComponent,
            View _root, Object[] bindings) {
        // Trace of the first four arguments: slot 4 (btnAddDevice1) becomes addDeviceButton, slot
        // 10 becomes addDeviceButtonSecond, slot 12 becomes hasDeviceGroup and slot 5 becomes
        // noDeviceGroup; quantityText later comes from slot 9.
        super(bindingComponent, _root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Runs after the root tag is set, so the requested rebind belongs to a fully built
        // binding.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId without storing the value; no field of this class holds
        // a variable.
        boolean variableSet = true;
            return variableSet;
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
}
