/*
 * A single shared Long, starting at 0, exposed as a plain static field through JvmField.
 */
package app.dialog.ui

internal object TimeHolder {
    @JvmField
    var lastTime: Long = 0L
}
