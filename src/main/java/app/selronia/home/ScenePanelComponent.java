/*
 * Declares the method that HiltScenePanelFragment.inject calls on its generated component.
 */
package app.selronia.home;

public interface ScenePanelComponent {
    void injectScenePanel(SelroNiaDefaultsTabFragment selroNiaDefaultsTabFragment);
}
