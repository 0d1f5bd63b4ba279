/*
 * Passes a Boolean progress flag to owner.setActivityLoading.
 */
package app.ui.base

import j0.s.g0

class ProgressObserver(val owner: BaseFragment2) :
    g0<Any> {
    override fun onChanged(onProgress: Any?) {
        owner.setActivityLoading(onProgress as Boolean)
    }
}
