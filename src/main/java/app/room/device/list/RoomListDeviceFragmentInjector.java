/*
 * Declares the one method the Hilt component uses to inject a RoomListDeviceFragment.
 */
package app.room.device.list;

import com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceFragment;

public interface RoomListDeviceFragmentInjector {
    void inject(RoomListDeviceFragment roomDeviceFragment);
}
