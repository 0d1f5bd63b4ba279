/*
 * Declares the method that HiltSceneDialogFragment.inject calls on its generated component.
 */
package app.selronia.home;

public interface SceneDialogComponent {
    void injectSceneDialog(SelroNiaListTabFragment selroNiaListTabFragment);
}
