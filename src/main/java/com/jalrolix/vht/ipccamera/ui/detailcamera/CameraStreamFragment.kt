/*
 * Groups the function objects behind a camera stream screen. Five coroutine bodies each read the
 * fragment's view model and device serial when they run, then hand a request lambda to
 * CoroutineUtils.runOnIo with Dispatchers.IO. Four dialog actions only dismiss the AlertErrorDialog
 * they receive. G711Supplier makes audio codec objects. The companion's getters resolve navigation
 * state tied to the live camera graph.
 */
package com.jalrolix.vht.ipccamera.ui.detailcamera

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import app.camera.detail.actions.CameraStreamModelCoroutine
import app.camera.detail.actions.FetchCameraLambda
import app.camera.detail.actions.PtzCommandLambda
import app.camera.detail.actions.SendCameraRequestLambda
import app.camera.detail.actions.UpdateCameraLambda
import app.device.request.DeviceVideoSettingRequest
import app.device.request.PtzDirection
import app.hilt.tutorial.CoroutineUtils
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.audioptt.G711
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CameraStreamFragment {
    /**
     * Each call returns a new G711, with no caching, so callers that need one shared codec must
     * keep the returned instance.
     */
    private object G711Supplier : () -> G711 {
        override fun invoke(): G711 {
            return G711()
        }

    }
    /**
     * Model, serial and direction are read inside invoke, not in the constructor, so changes to
     * the fragment made before the coroutine runs are seen.
     */
    private class StartStreamCoroutine(private val fragment : CameraStreamFragment) : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? {
            val model = fragment.getViewModel()
            val serial = fragment.deviceSerial
            // If ptzDirection is null, the command is sent as UP. For example, a call made before
            // any direction is chosen moves the camera up.
            val direction = fragment.ptzDirection ?: PtzDirection.UP
            return CoroutineUtils.runOnIo(Dispatchers.IO) { PtzCommandLambda(direction, model, serial)() }
        }

    }

    private class StopStreamCoroutine(private val fragment : CameraStreamFragment) : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? {
            val model = fragment.getViewModel()
            // SendCameraRequestLambda takes the serial first and the model second.
            // UpdateCameraLambda below takes them in the opposite order, so check the argument
            // order when editing these calls.
            return CoroutineUtils.runOnIo(Dispatchers.IO) { SendCameraRequestLambda(fragment.deviceSerial, model)() }
        }

    }

    /**
     * DismissDialogAction through DismissDialogAction4 behave the same: each only dismisses the
     * dialog passed in.
     */
    private object DismissDialogAction : (AlertErrorDialog) -> Unit {
        override fun invoke(it: AlertErrorDialog) {
            it.dismiss()
        }
    }
    private object DismissDialogAction2 : (AlertErrorDialog) -> Unit {
        override fun invoke(it: AlertErrorDialog) {
            it.dismiss()
        }
    }
    private class ReleaseStreamCoroutine(private val fragment: CameraStreamFragment) : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? {
            val model = fragment.getViewModel()
            // The model comes before the serial here, the reverse of the fetch and send lambdas.
            return CoroutineUtils.runOnIo(Dispatchers.IO) { UpdateCameraLambda(model, fragment.deviceSerial)() }
        }
    }
    private class ResetStreamCoroutine(private val fragment: CameraStreamFragment) : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? {
           val model = fragment.getViewModel()
           // The serial comes first, then the model, the same order as SendCameraRequestLambda.
           return CoroutineUtils.runOnIo(Dispatchers.IO) { FetchCameraLambda(fragment.deviceSerial, model)() }
        }
    }
    private object DismissDialogAction3 : (AlertErrorDialog) -> Unit {
        override fun invoke(it: AlertErrorDialog) {
            it.dismiss()
        }
    }
    /**
     * The request is fixed when this object is built, while the model is looked up again each time
     * invoke runs.
     */
    private class SwitchStreamCoroutine(private val fragment: CameraStreamFragment, private val request : DeviceVideoSettingRequest) : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? {
            val model = fragment.getViewModel()
            return CoroutineUtils.runOnIo(Dispatchers.IO) { CameraStreamModelCoroutine(model, request).run() }
        }
    }
    private object DismissDialogAction4 : (AlertErrorDialog) -> Unit {
        override fun invoke(it: AlertErrorDialog) {
            it.dismiss()
        }
    }

    companion object {
        /**
         * This getter and CreationExtrasGetter both read the lazy's NavBackStackEntry and differ
         * only in the member they call on it.
         */
        private class BackStackEntryGetter(private val navGraphLazy : Lazy<*>) : () -> Any? {
            override fun invoke(): Any? {
                return (navGraphLazy.value as NavBackStackEntry).viewModelStore
            }
        }
        /**
         * The function parameter is not stored, so invoke gives the same result whatever is
         * passed.
         */
        private class CreationExtrasGetter(function: (() -> CreationExtras)?, private val navGraphLazy: Lazy<*>) : () -> Any? {
            override fun invoke(): Any? {
                return (navGraphLazy.value as NavBackStackEntry).defaultViewModelCreationExtras
            }
        }
        // Looks up the back stack entry of the live camera graph
        private class NavigateToLiveCameraAction(private val fragment: Fragment, navGraphId: Int) : () -> Any? {
            override fun invoke(): Any? {
                // navGraphId is not stored, so the id used is always
                // R.id.detail_live_camera_ipc_graph whatever value is passed in.
                return fragment.findNavController().getBackStackEntry(R.id.detail_live_camera_ipc_graph)
            }
        }
    }

}
