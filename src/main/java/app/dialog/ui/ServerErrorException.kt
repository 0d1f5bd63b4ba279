/*
 * An exception with an optional server error code, which only the integer constructor sets.
 */
package app.dialog.ui

class ServerErrorException : Exception {
    var errorCode: Int? = null

    constructor(msg: String?) : super(msg)
    constructor(errorCode: Int) : super("Server return error $errorCode") {
        this.errorCode = errorCode
    }
}
