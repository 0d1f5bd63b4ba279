/*
 * Binds the device settings screen: maps 27 views by id and passes them to SettingsBinding. The
 * root ConstraintLayout is kept separately as rootLayout. The public constructor runs mapBindings.
 * The private one casts each slot in the order SettingsBinding expects, tags the root and requests
 * a first rebind. No variables are bound, so executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.core.utils.custom.SettingItemView;

public class DeviceSettingsBinding extends SettingsBinding {
    /**
     * Assigns the ids to slots 1 to 27, in the order they are registered below.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * 28 is the root slot plus the 27 mapped ids; each new id needs a larger count.
     */
    public DeviceSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIndexMap));
    }

    private DeviceSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's order, not their own order, so every
        // index must be checked against viewIndexMap. For example, bgChooseTimeFormat at slot 25
        // is passed second, as the background view, and btDelete at slot 24 third. tv_name_device
        // at slot 5 is the second trailing TextView, so SettingsBinding stores it as
        // deviceNameTitle. tv_name_version at slot 17 becomes deviceVersionTitle.
        // ic_home_arrow_left at slot 6 is cast to ImageView and must be one in the layout.
        super(bindingComponent, root, 0, (SettingItemView) bindings[10],  (View) bindings[25],  (AppCompatButton) bindings[24],  (SettingItemView) bindings[19],  (SettingItemView) bindings[20],  (ImageView) bindings[6],  (SettingItemView) bindings[18],  (SettingItemView) bindings[23],  (TextView) bindings[16],  (SettingItemView) bindings[11],  (RelativeLayout) bindings[15],  (RelativeLayout) bindings[3],  (LinearLayout) bindings[26],  (RecyclerView) bindings[27],  (SettingItemView) bindings[22],  (SettingItemView) bindings[9],  (SettingItemView) bindings[8],  (SettingItemView) bindings[21],  (SettingItemView) bindings[7],  (SettingItemView) bindings[14],  (SettingItemView) bindings[13],  (SettingItemView) bindings[12],  (AppToolbar) bindings[1],  (TextView) bindings[5],  (TextView) bindings[4],  (TextView) bindings[17],  (View) bindings[2]);
        // Holds a nonzero value until invalidateAll replaces it with 1 at the end of this
        // constructor.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Links this binding to the root view under the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Runs after all casts and field assignments have succeeded, so a failed cast never
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings call resets the flag.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // The id keys must match the layout's ids exactly. The slot numbers here are the indices
        // used in the casts above.
        sparseIntArray.put(R.id.toolBar, 1);
        viewIndexMap.put(R.id.viewContent, 2);
        viewIndexMap.put(R.id.rl_name_device, 3);
        viewIndexMap.put(R.id.tv_name_title, 4);
        viewIndexMap.put(R.id.tv_name_device, 5);
        viewIndexMap.put(R.id.ic_home_arrow_left, 6);
        viewIndexMap.put(R.id.settingSound, 7);
        viewIndexMap.put(R.id.settingLight, 8);
        viewIndexMap.put(R.id.settingIr, 9);
        viewIndexMap.put(R.id.alarmMessage, 10);
        viewIndexMap.put(R.id.nightMode, 11);
        viewIndexMap.put(R.id.timeZone, 12);
        viewIndexMap.put(R.id.timeFormat, 13);
        viewIndexMap.put(R.id.storageStatus, 14);
        viewIndexMap.put(R.id.rl_device_version, 15);
        viewIndexMap.put(R.id.lb_device_version, 16);
        viewIndexMap.put(R.id.tv_name_version, 17);
        viewIndexMap.put(R.id.imageEncoding, 18);
        viewIndexMap.put(R.id.changePassword, 19);
        viewIndexMap.put(R.id.flip_pictures, 20);
        viewIndexMap.put(R.id.settingSleep, 21);
        viewIndexMap.put(R.id.settingAdvancedPicture, 22);
        viewIndexMap.put(R.id.introduce, 23);
        viewIndexMap.put(R.id.btDelete, 24);
        viewIndexMap.put(R.id.bgChooseTimeFormat, 25);
        viewIndexMap.put(R.id.rlTimeFormat, 26);
        viewIndexMap.put(R.id.rvTimeFormat, 27);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
