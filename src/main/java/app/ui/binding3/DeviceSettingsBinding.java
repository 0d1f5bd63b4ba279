/*
 * Builds AbstractDeviceSettingsBinding from a root view: viewIds assigns twenty-five ids to slots
 * 1 to 25, mapBindings returns a 26-element array with the root at 0, and the constructor casts
 * each slot to its view type and passes them in the superclass's parameter order. The binding
 * holds no variables, so the invalidate, pending and execute methods only manage dirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class DeviceSettingsBinding extends AbstractDeviceSettingsBinding {
    
    
    /**
     * Starts as -1L with all bits set; invalidateAll narrows it to 0x1 and executeBindings clears
     * it, each under the object lock.
     */
    public long dirtyFlags = -1L;
    
    /**
     * Slot numbers here are independent of the argument order below, which is why the constructor
     * indexes the array out of sequence.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static  {
            viewIds.put(R.id.toolBar, 1);
            viewIds.put(R.id.btDelete, 2);
            viewIds.put(R.id.dividerTop, 3);
            viewIds.put(R.id.rl_name_device, 4);
            viewIds.put(R.id.tv_name_title, 5);
            viewIds.put(R.id.tv_name_device, 6);
            viewIds.put(R.id.ic_home_arrow_left, 7);
            viewIds.put(R.id.tv_location, 8);
            viewIds.put(R.id.ic_location_arrow_left, 9);
            viewIds.put(R.id.llSettingDevice, 10);
            viewIds.put(R.id.rlSettingCurtains, 11);
            viewIds.put(R.id.tv_network_light, 12);
            viewIds.put(R.id.swReverse, 13);
            viewIds.put(R.id.rvlistItemSetting, 14);
            viewIds.put(R.id.rlProducer, 15);
            viewIds.put(R.id.tv_title_producer, 16);
            viewIds.put(R.id.tv_name_producer, 17);
            viewIds.put(R.id.rlTypeDevice, 18);
            viewIds.put(R.id.tv_title_type, 19);
            viewIds.put(R.id.tv_name_type, 20);
            viewIds.put(R.id.tv_device_title, 21);
            viewIds.put(R.id.tv_id_device, 22);
            viewIds.put(R.id.rlFirmWare, 23);
            viewIds.put(R.id.tv_title_firm_ware, 24);
            viewIds.put(R.id.tv_firm_ware, 25);
            }
    public final ConstraintLayout rootLayout;
    
    public DeviceSettingsBinding(DataBindingComponent bindingComponent,
            View root) {
        // 26 covers slots 0 to 25; the count must stay one above the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewIds));
    }
    private DeviceSettingsBinding(DataBindingComponent bindingComponent,
            View _root, Object[] bindings) {
        // Worked trace: slot 2 (btDelete) becomes deleteButton, slot 23 (rlFirmWare) becomes
        // firmwareLayout, slot 13 (swReverse) becomes reverseSwitch, slot 22 (tv_id_device)
        // becomes deviceIdText and slot 6 (tv_name_device) becomes deviceNameText. The superclass
        // receives the other fourteen arguments but does not store them.
        super(bindingComponent, _root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root tag and then tagging _root with this binding happens before
        // invalidateAll, so the binding can be reached from the view before its first rebind is
        // requested.
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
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
        // Accepts every id with no effect; there is no variable to store.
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
