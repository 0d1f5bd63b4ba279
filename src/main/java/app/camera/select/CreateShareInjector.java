/*
 * Contract that CreateShareHiltFragment.inject casts its component to before injecting itself.
 */
package app.camera.select;

import com.jalrolix.vht.device_vhome.ui.camera.setting.CreateShareFragment;

public interface CreateShareInjector {
    void injectCreateShare(CreateShareFragment fragment);
}
