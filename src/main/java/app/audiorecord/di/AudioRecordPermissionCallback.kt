/*
 * Receives the result of the permission request. A grant does nothing further, while a denial
 * passes a fixed message to trackEvent.
 */
package app.audiorecord.di

import androidx.activity.result.ActivityResultCallback
import com.jalrolix.vht.main.ui.audio_record.AudioRecordFragment
import app.device.control.showMessage

internal class AudioRecordPermissionCallback(
    private val fragment: AudioRecordFragment
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) return
        fragment.showMessage("Bạn phải cấp quyền để sử dụng chức năng này")
    }
}
