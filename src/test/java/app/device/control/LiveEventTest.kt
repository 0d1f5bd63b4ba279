/*
 * The rule the one-shot navigation and messages rest on: a LiveEvent value reaches each observer
 * once and is not handed to an observer that registers after it was set (a screen observing
 * again), while later values reach both.
 */
package app.device.control

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveEventTest {

    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun aValueIsDeliveredOnce_andNotAgainOnReObserve() {
        val screen = Screen().apply { registry.currentState = Lifecycle.State.RESUMED }
        val event = LiveEvent<String>()
        val first = mutableListOf<String>()
        event.observe(screen) { first.add(it) }

        event.value = "open detail"
        // A plain LiveData would hand the value it holds to this new observer at once.
        val later = mutableListOf<String>()
        event.observe(screen) { later.add(it) }

        assertEquals(listOf("open detail"), first)
        assertEquals(emptyList<String>(), later)

        event.value = "show message"
        assertEquals(listOf("open detail", "show message"), first)
        assertEquals(listOf("show message"), later)
    }
}
