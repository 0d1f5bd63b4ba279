/*
 * Toggles video recording, with taps less than 1.5 s apart ignored. If a recording is running it
 * stops it. Otherwise it starts by asking for storage permission.
 */
package app.camera.detail.actions

import android.view.View
import app.dialog.ui.TimeHolder
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class DebouncedClickListener(private val fragment: CameraStreamFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.apply {
            // Cấu hình debounce
            val currentTime = System.currentTimeMillis()
            // TimeHolder.lastTime is shared, static-style state, so the 1500 ms window covers
            // every user of that field.
            val isTooFast = currentTime - TimeHolder.lastTime < 1500
            // The time is saved even for rejected taps. For example, taps at 0, 1000 and 2000 ms
            // ignore both later taps, since each gap is 1000 ms.
            TimeHolder.lastTime = currentTime
            if (isTooFast) return // Bỏ qua nếu gọi quá nhanh

            // Kiểm tra trạng thái video
            if (isRecordingState) return // Thoát ngay nếu đang xử lý

            if (isRecording) {
                stopRecordVideo(true)
            } else {
                requestStoragePermission()
            }
        }

    }
}
