/*
 * The base fragment casts its component object to this type to inject the fragment.
 */
package app.hilt.speechtotext;

import com.jalrolix.vht.main.ui.speech_to_text.SpeechToTextFragment;

public interface SpeechToTextInjector{
    void inject(SpeechToTextFragment fragment);
}
