/*
 * Declares eighteen callbacks that each carry a Bundle or null, covering data, camera, layout and
 * user changes, on top of the CameraNavigation contract.
 */
package app.common

import android.os.Bundle
import app.ui.navigation.CameraNavigation

/**
 * None has a default body, so every implementer must override all eighteen plus whatever
 * CameraNavigation requires.
 */
interface StateCallbacks : CameraNavigation {
    fun onDataLoaded(result: Bundle?)
    fun onDataRefresh(result: Bundle?)
    fun onResultReceived(result: Bundle?)
    fun onSettingsChanged(result: Bundle?)
    fun onRequestDone(result: Bundle?)
    fun onStateSaved(result: Bundle?)
    fun onViewBound(result: Bundle?)
    fun onWindowReady(result: Bundle?)
    fun onZoneUpdated(result: Bundle?)
    fun onCameraChanged(result: Bundle?)
    fun onEventReceived(result: Bundle?)
    fun onGroupChanged(result: Bundle?)
    fun onLayoutChanged(result: Bundle?)
    fun onPermissionResult(result: Bundle?)
    fun onPlaybackChanged(result: Bundle?)
    fun onUserAction(result: Bundle?)
    override fun onVisibilityChanged(result: Bundle?)
    fun onWidgetUpdated(result: Bundle?)

    // The camera screens' own names (routes in HomeNavigator).
    fun back()
    fun navigateNext(result: Bundle?)
    fun openDeviceInfo(result: Bundle?)
    fun openPackageOrder(result: Bundle?)
    fun openAddSchedule(result: Bundle?)
    fun openEditor(result: Bundle?)
}
