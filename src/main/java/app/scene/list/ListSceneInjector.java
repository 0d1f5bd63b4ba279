/*
 * Injects a ListSceneSelroNiaFragment; HiltListSceneFragment casts its component here and calls
 * it.
 */
package app.scene.list;

import com.jalrolix.vht.main.ui.smart_scene.list_scene.ListSceneSelroNiaFragment;

public interface ListSceneInjector {
    void injectListSceneFragment(ListSceneSelroNiaFragment listSceneSelroNiaFragment);
}
