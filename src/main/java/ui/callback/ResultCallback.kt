/*
 * Lists nine outcome hooks, from progress to success or failure, that implementers supply with
 * CameraNavigation's members; no call order is enforced, and every Bundle argument may be null.
 */
package ui.callback

import android.os.Bundle
import app.ui.navigation.CameraNavigation

/**
 * Callback interface extending [CameraNavigation]; each method receives an optional [Bundle].
 */
interface ResultCallback : CameraNavigation {

    fun onProgress(bundle: Bundle?)
    fun onTimeout(bundle: Bundle?)
    fun onCancel(bundle: Bundle?)

    fun onError(bundle: Bundle?)
    fun onRetry(bundle: Bundle?)

    fun onResult(bundle: Bundle?)
    fun onComplete(bundle: Bundle?)

    fun onSuccess(bundle: Bundle?)
    fun onFailure(bundle: Bundle?)

    // The live view's own names (routes in HomeNavigator).
    fun openDeviceInfo(bundle: Bundle?)
    fun startPreview(bundle: Bundle?)
}
