/*
 * Interface the generated component is cast to so it can inject a ManageSelroNiaFragment.
 */
package app.selronia.manage;

import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment;

public interface ManageSelroNiaFragmentInjector {
    void injectManageSelroNiaFragment(ManageSelroNiaFragment manageSelroNiaFragment);
}
