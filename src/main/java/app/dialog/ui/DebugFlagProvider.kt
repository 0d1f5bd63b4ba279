/*
 * Debug-flag source for AppLog; it always returns false.
 */
package app.dialog.ui

internal object DebugFlagProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
