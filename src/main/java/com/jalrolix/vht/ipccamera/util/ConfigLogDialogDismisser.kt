/*
 * Dismisses the wrapped dialog when the observed lifecycle reaches ON_DESTROY, so it never
 * outlives its owner.
 */
package com.jalrolix.vht.ipccamera.util

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ConfigLogDialogDismisser(val dialog: Dialog): LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dialog.dismiss()
    }
}
