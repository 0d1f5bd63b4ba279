/*
 * A shared no-argument callback that does nothing, usable wherever () -> Unit is required.
 */
package app.settingcamera.ui

object EmptyUnitLambda : () -> Unit {
    override fun invoke() {
        return
    }
}
