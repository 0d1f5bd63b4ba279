/*
 * Saves the current live frame as an image once the needed permission has been granted. Without an
 * active network it records a failure event and stops. Otherwise it copies the TextureView's
 * bitmap to a file and shows a confirmation dialog. If the user confirms, the saved path is passed
 * to the view model on its IO scope; cancelling does nothing.
 */
package app.camera.detail.actions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.device.control.MediaFileUtils
import app.device.control.ViewUtils
import app.ui.base.BaseFragment2.PermissionCallback
import app.dialog.ui.AppLog
import app.hilt.tutorial.CoroutineUtils
import app.savemedia.ConfirmSaveMediaDialog
import app.camera.binding.CameraBaseBinding
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import app.common.util.reportErrorToMonitor

class ScreenshotSaver(private val fragment: CameraStreamFragment) : PermissionCallback {

    override fun onGranted() {

        val cm: ConnectivityManager = fragment.requireContext().applicationContext
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A null activeNetworkInfo, meaning no network, counts as not connected.
        val isConnected: Boolean = activeNetwork?.isConnected == true

        if (!isConnected) {
            ViewUtils.trackEvent(fragment,"Thao tác không thành công")
            return
        }

        try {
            AppLog.logWithTag(fragment.logTag, "saveScreenShot")
            // TextureView.getBitmap returns null while the surface texture is unavailable. In that
            // case nothing is saved and no dialog is shown.
            val bitmap = (fragment.binding!! as CameraBaseBinding).textureView.bitmap
            if (bitmap != null) {
                // The path returned here is held by the callback and used only if the user
                // confirms in the dialog.
                val filePath = MediaFileUtils.saveBitmap(bitmap, fragment.requireContext(), fragment.cameraName)
                val dialog = ConfirmSaveMediaDialog.newInstance(1)
                dialog.setOnConfirmSaveMediaListener(ScreenshotSaveCallback(fragment, filePath))
                dialog.show(fragment.parentFragmentManager, "ConfirmSaveMediaDialog")
            }
        } catch (e: Exception) {
            reportErrorToMonitor(e, StringBuilder("saveScreenShot e "), AppLog, fragment.logTag)
        }
    }

    /**
     * Runs NotifyCameraLambda on the view model's ioScope with the saved file path when the user
     * confirms; cancel is a no-op.
     */
    class ScreenshotSaveCallback(
        private val fragment: CameraStreamFragment,
        private val path: String
    ) : ConfirmSaveMediaDialog.ConfirmSaveMediaListener {

        override fun onConfirm() {
            val viewModel = fragment.streamViewModel
            CoroutineUtils.launchOnScope(viewModel.ioScope) { NotifyCameraLambda(viewModel, path)() }
        }

        override fun onCancel() = Unit
    }
}
