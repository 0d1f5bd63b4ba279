/*
 * Injection entry point that DetailSmartCurtainsBaseFragment casts its Hilt component to.
 */
package app.detail.device;

import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment;

public interface DetailSmartCurtainsInjector {
    void injectSmartCurtains(DetailSmartCurtainsFragment fragment);
}
