/*
 * Lists fourteen state hooks that any implementer must supply on top of CameraNavigation's members;
 * the interface fixes no order of calls, so each hook must handle a Bundle that may be null.
 */
package ui.callback

import android.os.Bundle
import app.ui.navigation.CameraNavigation

/**
 * Callback interface extending [CameraNavigation]; each method receives an optional [Bundle].
 */
interface StateCallback : CameraNavigation {

    fun onRestore(bundle: Bundle?)

    fun onInitialize(bundle: Bundle?)
    fun onPrepare(bundle: Bundle?)
    fun onBindData(bundle: Bundle?)

    fun onShow(bundle: Bundle?)
    fun onHide(bundle: Bundle?)

    fun onSubmit(bundle: Bundle?)
    fun onLoad(bundle: Bundle?)
    fun onReset(bundle: Bundle?)
    fun onUpdate(bundle: Bundle?)
    fun onRefresh(bundle: Bundle?)

    fun onStart(bundle: Bundle?)
    fun onStop(bundle: Bundle?)
    fun onDispatch(bundle: Bundle?)

    // The camera settings and notification screens' own names (routes in HomeNavigator).
    fun back()
    fun navigateToEditName(bundle: Bundle?)
    fun navigateToScheduleEdit(bundle: Bundle?)
    fun navigateToTimeSetting(bundle: Bundle?)
    fun openCameraDetailScreen(bundle: Bundle?)
    fun openCameraInfoScreen(bundle: Bundle?)
    fun openTimeSchedule(bundle: Bundle?)
    fun navigateAfterSuccess()
    fun navigateWithCapability(bundle: Bundle?)
    fun switch(actionId: Int)

}
