/*
 * The registered cloud plans are judged against network time: NtpTimeSyncTask, as the plans screen runs
 * it, asks the SNTP server the setting names (the NTP stand-in, whose clock runs three days ahead of this
 * machine's) and the screen's reference time becomes the server's, not the device's.
 */
package app.ui.cloud

import android.app.Application
import com.jalrolix.vht.ipccamera.ui.registered_cloud.RegisteredCloudFragment
import kotlinx.coroutines.runBlocking
import local.standin.NtpStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkTimeTest {

    private val threeDays = 3 * 24 * 3600_000L

    @Test
    fun thePlansScreenTakesTheTimeServersClock() = runBlocking {
        val previous = listOf("ntp.host", "ntp.port").associateWith { System.getProperty(it) }
        NtpStandIn(threeDays).use { ntp ->
            System.setProperty("ntp.host", "127.0.0.1")
            System.setProperty("ntp.port", ntp.port.toString())
            try {
                val screen = RegisteredCloudFragment()
                NtpTimeSyncTask(screen).invoke(this)
                assertEquals((System.currentTimeMillis() + threeDays).toDouble(), screen.createdAtMillis.toDouble(), 5_000.0)
            } finally {
                previous.forEach { (key, value) -> System.setProperty(key, value) }
            }
        }
    }
}
