/*
 * On a click, passes RECORD_AUDIO to the fragment's permissionRequester. The result goes on to a
 * PermissionGrantedConsumer tied to the same fragment.
 */
package app.camera.detail.actions

import android.Manifest
import android.view.View
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class RecordAudioClickListener(private val fragment : CameraStreamFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.rxPermissions.request(
            Manifest.permission.RECORD_AUDIO,
        ).subscribe(PermissionGrantedConsumer(fragment))
    }

}
