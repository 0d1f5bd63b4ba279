/*
 * SceneDelayBaseFragment casts the result of generatedComponent() to this and calls inject once per fragment.
 */
package app.ui.selronia.delay.hilt;

import com.jalrolix.vht.main.ui.smart_scene.delay.SceneDelayFragment;

public interface SceneDelayInjector {
    void inject(SceneDelayFragment fragment);
}
