/*
 * Playback modes a live view can be in, used by the quality listeners.
 */
package app.device.listener

enum class PlayMode {
    UNKNOWN,
    PLAYBACK_LOCAL,
    PLAYBACK_CLOUD,
    LIVE,
}
