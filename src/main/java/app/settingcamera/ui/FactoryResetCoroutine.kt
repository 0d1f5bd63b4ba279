/*
 * Runs a camera request behind the activity's loading indicator. fetchCameraStatus runs
 * LoadSettingCoroutine through CoroutineUtils.runOnIo, and factoryReset limits that call to 3000
 * ms. Any failure, including the timeout, clears the loading state and shows a disconnected-camera
 * dialog whose confirm button only dismisses it.
 */
package app.settingcamera.ui

import android.util.Log
import app.hilt.tutorial.CoroutineUtils
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout

suspend fun factoryReset(fragment: SettingCameraIPCFragment) {
    try {
        // Loading is turned on before the request, and both the success path and the catch turn it
        // off again, so no exit leaves it on.
        fragment.setActivityLoading(true)
        // If the call runs past 3000 ms, withTimeout throws TimeoutCancellationException, which is
        // an Exception and is handled by the catch below.
        val timeoutResult = withTimeout(3000L) {
            fetchCameraStatus(fragment)
        }
        // A result that is not a Boolean, null included, makes this cast throw, and that also ends
        // in the error dialog.
        val success = timeoutResult as Boolean
        Log.d("TAG", "llFactoryReset: response = $success")
        fragment.setActivityLoading(false)
    } catch (e: Exception) {
        fragment.setActivityLoading(false)
        fragment.requireContext().let { context ->
            AlertErrorDialog.getOrCreate(context, -1)
        }.apply {
            showDialog()
            setTitleText(fragment.getString(R.string.disconnected_camera))
            setConfirmText(R.string.text_close)
            showConfirmButton()
            setOnPositivePressed(DismissDialogAction)
        }
    }
}

private suspend fun fetchCameraStatus(fragment: SettingCameraIPCFragment): Any? {
    val model = fragment.viewModel
    return CoroutineUtils.runOnIo(Dispatchers.IO) {
        LoadSettingCoroutine(model).invokeSuspend()
    }
}

