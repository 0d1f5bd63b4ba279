/*
 * Base of the IPC camera live screen (CameraStreamFragment), bound to camera_stream_fragment's
 * CameraBaseBinding. It sits on the screen's Hilt base, so
 * the component injects the fragment on attach, and gives the screen its own set-up hooks: the
 * view model comes from getViewModel, and after the base view set-up (initView) bindViewModel wires
 * the controls and observerData starts the observers. getVideoHeight is the 16:9 height of the
 * video area for the screen width; initLoading shows or hides the activity's loading indicator.
 */
package app.camera.kit.ipc.ui.stream

import android.os.Bundle
import android.view.View
import app.camera.binding.CameraBaseBinding
import app.camera.detail.actions.CameraStreamHiltBase
import app.ui.base.BaseViewModel

abstract class BaseCameraFragment : CameraStreamHiltBase<CameraBaseBinding, BaseViewModel>() {

    abstract fun getViewModel(): BaseViewModel

    override fun createViewModel(): BaseViewModel = getViewModel()

    /** Sets the listeners of the screen's controls; runs after initView. */
    open fun bindViewModel() {}

    /** Observes the view model; runs after bindViewModel. */
    open fun observerData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        observerData()
    }

    fun getVideoHeight(): Int = getAspectHeight()

    fun initLoading(isLoading: Boolean) {
        setActivityLoading(isLoading)
    }
}
