/*
 * Fragment component type cast to when injecting a SuperHomeFragment.
 */
package app.devicehome.superhome.handlers;

import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment;

public interface SuperHomeComponent {
    void inject(SuperHomeFragment superHomeFragment);
}
