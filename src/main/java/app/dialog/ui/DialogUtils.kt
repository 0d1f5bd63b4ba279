/*
 * Fragment extension helpers that build dialogs themed with ThemeDialog from the fragment's
 * context and return them. showCustomToast hands its dialog to showCustomToastBlock, launched in
 * the fragment's lifecycle scope. showDialogCardError builds a non-cancellable error card with one
 * button, registers a lifecycle observer for it and shows it at once. Both need the fragment to be
 * attached, because requireContext throws otherwise. showSuccessDialog shows the success toast for
 * a fragment given as argument and runs an optional suspend action when it ends.
 */
package app.dialog.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.camera.binding.DialogButtonBaseBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.util.CardErrorDialogDismisser
import com.jalrolix.vht.ipccamera.util.runCustomToast
import com.jalrolix.vht.ipccamera.util.showCustomToastBlock
import kotlinx.coroutines.launch

object DialogUtils {
    /**
     * With no arguments, it uses the time-zone success message and the success icon.
     */
    fun Fragment.showCustomToast(
        @StringRes messageId: Int = R.string.string_success_setting_time_zone,
        @DrawableRes iconId: Int = R.drawable.ic_success_dialog,
        callback: ((Dialog) -> Unit)? = null,
    ) = Dialog(requireContext(), R.style.ThemeDialog).also {
        // launch returns without waiting for the block, and the block is cancelled with the
        // fragment's lifecycleScope.
        lifecycleScope.launch(
            block = showCustomToastBlock(
                it,
                this,
                iconId,
                messageId,
                callback,
            )
        )
    }

    fun Fragment.showDialogCardError(
        @StringRes messageId: Int = R.string.string_content_dialog_error,
        @DrawableRes iconId: Int = R.drawable.ic_warning_delete,
        onCancel: (() -> Unit)? = null,
    ) = Dialog(requireContext(), R.style.ThemeDialog).also { dialog ->
        dialog.setCancelable(false)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Together with setCancelable(false), this means neither the back key nor an outside tap
        // closes the card; the button is the user's way out.
        dialog.setCanceledOnTouchOutside(false)

        // Inflated without a parent; setContentView below attaches the root to the dialog.
        val dataBinding: DialogButtonBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_confirm,
            null,
            false
        )

        dialog.setContentView(dataBinding.root)
        dataBinding.icon.setImageResource(iconId)
        // The message id is resolved through the fragment's resources, so it follows the current
        // configuration.
        dataBinding.title.text = resources.getString(messageId)
        dataBinding.button.apply {
            // The button runs onCancel, when it is given, before dismissing the dialog.
            setOnClickListener(
                DialogCancelClickListener(
                    onCancel,
                    dialog
                )
            )
        }
        // The observer receives the dialog and is registered on the fragment's lifecycle, so
        // lifecycle events reach it while the card is up.
        lifecycle.addObserver(CardErrorDialogDismisser(dialog))
        dialog.show()
    }

    /**
     * Shows the success toast dialog (success icon, [message]) on [fragment] for its fixed time,
     * then runs [onDismiss], if any, before closing it.
     */
    fun showSuccessDialog(
        fragment: Fragment,
        @StringRes message: Int = R.string.string_success_setting_time_zone,
        onDismiss: (suspend () -> Unit)? = null,
    ) = Dialog(fragment.requireContext(), R.style.ThemeDialog).also {
        fragment.lifecycleScope.launch {
            fragment.runCustomToast(it, R.drawable.ic_success_dialog, message, onDismiss)
        }
    }
}
