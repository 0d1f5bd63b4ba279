/*
 * Gallery video playback (job "watch a saved video"): the LibVLC chain the gallery screen builds
 * on a VlcController starts on a saved file and reports Playing to the controller's listener;
 * release() stops the player. GalleryDetailFragment and its PlayerEventListener can't compile yet
 * (data binding and other gaps), so this builds the chain as startPlayback does.
 */
package app.player.vlc

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.TextureView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VlcControllerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun savedVideoPlays_andReleaseStopsIt() {
        val video = File(context.filesDir, "camera_1.mp4").apply { writeBytes(ByteArray(2048)) }
        val events = mutableListOf<Int>()
        val controller = VlcController(context, TextureView(context)) { events.add(it.type) }

        controller.libVlc = LibVLC(controller.context)
        controller.media = Media(controller.libVlc, video.path).apply { setHWDecoderEnabled(true, false) }
        controller.mediaPlayer = MediaPlayer(controller.libVlc).apply {
            setMedia(controller.media)
            setEventListener(controller.eventListener)
            setVideoTrackEnabled(true)
        }
        controller.vlcVout = controller.mediaPlayer!!.vlcVout.apply {
            setVideoView(controller.textureView)
            setWindowSize(1080, 608)
            attachViews()
        }
        controller.mediaPlayer!!.play()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MediaPlayer.Event.Playing, events.last { it != MediaPlayer.Event.Vout })
        controller.release()
        assertFalse(controller.mediaPlayer!!.isPlaying)
    }
}
