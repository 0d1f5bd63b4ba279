/*
 * Keeps references to a device settings layout: a delete button, several row layouts, a settings
 * list, a reverse switch, the toolbar and the device id and name texts. A subclass passes every
 * mapped view in a fixed order, and the constructor keeps twelve under new names while dropping
 * the arrows, divider and the other title and value texts.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class AbstractDeviceSettingsBinding extends ViewDataBinding {
    public final AppCompatButton deleteButton;
    public final LinearLayout settingDeviceLayout;
    public final RelativeLayout firmwareLayout;
    public final RelativeLayout nameDeviceLayout;
    public final RelativeLayout producerLayout;
    public final RelativeLayout settingCurtainsLayout;
    public final RelativeLayout typeDeviceLayout;
    public final RecyclerView settingList;
    public final SwitchCompat reverseSwitch;
    public final AppToolbar toolbar;
    public final TextView deviceIdText;
    public final TextView deviceNameText;

    /**
     * The 25 view arguments must arrive in exactly this order; many share a type, so swapping two
     * TextView or RelativeLayout arguments still compiles but ties a field to the wrong view.
     */
    public AbstractDeviceSettingsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btDelete, View dividerTop,
            ImageView icHomeArrowLeft, ImageView icLocationArrowLeft, LinearLayout llSettingDevice,
            RelativeLayout rlFirmWare, RelativeLayout rlNameDevice, RelativeLayout rlProducer,
            RelativeLayout rlSettingCurtains, RelativeLayout rlTypeDevice,
            RecyclerView rvlistItemSetting, SwitchCompat swReverse, AppToolbar toolBar,
            TextView tvDeviceTitle, TextView tvFirmWare, TextView tvIdDevice, TextView tvLocation,
            TextView tvNameDevice, TextView tvNameProducer, TextView tvNameTitle,
            TextView tvNameType, TextView tvNetworkLight, TextView tvTitleFirmWare,
            TextView tvTitleProducer, TextView tvTitleType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = btDelete;
        this.settingDeviceLayout = llSettingDevice;
        this.firmwareLayout = rlFirmWare;
        this.nameDeviceLayout = rlNameDevice;
        this.producerLayout = rlProducer;
        this.typeDeviceLayout = rlTypeDevice;
        this.settingCurtainsLayout = rlSettingCurtains;
        this.settingList = rvlistItemSetting;
        this.reverseSwitch = swReverse;
        this.toolbar = toolBar;
        // deviceIdText and deviceNameText hold the value texts tvIdDevice and tvNameDevice; the
        // title texts tvDeviceTitle and tvNameTitle are not stored.
        this.deviceIdText = tvIdDevice;
        this.deviceNameText = tvNameDevice;
    }
}
