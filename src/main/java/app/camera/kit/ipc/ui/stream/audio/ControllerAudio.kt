/*
 * The push-to-talk audio devices of the live screen: the 8000 Hz microphone recorder with its echo
 * canceller, gain control and noise suppressor, the playback track, and bufferSize, the samples
 * of one frame that readAudioFrame reads. startAudioPtt makes them, stopAudioPtt releases them.
 */
package app.camera.kit.ipc.ui.stream.audio

import android.media.AudioRecord
import android.media.AudioTrack
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.AutomaticGainControl
import android.media.audiofx.NoiseSuppressor

object ControllerAudio {
    lateinit var recorder: AudioRecord
    lateinit var track: AudioTrack
    var bufferSize = 320
    var echoCanceler: AcousticEchoCanceler? = null
    var gainControl: AutomaticGainControl? = null
    var noiseSuppressor: NoiseSuppressor? = null
}
