/*
 * From the start: the camera relay's authorization of the signed-in user lapses; the camera's
 * live view, opened from the dashboard, gets the relay's 401, tells the user and offers a retry, and
 * the app drops its connections (the web socket it keeps open); back on the dashboard it registers
 * with the relay again, and the live view then plays.
 */
package app.camera.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.camera.binding.CameraBaseBinding
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import local.standin.AppRun
import local.standin.DeviceStates
import local.standin.LocalGatewayStandIn
import local.standin.RelayStandIn
import local.standin.shownTexts
import local.standin.touch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelayExpiryTest {

    private val app = AppRun()
    private val relay = RelayStandIn(null).also {
        System.setProperty("relay.host", "127.0.0.1")
        System.setProperty("relay.port", it.port.toString())
    }
    // the web socket the app keeps open while signed in
    private val socket = LocalGatewayStandIn("gw1", DeviceStates(), 0).also {
        System.setProperty("ws.host", "127.0.0.1")
        System.setProperty("ws.port", it.port.toString())
    }

    @After
    fun stop() {
        app.close()
        relay.close()
        socket.close()
        listOf("relay.host", "relay.port", "ws.host", "ws.port").forEach { System.clearProperty(it) }
    }

    private fun openLiveView(): CameraStreamFragment {
        app.openCameraHome()
        // the cameras come from the cloud, however slow the machine
        app.settleUntil(200) { app.view<RecyclerView>(R.id.deviceRv).childCount > 0 }
        touch(app.view<RecyclerView>(R.id.deviceRv).getChildAt(0))
        app.settle(30)
        return app.screen() as CameraStreamFragment
    }

    @Test
    fun anExpiredRelayAuthorizationIsShownAndTheAppRegistersAgain() {
        app.startWithCameras("CAM001" to "Cam cong")
        // the web socket opens and the dashboard registers with the relay in the background, however slow the machine
        app.settleUntil(200) { socket.usersOnline == 1 && app.clients.preferences.getUserId()?.let(relay::isRegistered) == true }
        val user = app.clients.preferences.getUserId()!!
        assertEquals(1, socket.usersOnline)
        relay.expire(user)

        val live = openLiveView()
        // until the relay's 401 is shown and the web socket is closed, however slow the machine
        app.settleUntil(200) { AlertErrorDialog.instance?.isShowing == true && socket.usersOnline == 0 }
        val dialog = AlertErrorDialog.instance!!
        assertTrue(dialog.isShowing)
        assertTrue(shownTexts(dialog.window!!.decorView).toString(), "Server return error 401" in shownTexts(dialog.window!!.decorView))
        // the retry button
        assertTrue((live.binding as CameraBaseBinding).avatarImage.isShown)
        assertFalse(relay.isRegistered(user))
        // the app drops its connections with the session
        assertEquals(0, socket.usersOnline)

        dialog.dismiss()
        repeat(2) { app.activity.onBackPressedDispatcher.onBackPressed(); app.settle(10) }
        app.settleUntil(200) { relay.isRegistered(user) }
        assertTrue(relay.isRegistered(user))

        val again = openLiveView()
        app.settleUntil(200) { !again.requireView().findViewById<View>(R.id.fragment_camera_stream_pg_loading)!!.isShown }
        assertFalse(again.requireView().findViewById<View>(R.id.fragment_camera_stream_pg_loading)!!.isShown)
    }
}
