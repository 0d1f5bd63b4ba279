/*
 * Reacts to recording broadcasts: the image view shows while recording and hides on an error or
 * when recognized text arrives. That text is added as a user message and sent over the view
 * model's web socket.
 */
package app.hilt.speechtotext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import app.hilt.speechtotext.ChatAdapter.ChatMessage
import com.jalrolix.vht.main.ui.speech_to_text.SpeechToTextFragment
import timber.log.Timber

class ChatReceiver(private val fragment: SpeechToTextFragment) : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent?) {
    when (intent?.action) {
      "ACTION_BEGIN_RECORD" -> {
        fragment.binding.mImageView.visibility = View.VISIBLE
      }
      "ACTION_RECORD_ERROR" -> {
        // Both this action and the new-message action need the ARG_DATA string extra; without it,
        // the !! throws.
        val error: String = intent?.getStringExtra("ARG_DATA")!!
        fragment.binding.mImageView.visibility = View.INVISIBLE
        Timber.tag("hihi").e("error: " + error)
      }
      "ACTION_NEW_RECORD_MESSAGE" -> {
        val message: String = intent?.getStringExtra("ARG_DATA")!!
        fragment.addMessage(ChatMessage(content = message,
          time = System.currentTimeMillis(),
          fromUser = true,
          clickable = false,
          prediction = null))
        // With no socket, the message is still listed but not sent.
        fragment.viewModel.webSocket?.send(message)
        fragment.binding.mImageView.visibility = View.INVISIBLE
        Timber.tag("hihi").e("message: " + message)
      }
    }
  }
}
