/*
 * Contract that DetailSharingHiltFragment.inject casts its component to before injecting itself.
 */
package app.camera.select;

import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailSharingFragment;

public interface DetailSharingInjector {
    void injectDetailSharing(DetailSharingFragment fragment);
}
