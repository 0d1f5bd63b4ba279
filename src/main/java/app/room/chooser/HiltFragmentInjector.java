/*
 * Injects a ChooseRoomFragment; HiltBottomSheetFragment casts its component here and calls it.
 */
package app.room.chooser;

public interface HiltFragmentInjector {
    void inject(ChooseRoomFragment chooseRoomFragment);
}
