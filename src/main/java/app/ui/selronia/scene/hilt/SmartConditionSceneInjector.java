/*
 * Receives a SmartConditionSceneFragment from SmartConditionSceneBaseFragment.injectIfNeeded, once
 * per fragment.
 */
package app.ui.selronia.scene.hilt;

import com.jalrolix.vht.main.ui.smart_scene.condition_scene.SmartConditionSceneFragment;

public interface SmartConditionSceneInjector {
    void inject(SmartConditionSceneFragment fragment);
}
