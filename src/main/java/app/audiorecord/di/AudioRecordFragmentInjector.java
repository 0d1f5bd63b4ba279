/*
 * Entry point that the generated component is cast to in order to inject AudioRecordFragment.
 */
package app.audiorecord.di;

import com.jalrolix.vht.main.ui.audio_record.AudioRecordFragment;

public interface AudioRecordFragmentInjector {
    void inject(AudioRecordFragment fragment);
}
