/*
 * Fragment component type cast to when injecting a ServiceFragment.
 */
package app.home.adapter;

import com.jalrolix.vht.device_vhome.ui.service.ServiceFragment;

public interface ServiceComponent {
    void inject(ServiceFragment serviceFragment);
}
