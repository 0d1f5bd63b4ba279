/*
 * Shows a debug-mode password dialog three seconds after the timer is started, so the caller must
 * call start(); onTick does nothing. On finish it builds a dialog that cannot be cancelled and
 * wires its listeners around one shared password holder. Submitting the matching code flips the
 * stored debug flag and toasts the new state.
 */
package app.devicehome.superhome.handlers

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Selection
import android.view.LayoutInflater
import android.widget.Toast
import app.camera.binding.EditTitleBinding
import androidx.core.widget.doAfterTextChanged
import app.dialog.ui.DialogDismissClickListener
import app.dialog.ui.PasswordFieldWatcher
import app.dialog.ui.PasswordSubmitClickListener
import app.dialog.ui.ViewHideClickListener
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment
import com.jalrolix.vht.ipccamera.util.ConfigLogDialogDismisser
import kotlin.jvm.internal.Ref

class DebugDialogTimer(val fragment: SuperHomeFragment) : CountDownTimer(3000, 1000) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        // Entering the code "00000" toggles debug mode
        val debugCodeHandler: (String) -> Unit = { code ->
            if (code == "00000") {
                // Reads the flag, writes its negation, then reads it again for the toast, so the
                // message shows the new value: a stored false becomes true and the toast reads
                // DebugMode: true.
                fragment.rxPreferences.setDebugMode(!fragment.rxPreferences.isDebugMode())
                Toast.makeText(
                    fragment.requireContext(),
                    "DebugMode: ${fragment.rxPreferences.isDebugMode()}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        val dialog = Dialog(fragment.requireContext(), R.style.ThemeDialog).apply {
            // Back presses and outside taps cannot close the dialog, so closing is left to the
            // click listeners that receive it.
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(false)
        }
        val binding = EditTitleBinding.inflate(LayoutInflater.from(fragment.requireContext()))
        dialog.setContentView(binding.root)

        // One mutable holder, starting empty, is given to both the text watcher and the submit
        // listener, so they work on the same password value.
        val password = Ref.ObjectRef<String>().apply { element = "" }
        // Places the cursor at the end of the field's current text.
        Selection.setSelection(binding.edtTitle.text, binding.edtTitle.length())
        val passwordWatcher = PasswordFieldWatcher(binding, password)
        binding.edtTitle.doAfterTextChanged { passwordWatcher(it.toString()) }
        binding.rootLayout.setOnClickListener(ViewHideClickListener(binding))
        binding.titleText.setOnClickListener(DialogDismissClickListener(null, dialog))
        binding.actionText.setOnClickListener(PasswordSubmitClickListener(debugCodeHandler, password, binding, dialog))
        // fragment.lifecycle.addObserver receives a ConfigLogDialogDismisser that wraps this dialog before the dialog
        // is shown.
        fragment.lifecycle.addObserver(ConfigLogDialogDismisser(dialog))
        dialog.show()
    }
}
