/*
 * Player lifecycle states, from initialisation through playing, pausing and stopping.
 */
package app.device.listener

enum class PlayerState {
    UNKNOW,
    INIT,
    PLAYING,
    STOPPED,
    PAUSE,
}
