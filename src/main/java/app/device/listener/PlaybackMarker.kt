/*
 * Declares an empty marker interface; implementing it adds no members or behavior.
 */
package app.device.listener

interface PlaybackMarker
