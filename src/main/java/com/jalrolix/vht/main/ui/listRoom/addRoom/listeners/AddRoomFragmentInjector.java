/*
 * Declares the one method the Hilt component uses to inject an AddRoomFragment.
 */
package com.jalrolix.vht.main.ui.listRoom.addRoom.listeners;

import com.jalrolix.vht.main.ui.listRoom.addRoom.AddRoomFragment;

public interface AddRoomFragmentInjector {
    void inject(AddRoomFragment addRoomFragment);
}
