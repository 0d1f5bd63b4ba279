/*
 * Losing and regaining the network with the app running, as the system tells MainActivity's
 * default-network callback: the user is told the app moves to offline mode and offline mode is
 * stored; when the network returns the user is told the app is back to normal and offline mode is
 * cleared. A second loss in a row says nothing more.
 */
package com.jalrolix.vht.smarthome.dev.ui.main

import android.app.Dialog
import android.net.ConnectivityManager
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import local.standin.AppRun
import local.standin.shownTexts
import local.standin.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class NetworkLossTest {

    @Test
    fun losingTheNetworkMovesToOfflineModeAndItsReturnBackToNormal() = AppRun().use { app ->
        // the app's one shared dialog, if an earlier test left it showing on its own activity
        AlertErrorDialog.instance = null
        app.startSignedIn()
        val connectivity = shadowOf(app.activity.getSystemService(ConnectivityManager::class.java))
        val callback = connectivity.networkCallbacks.single()
        val network = ShadowNetwork.newInstance(1)

        connectivity.setActiveNetworkInfo(null)
        callback.onLost(network)
        app.settle(3)
        val offline = AlertErrorDialog.instance!!
        assertTrue(offline.isShowing)
        assertTrue(app.activity.getString(R.string.alert_no_internet_move_offline_mode) in title(offline))
        assertTrue(app.clients.preferences.getBoolean("PREF_OFFLINE_MODE"))
        touch(offline.findViewById<android.view.View>(R.id.btn_confirm)!!)

        callback.onLost(network)
        app.settle(3)
        assertFalse(AlertErrorDialog.instance!!.isShowing)

        callback.onAvailable(network)
        app.settle(3)
        val online = AlertErrorDialog.instance!!
        assertTrue(online.isShowing)
        assertTrue(app.activity.getString(R.string.alert_have_internet_move_nomal) in title(online))
        assertEquals(false, app.clients.preferences.getBoolean("PREF_OFFLINE_MODE"))
    }

    private fun title(dialog: Dialog) = shownTexts(dialog.window!!.decorView)
}
