/*
 * What the shared home/room edit screen is doing: adding or renaming a home, or adding or renaming
 * a room. The list screens set it on ShareViewModel before they open the edit screen.
 */
package app.device.control

enum class HomeEditAction {
    ADD_HOME,
    EDIT_HOME,
    ADD_ROOM,
    EDIT_ROOM
}
