/*
 * App start (job "open the app"): the splash view model loads the video player's native files
 * (none in the assets on the JVM, so nothing is loaded), initializes the Tuya home SDK and, after
 * the one-second hold, posts Ready to the splash screen.
 */
package com.jalrolix.vht.smarthome.dev.ui.splash

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {

    @Test
    fun startPostsReadyAfterTheHold() {
        val viewModel = SplashViewModel(ApplicationProvider.getApplicationContext())
        val states = mutableListOf<SplashViewModel.UiState>()
        viewModel.state.observeForever { states.add(it) }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertTrue(states.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf(SplashViewModel.UiState.Ready), states)
    }
}
