/*
 * Declares the method that HiltSelroNiaFragment.inject calls on its generated component.
 */
package app.selronia.home.listeners;

import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaFragment;

public interface SelroNiaComponent {
    void injectSelroNia(SelroNiaFragment selroNiaFragment);
}
