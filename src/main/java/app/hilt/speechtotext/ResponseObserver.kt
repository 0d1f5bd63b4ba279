/*
 * Turns each non-blank server reply, a JSON text, into two bot messages: first the answer, with
 * its first letter capitalized and its prediction attached, then a clickable help prompt.
 */
package app.hilt.speechtotext

import androidx.lifecycle.Observer
import app.hilt.speechtotext.ChatAdapter.ChatMessage
import com.google.gson.Gson
import com.jalrolix.vht.main.model.dataset.AIMessageResponse
import com.jalrolix.vht.main.ui.speech_to_text.SpeechToTextFragment
import java.util.Locale
import timber.log.Timber

class ResponseObserver(private val fragment: SpeechToTextFragment) : Observer<String?> {

  override fun onChanged(result: String?) {
    if (result.isNullOrBlank()) return
    Timber.tag("hihi").e("serverMessageResponse: " + result)
    val messageResponse: AIMessageResponse = Gson().fromJson(result, AIMessageResponse::class.java)
    fragment.addMessage(message = ChatMessage(content = messageResponse.textContent.capitalize(Locale.ROOT),
      time = System.currentTimeMillis(),
      fromUser = false,
      clickable = false,
      prediction = messageResponse.prediction))
    // Added right after the answer, so this clickable item sits one row below the row that carries
    // the prediction, as ChatItemClickListener expects.
    fragment.addMessage(message = ChatMessage(content = "Nếu bạn chưa hài lòng với kết quả trên. Vui lòng bấm vào đây để hỗ trợ",
      time = System.currentTimeMillis(),
      fromUser = false,
      clickable = true,
      prediction = null))
  }
}
