/*
 * Declares the method that HiltHistorySceneFragment.inject calls on its generated component.
 */
package app.ui.scene.history.hilt;

import com.jalrolix.vht.main.ui.smart_scene.history.HistorySceneFragment;

public interface HistorySceneComponent {
    void injectHistoryScene(HistorySceneFragment historySceneFragment);
}
