/*
 * Receives the result of a permission request and, when it is refused, shows a message saying that
 * voice commands need the permission.
 */
package app.hilt.speechtotext

import androidx.activity.result.ActivityResultCallback
import app.device.control.ViewUtils
import com.jalrolix.vht.main.ui.speech_to_text.SpeechToTextFragment

class PermissionObserver(private val fragment: SpeechToTextFragment) : ActivityResultCallback<Boolean> {
  override fun onActivityResult(result: Boolean) {
    if (!result) {
      ViewUtils.showMessage(fragment, "Bạn phải cấp quyền để sử dụng chức năng ra lệnh bằng giọng nói")
    }
  }
}
