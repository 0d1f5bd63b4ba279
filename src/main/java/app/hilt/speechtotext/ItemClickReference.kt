/*
 * Serves as the adapter's click callback: it puts the message and prediction into a Bundle and
 * opens the audio record screen with it, through the fragment's navigation.
 */
package app.hilt.speechtotext

import android.os.Bundle
import com.jalrolix.vht.main.model.dataset.Prediction
import com.jalrolix.vht.main.ui.speech_to_text.SpeechToTextFragment

class ItemClickReference(private val receiver: SpeechToTextFragment) :
  (Prediction, String) -> Unit {

  override fun invoke(prediction: Prediction, message: String) {
    val bundle = Bundle()
    bundle.putString("message_record", message)
    bundle.putParcelable("prediction", prediction)
    receiver.mainNavigation.navigateToAudioRecord(bundle)
  }
}
