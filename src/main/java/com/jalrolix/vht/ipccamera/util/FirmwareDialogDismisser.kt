/*
 * Dismisses the given dialog on the observed lifecycle's ON_DESTROY event, so it never lingers
 * past its owner.
 */
package com.jalrolix.vht.ipccamera.util

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class FirmwareDialogDismisser(val dialog: Dialog): LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dialog.dismiss()
    }
}
