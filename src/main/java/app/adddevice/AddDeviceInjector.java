/*
 * The base fragment casts its component object to this type for injection.
 */
package app.adddevice;

import com.jalrolix.vht.main.ui.addDevice.AddDeviceFragment;

public interface AddDeviceInjector {
    void inject(AddDeviceFragment fragment);
}
