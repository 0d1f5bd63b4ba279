/*
 * Lifecycle states of the socket connection, which SocketStarter sets while opening.
 */
package app.device.relay

enum class SocketState {
    NOT_OPEN,
    OPENING,
    OPENED,
    CLOSE
}
