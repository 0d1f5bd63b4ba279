/*
 * The camera app's dashboard (SuperHomeFragment, the first screen after the splash) from the start:
 * signed out, its overview and call buttons show the in-development notice and its add-camera button
 * opens the add-device screen; signed in, the camera card or the no-camera panel and the scene row or
 * the no-device panel show as the home has them, the QR button (camera allowed) opens the camera QR
 * scanner, the card's preview opens the camera it names, and in the home list a tap on a home's name
 * switches the home and the manage button opens the homes screen.
 */
package app.home.jobs

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import com.jalrolix.vht.main.ui.addDevice.AddDeviceFragment
import com.jalrolix.vht.main.ui.listHome.ListHomeFragment
import com.jalrolix.vht.main.ui.smart_scene.SceneSteps
import app.ui.dialog.AlertErrorDialog
import local.standin.AppRun
import local.standin.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Each test builds its own AppRun, or SceneSteps for its app, and closes it through use, so no
 * state carries over between tests.
 */
@RunWith(RobolectricTestRunner::class)
class SuperHomeTest {
    /**
     * The in-development notice is matched exactly against the latest toast.
     */
    private val notice = "Tính năng đang phát triển"

    @Test
    fun `signed out, overview and call show the notice and add camera opens the add-device screen`() {
        AppRun().use { app ->
            app.start()
            app.press(R.id.tvOverView)
            assertEquals(notice, ShadowToast.getTextOfLatestToast())
            // Without this reset, the toast left by the overview press would also satisfy the next
            // check, so the call button could show nothing and the test would still pass.
            ShadowToast.reset()
            app.press(R.id.ivCall)
            assertEquals(notice, ShadowToast.getTextOfLatestToast())
            // Signed out, neither the camera preview nor the no-device panel may be on screen.
            assertFalse(app.view<View>(R.id.ivCameraPreview).isShown || app.view<View>(R.id.ivNoDevice).isShown)
            assertTrue(app.view<View>(R.id.btnAddCamera).isShown)
            app.press(R.id.btnAddCamera)
            // Passing the current screen as the message shows which screen opened instead when the
            // check fails.
            assertTrue(app.screen().toString(), app.screen() is AddDeviceFragment)
        }
    }

    @Test
    fun `a home with cameras and a scene shows its first camera, which the preview opens`() {
        SceneSteps().use { steps ->
            steps.device("O cam", "16")
            // "Cam cong" is the first camIpc device seeded, so the camera card is expected to name
            // it rather than "Cam bep".
            steps.device("Cam cong", "camIpc", "device_serial" to "CAM001")
            steps.device("Cam bep", "camIpc", "device_serial" to "CAM002")
            steps.scene("Di ngu")
            val app = steps.app
            // Stored preferences are cleared before start, so the app starts signed out and the
            // session comes only from signIn below.
            app.clients.preferences.clear()
            app.start()
            app.signIn("0912345678", "matkhau123")
            // the devices and the scenes are two requests, answered in either order
            app.settleUntil(200) { app.view<TextView>(R.id.tvCameraName).text.toString() == "Cam cong" && app.view<View>(R.id.rvQuickAction).isShown }
            assertEquals("Cam cong", app.view<TextView>(R.id.tvCameraName).text.toString())
            assertTrue(app.view<View>(R.id.tvCameraName).isShown)
            assertFalse(app.view<View>(R.id.btnAddCamera).isShown)
            assertTrue(app.view<View>(R.id.rvQuickAction).isShown)
            assertFalse(app.view<View>(R.id.btnAddDevice).isShown)

            app.press(R.id.tvQuantityWarning)
            assertEquals(notice, ShadowToast.getTextOfLatestToast())
            // Camera permission is granted before the press, so the QR button runs in its
            // camera-allowed case and the scanner screen is expected.
            shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
            app.press(R.id.ivScanQR)
            assertTrue(app.screen().toString(), app.screen() is QRCodeCameraFragment)
            // The app goes back to the dashboard and settles before the preview press.
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.settle(10)
            app.press(R.id.ivCameraPreview, 30)
            assertTrue(app.screen().toString(), app.screen() is CameraStreamFragment)
            // The stream screen must receive the card's camera name under the "name" argument.
            assertEquals("Cam cong", app.screen().requireArguments().getString("name"))
        }
    }

