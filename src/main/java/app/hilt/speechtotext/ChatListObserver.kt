/*
 * Pushes each new chat list from the observed data into the fragment's adapter, which diffs it
 * against the list already shown.
 */
package app.hilt.speechtotext

import androidx.lifecycle.Observer
import app.hilt.speechtotext.ChatAdapter.ChatMessage
import com.jalrolix.vht.main.ui.speech_to_text.SpeechToTextFragment

class ChatListObserver(val fragment: SpeechToTextFragment) : Observer<List<ChatMessage>?> {

  override fun onChanged(list: List<ChatMessage>?) {
    fragment.chatAdapter.submitList(list)
  }
}
