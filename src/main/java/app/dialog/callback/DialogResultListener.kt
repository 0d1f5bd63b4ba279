/*
 * Receives a dialog's result Bundle; also inherits CameraNavigation.
 */
package app.dialog.callback

import android.os.Bundle
import app.ui.navigation.CameraNavigation

interface DialogResultListener : CameraNavigation {

    fun onDialogResult(bundle: Bundle?)
}
