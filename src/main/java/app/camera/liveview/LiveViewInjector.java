/*
 * Implemented by the object generatedComponent() returns; called once per fragment.
 */
package app.camera.liveview;

import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment;

public interface LiveViewInjector {
    void injectLiveView(LiveViewFragment fragment);
}
