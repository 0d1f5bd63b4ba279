/*
 * Declares the injection entry point that HiltListDeviceFragment.inject calls with itself.
 */
package app.infrared.listdevice;

import com.jalrolix.vht.main.ui.infrared.list_device.ListInfraredDeviceFragment;

public interface ListDeviceComponent {
    void inject(ListInfraredDeviceFragment deviceItem);
}
