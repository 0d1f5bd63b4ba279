/*
 * Picking a home's place on the map: from the add-home screen the location row opens the map
 * screen, the user drags the map and names the place, and the position under the map's centre is
 * what the confirm button hands back to the add-home screen. Leaving the map ends its location
 * updates.
 */
package com.jalrolix.vht.main.ui.googleMap

import android.Manifest
import android.app.Application
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.SupportMapFragment
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.listHome.addHome.AddHomeFragment
import com.jalrolix.vht.smarthome.dev.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import local.standin.touch

/**
 * Each test launches its own MainActivity and walks from the add-home screen to the map through
 * openMapFromAddHome.
 */
@RunWith(RobolectricTestRunner::class)
class LocationPickerTest {

    @Test
    fun theDraggedPositionComesBackToTheAddHomeScreen() {
        val (activity, host) = openMapFromAddHome()

        // fragments[0] of the nav host's child manager is the screen now showing.
        val map = host.childFragmentManager.fragments[0] as GoogleMapFragment
        val surface = (map.childFragmentManager.findFragmentById(R.id.containerMap) as SupportMapFragment).requireView()
        // This is the camera target before the drag, the reference for the direction checks below.
        val start = map.googleMap!!.cameraPosition.target
        // The drag goes through the map's own view: 100 px right and 60 px down from (50, 50).
        drag(surface, 100f, 60f)
        map.binding.edtSearch.setText("12 Hàng Bài, Hoàn Kiếm")
        // ivRight is the toolbar button that confirms the pick and returns to add-home.
        touch(map.binding.toolbar.binding.ivRight)
        idle(100)

        assertTrue(host.childFragmentManager.fragments[0] is AddHomeFragment)
        // The pick comes back through the activity's shareViewModel, which both screens can reach.
        val picked = activity.shareViewModel.addressLiveData.value!!
        // A drag down moves the centre to a point north of the start, so its latitude is higher.
        assertTrue("dragged down, the map shows what lies north", picked.lat > start.latitude)
        assertTrue("dragged right, the map shows what lies west", picked.long < start.longitude)
    }

    @Test
    fun leavingTheMapEndsItsLocationUpdates() {
        val (activity, host) = openMapFromAddHome()
        // The shadow records every location request the app registers, for each provider.
        val locationManager = shadowOf(activity.getSystemService(LocationManager::class.java))
        // This checks that the map asked for GPS updates, so the isEmpty check after leaving
        // proves they were removed.
        assertTrue(locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty())

        // ivLeft is the toolbar's back button.
        touch((host.childFragmentManager.fragments[0] as GoogleMapFragment).binding.toolbar.binding.ivLeft)
        idle(100)

        assertTrue(host.childFragmentManager.fragments[0] is AddHomeFragment)
        assertTrue(locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty())
    }

    /** With location granted, the app starts and the add-home screen's location row opens the map. */
    private fun openMapFromAddHome(): Pair<MainActivity, NavHostFragment> {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Location is granted before launch, so the map starts without a permission prompt.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // setup drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // idleFor advances the paused main looper's clock by 1100 ms and runs every task due in
        // that time, including delayed ones posted at start.
        idle(1100)
        // The test navigates straight to add-home, with empty arguments.
        host.navController.navigate(R.id.addHomeFragment, Bundle())
        idle(100)
        // dividerView is the view on the add-home screen whose tap opens the map.
        touch((host.childFragmentManager.fragments[0] as AddHomeFragment).binding.dividerView)
        idle(100)
        return activity to host
    }

    /**
     * The three events share one downTime, so the view sees a single gesture: from (50, 50)
     * through the midpoint to (50 + dx, 50 + dy).
     */
    private fun drag(view: android.view.View, dx: Float, dy: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 50f + dx / 2, 50f + dy / 2, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 50f + dx, 50f + dy, 0))
        idle(100)
    }

    /**
     * Advances the main looper's clock by millis and runs whatever falls due, so delayed posts
     * fire as well.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
