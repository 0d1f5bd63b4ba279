/*
 * Starts scanning by moving appNavigation to its next destination.
 */
package app.addcamera

import com.jalrolix.vht.ipccamera.ui.addcamera.AddNamCameraIPCFragment

fun AddNamCameraIPCFragment.scanStart() {
    appNavigation.navigateNext()
}
