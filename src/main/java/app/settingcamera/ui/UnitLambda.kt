/*
 * A shared no-argument callback whose invocation does nothing and returns Unit.
 */
package app.settingcamera.ui

object UnitLambda : () -> Unit {
    override fun invoke() {

    }
}
