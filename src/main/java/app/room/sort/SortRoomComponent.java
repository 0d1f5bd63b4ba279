/*
 * Component type that SortRoomBaseFragment casts the result of generatedComponent() to before injecting a
 * SortRoomFragment.
 */
package app.room.sort;

import com.jalrolix.vht.main.ui.listRoom.sort.SortRoomFragment;

public interface SortRoomComponent {
    void inject(SortRoomFragment fragment);
}
