/*
 * Declares the one method through which the Hilt component injects a ChoosingRoomFragment.
 */
package app.room.moveDevice;

import com.jalrolix.vht.main.ui.listRoom.moveDevice.ChoosingRoomFragment;

public interface ChoosingRoomFragmentInjector {
    void inject(ChoosingRoomFragment choosingRoomFragment);
}
