/*
 * Sign-in and restart rest on this: the token a sign-in stores through one RxPreferences is read back
 * by a new instance over the app's same SharedPreferences (as after a restart, when DI builds a new one).
 * Choosing a home (saved as its JSON) makes it the current one that the home id and name come from.
 */
package core.smart.home.base.prefs

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxPreferencesImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun savedTokenIsReadByANewInstance() {
        RxPreferencesImpl(context).apply {
            clear()
            setTokens("Bearer abc", "device-1")
        }

        val afterRestart = RxPreferencesImpl(context)
        assertEquals("Bearer abc", afterRestart.token())
        assertEquals("device-1", afterRestart.deviceToken)
    }

    @Test
    fun chosenHomeIsTheCurrentHome() {
        RxPreferencesImpl(context).apply {
            clear()
            setOrganization("""{"id":"h1","name":"Nhà 1"}""")
            homeJson = """{"id":"h2","name":"Nhà 2"}"""
        }

        val prefs = RxPreferencesImpl(context)
        assertEquals("h2", prefs.homeId)
        assertEquals("Nhà 2", prefs.homeName)
    }
}
