/*
 * Declares the one method through which the Hilt component injects a ListRoomFragment.
 */
package ui.listroom.hilt;

import com.jalrolix.vht.main.ui.listRoom.ListRoomFragment;

public interface ListRoomFragmentInjector {
    void inject(ListRoomFragment listRoomFragment);
}
