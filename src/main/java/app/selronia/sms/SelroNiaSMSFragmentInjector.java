/*
 * Interface the generated component is cast to when injecting a SelroNiaSMSFragment.
 */
package app.selronia.sms;

import com.jalrolix.vht.main.ui.smart_scene.sms.SelroNiaSMSFragment;

public interface SelroNiaSMSFragmentInjector {
    void injectSelroNiaSMSFragment(SelroNiaSMSFragment selroNiaSMSFragment);
}
