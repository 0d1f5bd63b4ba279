/*
 * Builds a toast-style dialog from an icon and a string resource and shows it for a fixed delay.
 * It then runs an optional callback and closes the dialog. A lifecycle observer also closes it if
 * the fragment is destroyed first. showCustomToastBlock wraps it as the block a caller launches.
 */
package com.jalrolix.vht.ipccamera.util

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.camera.binding.IconTitleBinding
import com.jalrolix.VTHome.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Shows [dialog] as a toast for three seconds, then runs [block] (if any)
 * on the main thread and dismisses the dialog.
 */
suspend fun Fragment.runCustomToast(dialog: Dialog, @DrawableRes iconImage: Int, @StringRes messageText: Int, block: (suspend () -> Unit)?) {
    // The dialog is non-cancelable and ignores outside touches, so the user cannot close it before
    // the delay ends.
    dialog.setCancelable(false)
    // A transparent window lets only the inflated layout show.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCanceledOnTouchOutside(false)
    val layoutToastBinding = DataBindingUtil.inflate<IconTitleBinding>(
        LayoutInflater.from(requireContext()),
        R.layout.layout_toast,
        null,
        false
    )
    dialog.setContentView(layoutToastBinding.root)
    layoutToastBinding.icon.setImageResource(iconImage)
    layoutToastBinding.titleText.text = getString(messageText)
    // If the fragment is destroyed during the delay, this observer dismisses the dialog.
    val dismisser = CustomToastDialogDismisser(dialog)
    lifecycle.addObserver(dismisser)
    dialog.show()
    delay(3000)
    // The block runs before dismiss, on the main thread whatever the caller's dispatcher, so the
    // dialog is still visible while it executes.
    withContext(Dispatchers.Main) {
        block?.invoke()
        dialog.dismiss()
        lifecycle.removeObserver(dismisser)
    }
}

/**
 * The coroutine block that DialogUtils.showCustomToast launches: shows [dialog] as a toast through
 * runCustomToast and afterwards hands the dialog to [callback], if any.
 */
fun showCustomToastBlock(
    dialog: Dialog,
    fragment: Fragment,
    @DrawableRes iconId: Int,
    @StringRes messageId: Int,
    callback: ((Dialog) -> Unit)?,
): suspend CoroutineScope.() -> Unit = {
    fragment.runCustomToast(dialog, iconId, messageId, callback?.let { cb -> suspend { cb(dialog) } })
}
