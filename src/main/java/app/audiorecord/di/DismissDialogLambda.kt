/*
 * Closes the given error dialog first, then tells the fragment's main navigation that the dialog
 * was dismissed.
 */
package app.audiorecord.di

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.audio_record.AudioRecordFragment
import kotlin.jvm.internal.Lambda

class DismissDialogLambda(private val fragment: AudioRecordFragment) :
    Lambda<Unit>(1), Function1<AlertErrorDialog, Unit> {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
        fragment.mainNavigation.onDialogDismissed()
    }
}
