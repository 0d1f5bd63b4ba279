/*
 * Runtime permissions (microphone for talk-back, storage for snapshots, location for Wi-Fi set-up):
 * a granted permission answers at once without asking; a missing one is asked for through the
 * headless PermissionFragment, and the system's answer comes back as the request's result.
 */
package app.permission

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionRequesterTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * The fragment is added with commitNow so it is attached before any request runs and its child
     * fragment manager can hold the asking fragment.
     */
    private val screen = Fragment().also {
        activity.supportFragmentManager.beginTransaction().add(it, "screen").commitNow()
    }

    @Test
    fun grantedPermissionAnswersAtOnce_withoutAsking() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val answers = mutableListOf<Boolean>()

        // The answer arrives synchronously during subscribe, so it is already in answers on the
        // next line.
        PermissionRequester(screen).request(Manifest.permission.RECORD_AUDIO).subscribe { answers.add(it) }

        assertEquals(listOf(true), answers)
        // No system request was made for a permission already granted.
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun missingPermissionIsAsked_andTheDenialComesBack() {
        val answers = mutableListOf<PermissionResult>()

        // TRIGGER passed through ensureEach starts the check for each listed permission.
        Observable.just(PermissionRequester.TRIGGER)
            .compose(PermissionRequester(screen).ensureEach(Manifest.permission.ACCESS_FINE_LOCATION))
            .subscribe { answers.add(it) }
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // The asking fragment sits under the screen's child fragment manager, found by
        // PermissionRequester.TAG.
        val asker = screen.childFragmentManager.findFragmentByTag(PermissionRequester.TAG) as PermissionFragment
        // The system's answer is delivered by calling the callback directly with a denial.
        asker.onRequestPermissionsResult(42, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_DENIED))

        // Exactly one result comes back, not granted and marked as permanently denied.
        assertEquals(1, answers.size)
        assertEquals(false, answers[0].granted)
        assertTrue(answers[0].permanentlyDenied)
    }
}
