/*
 * The network check the camera-settings screens make before sending a change: isNetworkConnected is
 * true with a connected active network and false with none.
 */
package app.ui

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkStateTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun connectedOnlyWithAnActiveNetwork() {
        assertTrue(context.isNetworkConnected())

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertFalse(context.isNetworkConnected())
    }
}
