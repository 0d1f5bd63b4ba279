/*
 * Binds a device card layout to SettingsBinding; the layout has icons, name and status texts, a
 * main toggle, and four labelled switches with their constraint Groups. The public constructor
 * maps the inflated tree into 28 slots via viewIdMap, with the root ConstraintLayout at 0 and the
 * mapped ids at 1 to 27. The private constructor casts every slot for the superclass. After
 * construction only dirtyFlags changes: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, all under the instance lock.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ItemDeviceBinding extends SettingsBinding {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tvGroup, 1);
        viewIdMap.put(R.id.cvDevice, 2);
        viewIdMap.put(R.id.clDevice, 3);
        viewIdMap.put(R.id.rlStatusDevice, 4);
        viewIdMap.put(R.id.ivBackGround, 5);
        viewIdMap.put(R.id.ivDevice, 6);
        viewIdMap.put(R.id.ivStatusDevice, 7);
        viewIdMap.put(R.id.name, 8);
        viewIdMap.put(R.id.product_name, 9);
        viewIdMap.put(R.id.status, 10);
        viewIdMap.put(R.id.tvExpand, 11);
        viewIdMap.put(R.id.toggleSwitch, 12);
        viewIdMap.put(R.id.viewHideToggleSwitch, 13);
        viewIdMap.put(R.id.tvSwitch1, 14);
        viewIdMap.put(R.id.switch1, 15);
        viewIdMap.put(R.id.tvSwitch2, 16);
        viewIdMap.put(R.id.switch2, 17);
        viewIdMap.put(R.id.tvSwitch3, 18);
        viewIdMap.put(R.id.switch3, 19);
        viewIdMap.put(R.id.tvSwitch4, 20);
        viewIdMap.put(R.id.switch4, 21);
        // The ids at 22 to 25 are cast to ConstraintLayout Group objects. A Group acts on the
        // views it references rather than holding them as children.
        viewIdMap.put(R.id.groupSwitch1, 22);
        viewIdMap.put(R.id.groupSwitch2, 23);
        viewIdMap.put(R.id.groupSwitch3, 24);
        viewIdMap.put(R.id.groupSwitch4, 25);
        viewIdMap.put(R.id.rlSetting, 26);
        viewIdMap.put(R.id.btChange, 27);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ItemDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // The 28 slots are the root plus indices 1 to 27. A mapped id missing from an inflated
        // layout leaves its slot null, and that null is passed on to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdMap));
    }

    private ItemDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor. btChange at slot 27 comes first. The
        // switches follow as 15, 17, 19 and 21, then the main toggle at 12. viewHideToggleSwitch
        // at 13 comes last, as a plain View. Each switch label at 14, 16, 18 or 20 sits one slot
        // before its switch.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[27]
                , (ConstraintLayout) bindings[3]
                , (CardView) bindings[2]
                , (Group) bindings[22]
                , (Group) bindings[23]
                , (Group) bindings[24]
                , (Group) bindings[25]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (RelativeLayout) bindings[26]
                , (ConstraintLayout) bindings[4]
                , (AppCompatTextView) bindings[10]
                , (SwitchCompat) bindings[15]
                , (SwitchCompat) bindings[17]
                , (SwitchCompat) bindings[19]
                , (SwitchCompat) bindings[21]
                , (SwitchCompat) bindings[12]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[20]
                , (View) bindings[13]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The binding is marked dirty only after both tags are set, so the first rebind is pending
        // as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification is ignored and returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
