/*
 * Camera live view (job "watch a camera"): VlcController, the player the IPC camera screen drives,
 * plays the stream address it is given and its listener hears Playing; the screen mutes it, and
 * onPause's stop() ends the stream with Stopped. CameraStreamFragment itself can't compile yet
 * (data binding and other gaps), so the test drives the controller as that screen does.
 */
package app.player.vlc

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.TextureView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.videolan.libvlc.MediaPlayer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VlcControllerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun streamPlays_isMuted_andStopEndsIt() {
        val events = mutableListOf<Int>()
        val player = VlcController(context, TextureView(context)) { events.add(it.type) }

        player.play("rtsp://127.0.0.1:8554/live")
        player.setVolume(0)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(MediaPlayer.Event.Playing in events)
        assertTrue(player.mediaPlayer!!.isPlaying)
        assertEquals(0, player.getVolume())

        player.stop()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MediaPlayer.Event.Stopped, events.last())
        assertFalse(player.mediaPlayer!!.isPlaying)
    }
}
