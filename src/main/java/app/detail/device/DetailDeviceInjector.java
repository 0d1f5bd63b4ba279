/*
 * Injection entry point that DetailDeviceBaseFragment casts its Hilt component to.
 */
package app.detail.device;

import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment;

public interface DetailDeviceInjector {
    void injectDevice(DetailDeviceFragment fragment);
}
