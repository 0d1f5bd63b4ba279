/*
 * Injection entry point that GateWayDeviceBaseFragment casts its Hilt component to.
 */
package app.detail.device;

import com.jalrolix.vht.main.ui.detailHome.GateWayDeviceFragment;

public interface GateWayDeviceInjector {
    void injectGateWay(GateWayDeviceFragment fragment);
}
