/*
 * Closes the held dialog once the lifecycle it observes is destroyed, keeping the dialog from
 * outliving its owner.
 */
package com.jalrolix.vht.ipccamera.util

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class CustomToastDialogDismisser(val dialog: Dialog): LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dialog.dismiss()
    }
}
