/*
 * EZVIZ camera live view (job "watch a camera"): EasyLiveView creates the SDK player for the
 * camera, startLive shows the loading overlay and starts live play, and the player's play-success
 * message clears the overlay and reapplies the sound choice, leaving the view in live mode.
 */
package com.jalrolix.vht.device.widget

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.jalrolix.VTHome.R
import com.jalrolix.vht.core.model.camera.CameraInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EasyLiveViewTest {

    @Test
    fun startLiveEndsPlayingWithTheLoadingOverlayHidden() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme)
        val view = EasyLiveView(context)
        view.initCamera(CameraInfo(deviceSerial = "C12345678", channelNo = 1, channelName = "Gate"))

        view.startLive()
        assertEquals(View.VISIBLE, view.binding.layoutLoading.visibility)
        assertEquals(EasyLiveView.Companion.PlaybackMode.LIVE, view.mode)

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, view.binding.layoutLoading.visibility)
        assertTrue(view.binding.btnSound.isActivated)
    }
}
