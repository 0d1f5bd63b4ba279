/*
 * Starts speech recognition on tap once RECORD_AUDIO is granted, swapping the tapped button for
 * the lottie animation. Without the permission, it launches a request and returns, so nothing
 * starts listening until the user taps again.
 */
package app.audiorecord.di

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.jalrolix.vht.main.ui.audio_record.AudioRecordFragment
import app.ui.binding3.RecordBinding

internal class AudioRecordMicClickListener(
    private val fragment: AudioRecordFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher2.launch(Manifest.permission.RECORD_AUDIO)
                return
            }

            speechRecognizer.startListening(recognizerIntent)
            v.visibility = View.GONE
            (binding as RecordBinding).lottieView.visibility = View.VISIBLE
        }
    }
}
