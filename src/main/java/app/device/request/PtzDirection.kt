/*
 * Gives each pan-tilt direction, including stop, its own fixed string action code.
 */
package app.device.request

enum class PtzDirection(val action: String) {
    UP("1"),
    DOWN("2"),
    LEFT("3"),
    RIGHT("4"),
    STOP("5");
}
