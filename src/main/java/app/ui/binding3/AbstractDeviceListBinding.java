/*
 * Holds references to a device-list layout: two add buttons, two constraint groups, the list, the
 * toolbar and a quantity text. A subclass collects the views and passes them in; the constructor
 * keeps seven and drops the two icons, the no-device text, the quantity title and the information
 * view.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class AbstractDeviceListBinding extends ViewDataBinding {
    public final AppCompatButton addDeviceButton;
    public final AppCompatButton addDeviceButtonSecond;
    /**
     * The two Group fields let a caller change visibility for a whole set of referenced views
     * through one object.
     */
    public final Group hasDeviceGroup;
    public final Group noDeviceGroup;
    public final RecyclerView deviceList;
    public final AppToolbar toolbar;
    public final AppCompatTextView quantityText;

    public AbstractDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton addDeviceButton, AppCompatButton addDeviceButtonSecond,
            Group hasDeviceGroup, Group noDeviceGroup, AppCompatImageView ivIconHasDevice,
            AppCompatImageView ivIconNoDevice, RecyclerView deviceList, AppToolbar toolBar,
            AppCompatTextView tvNoDevice, AppCompatTextView tvQuantityDevice,
            AppCompatTextView tvQuantityDeviceTitle, View viewInformation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDeviceButton = addDeviceButton;
        this.addDeviceButtonSecond = addDeviceButtonSecond;
        this.hasDeviceGroup = hasDeviceGroup;
        this.noDeviceGroup = noDeviceGroup;
        this.deviceList = deviceList;
        this.toolbar = toolBar;
        // quantityText receives tvQuantityDevice; the neighbouring tvQuantityDeviceTitle argument
        // is not stored.
        this.quantityText = tvQuantityDevice;
    }
}
