/*
 * Lifecycle states of the socket connection, which SocketStarter sets while opening.
 */
package app.device.control2

enum class SocketState {
    NOT_OPEN,
    OPENING,
    OPENED,
    CLOSE
}
