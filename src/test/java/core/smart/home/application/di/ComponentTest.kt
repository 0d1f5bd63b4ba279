/*
 * The app's object graph as the program joins it: the manifest's application starts on
 * SingletonComponentImpl and the local store, MainActivity gets its injected fields with one
 * HomeNavigator behind both navigation fields, and a screen of each module, opened through the
 * activity's navigation graph, gets its injected fields from FragmentCImpl and its view models from
 * Hilt's factory over the component's view-model map.
 */
package core.smart.home.application.di

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.fragment.callback.HomeNavigator
import app.user.database.UserCameraRepository
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.help.HelpViewModel
import com.jalrolix.vht.device_vhome.ui.top.TopViewModel
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryImageFragment
import com.jalrolix.vht.main.ui.login.LoginViewModel
import com.jalrolix.vht.smarthome.dev.AppApplication
import com.jalrolix.vht.smarthome.dev.ui.main.MainActivity
import com.jalrolix.vht.smarthome.dev.ui.main.MainViewModel
import com.jalrolix.vht.smarthome.dev.ui.splash.SplashViewModel
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import javax.inject.Inject

/**
 * The activity is built while each test instance is constructed, so both tests start on a fresh
 * MainActivity at the navigation graph's start destination.
 */
@RunWith(RobolectricTestRunner::class)
class ComponentTest {

    /**
     * setup() runs create, start and resume, so injection and the nav host's first screen have
     * happened by the time the tests run.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    @Test
    fun theApplicationAndMainActivityStartOnTheComponent() {
        // There is no @Config override here, so the manifest's application is used. The typed
        // lookup throws if it is not AppApplication.
        val application = ApplicationProvider.getApplicationContext<AppApplication>()
        // generatedComponent() returns the singleton component Hilt built for the application.
        assertTrue(application.generatedComponent() is SingletonComponentImpl)
        assertNotNull(UserCameraRepository.instance)
        // Realm's stored context being this application shows the application started the local
        // store.
        assertSame(application, Realm.getApplicationContext())

        // An empty list means every @Inject field up the class chain is set; on failure the
        // message lists the null ones.
        assertEquals(emptyList<String>(), unsetInjectedFields(activity))
        assertTrue(activity.appNavigation is HomeNavigator)
        // Both navigation fields must hold the very same HomeNavigator object, not two equal ones.
        assertSame(activity.appNavigation, activity.mainNavigation)
        // Only view models whose lazy delegate has already been read count, so MainViewModel must
        // have been used during setup.
        assertTrue(builtViewModels(activity).contains(MainViewModel::class.java))
    }

    @Test
    fun aScreenOfEachModuleGetsItsFieldsAndViewModels() {
        // Before the clock moves, the nav host shows the start screen, whose view model is
        // SplashViewModel.
        assertScreen(SplashViewModel::class.java)
        // The splash posts Ready after its one-second hold, as SplashViewModelTest shows; 1100 ms
        // lets it move on to the screen backed by TopViewModel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertScreen(TopViewModel::class.java)
        // Each later screen is reached by navigating straight to its destination id with an empty
        // bundle, not through the UI.
        open(R.id.loginFragment)
        assertScreen(LoginViewModel::class.java)
        open(R.id.helpFragment)
        assertScreen(HelpViewModel::class.java)
        open(R.id.galleryImageFragment)
        assertScreen(com.jalrolix.vht.ipccamera.ui.gallery.GalleryViewModel::class.java)
        assertTrue(screen() is GalleryImageFragment)
    }

    /**
     * Idling after navigate lets the fragment transaction run, so the new screen is created and
     * injected before assertScreen looks at it.
     */
    private fun open(destination: Int) {
        host.navController.navigate(destination, Bundle())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * This reads the first child fragment. It assumes the nav host replaces its child on each
     * navigate, leaving the current screen first.
     */
    private fun screen(): Fragment = host.childFragmentManager.fragments[0]

    private fun assertScreen(viewModel: Class<out ViewModel>) {
        val screen = screen()
        // The screen's class name is the assertion message, so a failure names the module's screen
        // that lacks a field.
        assertEquals(screen.javaClass.simpleName, emptyList<String>(), unsetInjectedFields(screen))
        assertTrue(screen.javaClass.simpleName, builtViewModels(screen).contains(viewModel))
    }

    /** The @Inject fields, up the class chain, that are still null. */
    private fun unsetInjectedFields(target: Any) = generateSequence<Class<*>>(target.javaClass) { it.superclass }
        .flatMap { it.declaredFields.asSequence() }
        .filter { it.isAnnotationPresent(Inject::class.java) }
        .filter { it.isAccessible = true; it.get(target) == null }
        .map { it.name }.toList()

    /** The view models that the target's viewModels()/activityViewModels() delegates hold by now. */
    private fun builtViewModels(target: Any) = generateSequence<Class<*>>(target.javaClass) { it.superclass }
        .flatMap { it.declaredFields.asSequence() }
        .filter { Lazy::class.java.isAssignableFrom(it.type) }
        .mapNotNull { field -> field.isAccessible = true; (field.get(target) as Lazy<*>).takeIf { it.isInitialized() }?.value }
        .filterIsInstance<ViewModel>().map<ViewModel, Class<*>> { it.javaClass }.toList()
}
