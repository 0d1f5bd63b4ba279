/*
 * Contract that DetailFriendHiltFragment.inject casts its component to before injecting itself.
 */
package app.camera.select;

import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailFriendFragment;

public interface DetailFriendInjector {
    void injectDetailFriend(DetailFriendFragment fragment);
}
