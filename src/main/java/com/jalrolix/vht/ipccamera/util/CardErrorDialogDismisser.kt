/*
 * Dismisses the dialog passed in when the observed lifecycle hits ON_DESTROY, so it cannot outlive
 * its owner.
 */
package com.jalrolix.vht.ipccamera.util

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class CardErrorDialogDismisser(val dialog: Dialog): LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dialog.dismiss()
    }
}
