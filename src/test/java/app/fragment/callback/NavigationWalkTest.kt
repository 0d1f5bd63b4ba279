/*
 * Navigation from MainActivity: the navigator the activity is injected with, holding the main nav
 * host's controller, walks one screen of each area as the screens call it (splash, top, sign-in,
 * the smart home, a lamp, both kinds of camera, a scene), each screen created with the arguments
 * its callers hand on.
 */
package app.fragment.callback

import android.os.Bundle
import androidx.core.os.bundleOf
import app.home.jobs.Seed
import app.home.jobs.seedHomes
import com.jalrolix.VTHome.R
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment
import com.jalrolix.vht.device_vhome.ui.top.TopFragment
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.ui.detailHome.DetailLampFragment
import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment
import com.jalrolix.vht.smarthome.dev.ui.home2.HomeFragment2
import local.standin.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs under Robolectric, so the activity, its fragments and their views live in the JVM, and the
 * main looper only moves when the helpers settle it.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationWalkTest {

    @Test
    fun `the activity's navigator reaches a screen of every area`() {
        // Kotlin's use closes the AppRun when the block ends, even if an assertion inside it
        // fails.
        AppRun().use { app ->
            // the lamp the walk opens is one of the account's devices: a lamp no longer listed goes back
            val ids = app.seedHomes("Nha rieng" to mapOf("Phong khach" to listOf(Seed("Den phong khach", "12"))))
            // The seeding ends by clearing the clients' preferences, so the app starts without a
            // session, and the start is expected to be TopFragment.
            app.start()
            // The cast throws a ClassCastException if the activity's appNavigation is of any type
            // other than HomeNavigator.
            val navigator = app.activity.appNavigation as HomeNavigator
            // Each step calls the navigator, runs five settle rounds, and then checks the top
            // screen. The class must match exactly, so a subclass fails, and the screen must be
            // resumed with its view created.
            fun reach(expected: Class<*>, call: () -> Unit) {
                call()
                app.settle(5)
                val screen = app.screen()
                assertEquals(expected, screen.javaClass)
                assertTrue("${expected.simpleName} shows", screen.isResumed && screen.view != null)
            }
            assertEquals(TopFragment::class.java, app.screen().javaClass)
            reach(LoginSupperFragment::class.java) { navigator.navigateToLoginFromTop(bundleOf("showBack" to true)) }
            // The sign-in goes through the login form's own fields and button, not through the
            // clients.
            app.type(R.id.edtPhoneNumber, "0912345678")
            app.type(R.id.edtPassword, "matkhau123")
            // The 60 settle rounds give the sign-in's request time to answer before the screen is
            // checked.
            app.touch(R.id.btLogin, 60)
            // After signing in the app is back on TopFragment; this is checked directly because no
            // navigator call is involved.
            assertEquals(TopFragment::class.java, app.screen().javaClass)

            reach(HomeFragment2::class.java) { navigator.navigateToHomeFragmentFromTop(null) }
            // getValue throws if the seeding returned no id under this name.
            val lamp = DeviceDataResponse(id = ids.getValue("Den phong khach"), name = "Den phong khach", status = "online")
            reach(DetailLampFragment::class.java) { navigator.openLedDevice(bundleOf("DEVICE_ITEM" to lamp)) }
            // Each detail screen is left with navigateBack before the next one opens, so the home
            // screen must be on top again each time.
            reach(HomeFragment2::class.java) { navigator.navigateBack() }
            val camera = DeviceDataResponse(id = "cam-1", name = "Camera cong", status = "online")
            reach(LiveViewFragment::class.java) {
                navigator.openCameraDetail(bundleOf("cameraInfo" to CameraInfo("C1234", 1, "Camera cong"), "DEVICE_ITEM" to camera))
            }
            reach(HomeFragment2::class.java) { navigator.navigateBack() }
            reach(CameraStreamFragment::class.java) {
                // These arguments are put into a plain Bundle with putString, not built with
                // bundleOf.
                navigator.openLiveCameraIpcGraph(Bundle().apply {
                    putString("id", "ipc-1"); putString("name", "Camera san"); putString("PARAM_DEVICE_SERIAL", "IPC0001")
                })
            }
            reach(HomeFragment2::class.java) { navigator.navigateBack() }
            // The scene screen is the last step and is not left; closing the AppRun ends the walk.
            reach(ManageSelroNiaFragment::class.java) {
                navigator.navigateToManageScene(bundleOf("PARAM_SMART_SCENE" to SelroNia(name = "Di ngu")))
            }
        }
    }
}
