/*
 * A MutableLiveData for one-shot events (navigation, messages): each value set is delivered once
 * to each observer that was registered when it was set. An observer that registers later does not
 * get the value already held, so a screen coming back does not replay the last event.
 */
package app.device.control

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class LiveEvent<T> : MutableLiveData<T>() {

    private val wrappers = mutableListOf<PendingObserver<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = PendingObserver<T>(observer)
        wrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = PendingObserver<T>(observer)
        wrappers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val removed = wrappers.filter { it === observer || it.observer === observer }
        wrappers.removeAll(removed)
        if (removed.isEmpty()) super.removeObserver(observer)
        removed.forEach { super.removeObserver(it) }
    }

    @MainThread
    override fun setValue(value: T?) {
        wrappers.forEach { it.pending = true }
        super.setValue(value)
    }

    /** Passes a value on only when it was set after this observer registered, and only once. */
    private class PendingObserver<T>(val observer: Observer<in T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
