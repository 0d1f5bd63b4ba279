/*
 * Contract that DetailSharedHiltFragment.inject casts its component to before injecting itself.
 */
package app.camera.select;

import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailSharedFragment;

public interface DetailSharedInjector {
    void injectDetailShared(DetailSharedFragment fragment);
}
