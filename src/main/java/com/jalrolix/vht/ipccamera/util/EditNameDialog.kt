/*
 * The rename dialog of the camera settings: shows the current name in an input, hands the trimmed
 * new name to onSave and closes on OK; a blank name shows the error line and keeps the dialog open.
 * Cancel closes it; it is also closed when the fragment is destroyed.
 */
package com.jalrolix.vht.ipccamera.util

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.camera.binding.InputDialogBindingBase
import com.jalrolix.VTHome.R

fun Fragment.showDialogEditNameCameraIPC(name: String, onSave: (String) -> Unit): Dialog =
    Dialog(requireContext(), R.style.ThemeDialog).also { dialog ->
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: InputDialogBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.dialog_change_name_camera_ipc, null, false
        )
        dialog.setContentView(binding.root)
        binding.edtInput.setText(name)
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnOK.setOnClickListener {
            val newName = binding.edtInput.text?.toString()?.trim().orEmpty()
            if (newName.isEmpty()) {
                binding.tvError.visibility = View.VISIBLE
            } else {
                onSave(newName)
                dialog.dismiss()
            }
        }
        lifecycle.addObserver(EditNameDialogDismisser(dialog))
        dialog.show()
    }
