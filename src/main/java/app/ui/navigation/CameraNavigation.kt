/*
 * Moves between the camera screens: back out of the current one, or open the detail, settings,
 * playback, gallery, sharing and cloud-storage screens of a camera. Screens get it injected;
 * arguments travel in a Bundle (PARAM_DEVICE_SERIAL ...) or as the camera's serial.
 */
package app.ui.navigation

import android.os.Bundle

interface CameraNavigation {
    fun navigateUp()

    fun navigateBack()

    fun popBackStack()

    fun goBack()

    fun navigate(bundle: Bundle? = null)

    fun navigateToDetail(bundle: Bundle?)

    fun navigateWithDeviceSerial(bundle: Bundle?)

    fun openDetail(bundle: Bundle?)

    fun openCameraSetting(bundle: Bundle?)

    fun openCameraInformation(bundle: Bundle?)

    fun openFirmwareUpdate(bundle: Bundle?)

    fun gotoRecordFragment(bundle: Bundle?)

    fun changeCameraIdEditFragment(bundle: Bundle?)

    fun openPlayback(deviceSerial: String?)

    fun openShareCamera(deviceSerial: String?)

    fun openCloudStorage(deviceSerial: String?)

    fun openGallery()

    fun finishFlow()

    fun onDismissed()

    fun onLocationReady(bundle: Bundle?)

    fun onLocationCheckFailed(bundle: Bundle?)

    fun navigateToDeviceInfo(bundle: Bundle?)

    fun navigateToTimeZone(bundle: Bundle?)

    fun onVisibilityChanged(bundle: Bundle?)

    fun play(bundle: Bundle?)

    fun stop(bundle: Bundle?)
}