    @Test
    fun `a home without scenes offers to add a device, and the home list switches and manages the homes`() {
        // The first home has one room with no devices and the second home has no rooms, so no
        // scene row can show.
        AppRun().use { app ->
            app.startWithHomes("Nha Ha Noi" to mapOf("Phong khach" to listOf()), "Nha Hai Phong" to mapOf())
            // the panel follows the home's scenes and devices, two requests
            app.settleUntil(200) { !app.view<View>(R.id.rvQuickAction).isShown && app.view<View>(R.id.ivNoDevice).isShown }
            assertFalse(app.view<View>(R.id.rvQuickAction).isShown)
            assertTrue(app.view<View>(R.id.ivNoDevice).isShown)
            app.press(R.id.ivNoDevice)
            assertTrue(app.screen().toString(), app.screen() is AddDeviceFragment)
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.settle(10)

            // Finding the fragment from one of its views gives the dashboard instance that owns
            // popupChooseHome.
            val dashboard = FragmentManager.findFragment<SuperHomeFragment>(app.view(R.id.tvOverView))
            app.press(R.id.viewSelectHome2)
            // The home is picked in the popup's list by its name, not by its row position.
            tapName(dashboard.popupChooseHome.contentView.findViewById<RecyclerView>(R.id.rvListHome)!!, "Nha Hai Phong")
            app.settle(15)
            assertEquals("Nha Hai Phong", app.view<TextView>(R.id.tvHomeName2).text.toString())

            app.press(R.id.viewSelectHome2)
            Thread.sleep(510)
            // The manage button sits in the same popup, which the second press opened again.
            touch(dashboard.popupChooseHome.contentView.findViewById<View>(R.id.btManagerHome)!!)
            app.settle(10)
            assertTrue(app.screen().toString(), app.screen() is ListHomeFragment)
        }
    }

    @Test
    fun `signed out from the settings, the dashboard shows nothing of the account, and the next account only its own`() {
        AppRun().use { app ->
            app.startWithHomes(
                "Nha Ha Noi" to mapOf("Phong khach" to listOf(Seed("Cam cong", "camIpc", "device_serial" to "CAM001"), Seed("Cam bep", "camIpc", "device_serial" to "CAM002"), Seed("Den tran", "12"))),
                "Nha Hai Phong" to mapOf()
            )
            // The account's texts are the greeting with the profile name, the first camera, the
            // home's name and the room's count of 3, one for each of the three devices seeded in
            // "Phong khach".
            val account = listOf(app.activity.getString(R.string.text_greeting, "Lan Anh"), "Cam cong", "Nha Ha Noi", app.activity.getString(R.string.quantity_room_device, 3))
            // the profile, the homes and the devices are requests answered in any order
            app.settleUntil(200) { texts(app.activity.window.decorView).containsAll(account) }
            assertTrue(texts(app.activity.window.decorView).toString(), texts(app.activity.window.decorView).containsAll(account))
            app.touch(R.id.tabSetting)
            // The third row of the settings list is the one that leads to the sign-out question.
            touch(app.view<RecyclerView>(R.id.rvSetting).findViewHolderForAdapterPosition(2)!!.itemView)
            app.settle(3)
            // The agree button of the dialog's current instance confirms signing out.
            touch(AlertErrorDialog.instance!!.findViewById<View>(R.id.btn_agree)!!)
            app.settle(5)
            // Going back and then to the home tab brings the dashboard up again after the
            // sign-out.
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.settle(10)
            app.touch(R.id.tabHome)
            val shown = texts(app.activity.window.decorView)
            assertTrue(app.screen().toString(), app.view<View>(R.id.tvLogin).isShown)
            // None of the first account's texts may remain on screen once it is signed out.
            assertTrue(shown.toString(), account.none { it in shown })
            assertFalse(app.view<View>(R.id.ivCameraPreview).isShown)

            // A second account, "Minh", is seeded with one camera, so its room count is expected
            // to be 1.
            app.seedHomes("Nha Minh" to mapOf("San" to listOf(Seed("Cam san", "camIpc", "device_serial" to "CAM003"))), phone = "0987654321", name = "Minh")
            app.signIn("0987654321", "matkhau123")
            val minh = listOf(app.activity.getString(R.string.text_greeting, "Minh"), "Cam san", "Nha Minh", app.activity.getString(R.string.quantity_room_device, 1))
            app.settleUntil(200) { texts(app.activity.window.decorView).containsAll(minh) }
            val other = texts(app.activity.window.decorView)
            assertTrue(other.toString(), other.containsAll(minh))
            // The new account's dashboard must show none of the previous account's texts.
            assertTrue(other.toString(), account.none { it in other })
        }
    }

    /** A finger's tap on the name of the list's row that shows it. */
    private fun tapName(list: RecyclerView, name: String) {
        Thread.sleep(510)
        // Only rows currently laid out are searched, through childCount, and first throws if no
        // row's tvHome shows the name.
        touch((0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvHome)!! }.first { it.text == name })
    }
}
