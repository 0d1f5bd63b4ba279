/*
 * Passes a Boolean progress flag to owner.setActivityLoading.
 */
package app.ui.base

import androidx.lifecycle.Observer

class ProgressObserver(val owner: BaseFragment2<*, *>) :
    Observer<Any?> {
    override fun onChanged(onProgress: Any?) {
        owner.setActivityLoading(onProgress as Boolean)
    }
}
