/*
 * Fragment component type cast to when injecting a TopFragment.
 */
package app.top;

import com.jalrolix.vht.device_vhome.ui.top.TopFragment;

public interface TopComponent {
    void inject(TopFragment topFragment);
}
