/*
 * Contract that ShareManagerHiltFragment.inject casts its component to before injecting itself.
 */
package app.camera.select;

import com.jalrolix.vht.device_vhome.ui.camera.setting.ShareManagerFragment;

public interface ShareManagerInjector {
        void injectShareManager(ShareManagerFragment fragment);
}
