/*
 * Declares the one method through which the Hilt component injects an EditRoomFragment.
 */
package app.room.editroom;

import com.jalrolix.vht.main.ui.listRoom.editRoom.EditRoomFragment;

public interface EditRoomFragmentInjector {
    void inject(EditRoomFragment editRoomFragment);
}
