/*
 * Type the object returned by HistoryPlaybackFragmentBase.generatedComponent() must implement for injection.
 */
package app.history.playback;

import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment;

public interface HistoryPlaybackInjector {

    void injectHistoryPlayback(HistoryPlaybackFragment playbackFragment);
}
