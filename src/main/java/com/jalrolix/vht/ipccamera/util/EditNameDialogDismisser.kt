/*
 * Ties a dialog to a lifecycle: once ON_DESTROY arrives, the dialog is dismissed so it never
 * outlives its owner.
 */
package com.jalrolix.vht.ipccamera.util

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class EditNameDialogDismisser(val dialog: Dialog): LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dialog.dismiss()
    }
}
