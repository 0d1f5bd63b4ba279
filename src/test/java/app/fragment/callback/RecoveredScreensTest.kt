/*
 * The screens that were missing open from their callers' navigator calls with their layouts (the
 * dashboard, SuperHomeFragment, is the start's, in AppStartTest): a device's detail from the smart
 * home, an IPC camera's settings through its registered clouds to its packages (the payment page,
 * which answers unpaid, is in IpcSettingsTest), and a photo of the IPC gallery.
 */
package app.fragment.callback

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryDetailFragment
import com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexFragment
import com.jalrolix.vht.ipccamera.ui.registered_cloud.RegisteredCloudFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment
import com.jalrolix.vht.smarthome.dev.ui.home2.HomeFragment2
import local.standin.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Runs under Robolectric, so each screen's layout is inflated in the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class RecoveredScreensTest {

    @Test
    fun `the recovered screens open from their callers with their layouts`() {
        // The app starts already signed in, with no homes seeded, so only the navigator's own
        // arguments feed these screens.
        AppRun().startSignedIn().use { app ->
            val navigator = app.activity.appNavigation as HomeNavigator
            // Unlike the walk in NavigationWalkTest, this check asks only for an exact class match
            // and a created view, not a resumed screen.
            fun reach(expected: Class<out Fragment>, call: () -> Unit) {
                call()
                app.settle(5)
                val screen = app.screen()
                assertEquals(expected, screen.javaClass)
                assertNotNull("${expected.simpleName} has its layout", screen.view)
            }
            reach(HomeFragment2::class.java) { navigator.navigateToHomeFragmentFromTop(null) }
            val sensor = DeviceDataResponse(id = "sensor-1", name = "Cam bien cua", status = "online")
            reach(DetailDeviceFragment::class.java) { navigator.navigateToDetailHomeScreen(bundleOf("DEVICE_ITEM" to sensor)) }
            reach(HomeFragment2::class.java) { navigator.navigateBack() }

            // The same camera arguments feed the stream screen and, copied, its settings screen.
            val camera = Bundle().apply { putString("id", "ipc-1"); putString("name", "Camera san"); putString("PARAM_DEVICE_SERIAL", "IPC0001") }
            reach(CameraStreamFragment::class.java) { navigator.openLiveCameraIpcGraph(camera) }
            // Bundle's copy constructor makes a shallow copy, so the settings screen gets its own
            // bundle, apart from the one the stream screen was created with.
            reach(SettingCameraIPCFragment::class.java) { navigator.navigateToSettingCameraIpcFromStream(Bundle(camera)) }
            // Only the device serial is passed on to the registered-clouds screen.
            reach(RegisteredCloudFragment::class.java) { navigator.onPlaybackChanged(bundleOf("PARAM_DEVICE_SERIAL" to "IPC0001")) }
            // The packages screen also gets only the serial, from the registered-clouds step
            // before it.
            reach(ListDordeNexFragment::class.java) { navigator.onZoneUpdated(bundleOf("PARAM_DEVICE_SERIAL" to "IPC0001")) }

            // The photo is a real 16-byte temporary file, and deleteOnExit removes it when the JVM
            // exits.
            val photo = File.createTempFile("snapshot", ".jpg").apply { writeBytes(ByteArray(16)); deleteOnExit() }
            // The gallery detail screen gets the file's path under the key value.
            reach(GalleryDetailFragment::class.java) { navigator.navigateToDetailGallery(bundleOf("value" to photo.path)) }
        }
    }
}
