/*
 * Builds a non-cancelable firmware dialog, fills it from the current and latest firmware entries,
 * and shows it. The update button runs okClick through DialogCallbackClickListener, and okClick
 * hands an UpdateFirmwareCoroutine to lifecycleScope.launchWhenResumed. A DialogDismissObserver for
 * the dialog is passed to lifecycle.addObserver before showing.
 */
package app.addcamera

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import app.camera.binding.VersionInfoBinding
import app.dialog.ui.ContainerToggleClickListener
import app.dialog.ui.DialogCallbackClickListener
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.addcamera.AddNamCameraIPCFragment
import com.jalrolix.vht.ipccamera.util.FirmwareDialogDismisser as DialogDismissObserver
import com.jalrolix.vht.main.model.camipc.DataInformationFirmWare
import kotlin.jvm.internal.Ref

fun AddNamCameraIPCFragment.showFirmwareDialog(firmware: Ref.ObjectRef<DataInformationFirmWare>) {
    // The ref must hold a value; a null element throws here before any view is built.
    val data = firmware.element!!
    val okClick: () -> Unit = {
        lifecycleScope.launchWhenResumed { updateFirmwareCoroutine() }
    }
    val dialog = Dialog(requireContext(), R.style.ThemeDialog)
    // Together with the outside-touch setting below, this stops back presses and taps outside from
    // closing the dialog.
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCanceledOnTouchOutside(false)
    val binding: VersionInfoBinding =
        VersionInfoBinding.inflate(LayoutInflater.from(requireContext()))
    dialog.setContentView(binding.root)

    data.let {
        it.currentVersion?.let { currentVersion ->
            binding.latestNameText.text = currentVersion.version
            binding.currentNameText.text = currentVersion.fileName
            binding.currentChangeText.text = currentVersion.description
        }
        it.latestVersion?.let { latestVersion ->
            if (latestVersion.description != null) {
                binding.latestSizeText.text = latestVersion.version
                binding.currentVersionText.text = latestVersion.fileName
                binding.currentSizeText.text = latestVersion.description
            }

            // The listeners, the observer and show() all sit inside the latestVersion block, so a
            // null latestVersion leaves the dialog built but never shown.
            binding.updateButton.setOnClickListener(DialogCallbackClickListener(okClick, dialog))
            binding.latestVersionText.setOnClickListener(ContainerToggleClickListener(binding))

            lifecycle.addObserver(DialogDismissObserver(dialog))
            dialog.show()
        }


    }
}
