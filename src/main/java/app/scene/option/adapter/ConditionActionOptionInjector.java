/*
 * ConditionActionOptionBaseFragment expects the object from generatedComponent() to implement this and receive the
 * fragment.
 */
package app.scene.option.adapter;

import com.jalrolix.vht.main.ui.smart_scene.condition_action_option.ConditionActionOptionFragment;

public interface ConditionActionOptionInjector {
    void inject(ConditionActionOptionFragment fragment);
}
