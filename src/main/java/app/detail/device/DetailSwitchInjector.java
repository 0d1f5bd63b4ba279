/*
 * Injection entry point that DetailSwitchBaseFragment casts its Hilt component to.
 */
package app.detail.device;

import com.jalrolix.vht.main.ui.detailHome.DetailSwitchFragment;

public interface DetailSwitchInjector {
    void injectSwitch(DetailSwitchFragment fragment);
}
