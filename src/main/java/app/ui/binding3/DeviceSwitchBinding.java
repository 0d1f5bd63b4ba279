/*
 * Binds a device card that has a master switch, four DelaySwitch controls with name labels and
 * Groups, and offline and expand icons. It also binds the device name, description and expand
 * texts. ViewDataBinding.mapBindings fills a 23-slot array through viewIds, and the private constructor
 * casts slots 1 to 22 into DeviceControlBinding's parameter order, with slot 0 kept as rootLayout.
 * State is a single dirty bit that invalidateAll() sets at the end of construction and executeBindings() clears; this class
 * writes no view content.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class DeviceSwitchBinding extends DeviceControlBinding {
    /**
     * Twenty-two ids map to slots 1 to 22; the switch, name and group entries each run in numbered
     * order (11–14, 15–18, 19–22).
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;


    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.viewDivider, 1);
        viewIds.put(R.id.viewSubDevice, 2);
        viewIds.put(R.id.switchAll, 3);
        viewIds.put(R.id.ivOffline, 4);
        viewIds.put(R.id.ivIcon, 5);
        viewIds.put(R.id.tvDeviceName, 6);
        viewIds.put(R.id.tvDescription, 7);
        viewIds.put(R.id.tvExpand, 8);
        viewIds.put(R.id.ivExpand, 9);
        viewIds.put(R.id.viewBottom, 10);
        viewIds.put(R.id.switch1, 11);
        viewIds.put(R.id.switch2, 12);
        viewIds.put(R.id.switch3, 13);
        viewIds.put(R.id.switch4, 14);
        viewIds.put(R.id.nameSwitch1, 15);
        viewIds.put(R.id.nameSwitch2, 16);
        viewIds.put(R.id.nameSwitch3, 17);
        viewIds.put(R.id.nameSwitch4, 18);
        viewIds.put(R.id.groupSwitch1, 19);
        viewIds.put(R.id.groupSwitch2, 20);
        viewIds.put(R.id.groupSwitch3, 21);
        viewIds.put(R.id.groupSwitch4, 22);
    }


    public DeviceSwitchBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // 23 leaves slot 0 for the root plus the 22 mapped views and must stay one above the
        // highest slot in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, viewIds));
    }

    private DeviceSwitchBinding(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The Groups come first (slots 19–22), then three image views, the four name labels, the
        // four switches from slots 11–14 and the master switch from slot 3; keep each cast's type
        // in step with the layout, or the cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (androidx.constraintlayout.widget.Group) bindings[20]
                , (androidx.constraintlayout.widget.Group) bindings[21]
                , (androidx.constraintlayout.widget.Group) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (com.jalrolix.vht.core.utils.custom.DelaySwitch) bindings[11]
                , (com.jalrolix.vht.core.utils.custom.DelaySwitch) bindings[12]
                , (com.jalrolix.vht.core.utils.custom.DelaySwitch) bindings[13]
                , (com.jalrolix.vht.core.utils.custom.DelaySwitch) bindings[14]
                , (com.jalrolix.vht.core.utils.custom.DelaySwitch) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the root is located.
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // True from construction until executeBindings() runs, because invalidateAll() always leaves bit 0 set.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
