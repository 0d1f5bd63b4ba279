/*
 * Lets a component inject a PlaybackV2Fragment; PlaybackHiltFragment.inject calls it.
 */
package app.playback.tasks;

import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment;

public interface PlaybackFragmentInjector {
    void injectPlaybackFragment(PlaybackV2Fragment fragment);
}
