/*
 * Declares the one method the Hilt component uses to inject a MoveDeviceFragment.
 */
package app.room.moveDevice;

import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment;

public interface MoveDeviceFragmentInjector {
    void inject(MoveDeviceFragment moveDeviceFragment);
}
