/*
 * Injects a ListDeviceSelroNiaFragment; HiltListDeviceFragment casts its component to this
 * interface and calls it.
 */
package app.selronia.devicelist;

import com.jalrolix.vht.main.ui.smart_scene.list_device.ListDeviceSelroNiaFragment;

public interface ListDeviceInjector {
    void injectListDeviceFragment(ListDeviceSelroNiaFragment listDeviceSelroNiaFragment);
}
