/*
 * Injection entry point that DetailLampBaseFragment casts its Hilt component to.
 */
package app.detail.device;

import com.jalrolix.vht.main.ui.detailHome.DetailLampFragment;

public interface DetailLampInjector {
    void injectLamp(DetailLampFragment fragment);
}
