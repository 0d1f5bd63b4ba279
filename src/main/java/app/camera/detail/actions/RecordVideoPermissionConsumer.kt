/*
 * Starts video recording on the fragment when a permission result arrives as true. False leaves
 * the fragment untouched, and a null or non-Boolean value makes the cast throw.
 */
package app.camera.detail.actions

import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import io.reactivex.functions.Consumer

/**
 * Handles the result of a permission request.
 *
 * When the permission is granted, this consumer starts video recording in the associated
 * [CameraStreamFragment].
 */
class RecordVideoPermissionConsumer(private val fragment: CameraStreamFragment) : Consumer<Any?> {

    override fun accept(granted: Any?) {
        if (granted as Boolean) {
            fragment.startRecordVideo()
        }
    }
}
