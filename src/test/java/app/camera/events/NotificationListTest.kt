/*
 * The notifications list, opened from the dashboard's bell under its title, shows the
 * system events the account's cameras reported to the cloud, marks them all read there, and
 * deletes a checked one; the app bar's cancel ends the choosing. A list that can't be fetched ends
 * its load as failed.
 */
package app.camera.events

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.device.event.LoadState
import app.notification.event.NotificationRefreshListener
import app.ui.dialog.AlertErrorDialog
import com.google.gson.JsonObject
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment
import com.jalrolix.vht.main.model.home.SearchEventRequest
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

@RunWith(RobolectricTestRunner::class)
class NotificationListTest {

    @Test
    fun `the bell lists the cameras' events, marks them read and deletes a checked one`() {
        AppRun().use { app ->
            app.startSignedIn()
            val now = System.currentTimeMillis()
            listOf("Camera offline" to 2, "Camera online" to 1).forEachIndexed { i, (text, type) ->
                app.cloud.reportCameraEvent("0912345678", "system", JsonObject().apply {
                    addProperty("deviceId", "IPC000$i"); addProperty("eventType", type)
                    addProperty("createDate", now - 60_000L * (i + 1)); addProperty("stringDescription", text)
                })
            }
            app.tap(R.id.ivNotification, 30)
            assertEquals(NotificationFragment::class.java, app.screen().javaClass)
            val screen = app.screen() as NotificationFragment
            assertEquals(app.activity.getString(R.string.dashboard_notification), screen.binding.toolbar.stringTitle)
            val list: RecyclerView = screen.binding.recyclerView
            fun unreadMarks() = (0 until list.childCount).count { list.getChildAt(it).findViewById<View>(R.id.view_read)!!.visibility == View.VISIBLE }
            // the events answer later under load
            app.settleUntil(200) { list.childCount > 0 }
            assertEquals(2, list.childCount)
            assertEquals(2, unreadMarks())
            fun cloudEvents() = runBlocking { app.clients.mainApi.searchSystemEvent(SearchEventRequest(page = 1)).data.events }

            touch(screen.binding.tvAction)
            app.settleUntil(200) { unreadMarks() == 0 }
            assertEquals(0, unreadMarks())
            assertEquals(listOf(true, true), cloudEvents().map { it.isRead })

            // a long press starts choosing; the app bar's cancel ends it
            list.getChildAt(0).performLongClick()
            app.settle(3)
            val cancel = screen.binding.toolbar.binding.tvRight
            assertEquals(app.activity.getString(R.string.cancel), cancel.text.toString())
            touch(cancel)
            app.settle(3)
            assertFalse(cancel.isShown || screen.binding.rootLayout.isShown)

            list.getChildAt(0).performLongClick()
            app.settle(3)
            // the screen's delete action, not a row's title of the same id
            touch(screen.binding.tvTitle)
            app.settle(3)
            touch(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree)!!)
            app.settleUntil(200) { cloudEvents().size < 2 }
            assertEquals(listOf("Camera online"), cloudEvents().map { it.stringDescription })
        }
    }

    @Test
    fun `marking all read while the cloud can't be reached tells the user and leaves the list unread`() {
        AppRun().use { app ->
            // the list has come before the cloud goes
            val screen = openListOfOneUnreadEvent(app)
            app.cloud.close()
            touch(screen.binding.tvAction)
            app.settleUntil(200) { AlertErrorDialog.instance?.isShowing == true }
            val row = screen.binding.recyclerView.getChildAt(0)
            assertEquals(View.VISIBLE, row.findViewById<View>(R.id.view_read)!!.visibility)
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(app.activity.getString(R.string.read_all_event_failed),
                dialog.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())
        }
    }

    @Test
    fun `events read on another phone show as read after a pull to refresh`() {
        AppRun().use { app ->
            val screen = openListOfOneUnreadEvent(app)
            val list = screen.binding.recyclerView
            fun unreadMark() = list.getChildAt(0).findViewById<View>(R.id.view_read)!!.visibility
            assertEquals(View.VISIBLE, unreadMark())
            runBlocking { app.clients.mainApi.setReadAllSystemEvent("{}".toRequestBody("application/json".toMediaType())) }

            // the pull to refresh's handler (the layout calls it once its spinner's animation ends,
            // which needs frames drawn on a screen)
            NotificationRefreshListener(screen).onRefresh()
            app.settleUntil(200) { unreadMark() != View.VISIBLE }
            assertEquals(1, list.childCount)
            assertEquals(View.GONE, unreadMark())
        }
    }

    @Test
    fun `opening the list while the cloud can't be reached ends its load as failed`() {
        AppRun().use { app ->
            app.startSignedIn()
            app.cloud.close()
            app.tap(R.id.ivNotification, 30)
            val screen = app.screen() as NotificationFragment
            app.settleUntil(200) { screen.viewModel.loadingState.value != null }
            assertEquals(LoadState.FAIL, screen.viewModel.loadingState.value)
        }
    }

    /** Signs in with one unread camera event at the cloud and opens the bell's list once it has come. */
    private fun openListOfOneUnreadEvent(app: AppRun): NotificationFragment {
        app.startSignedIn()
        app.cloud.reportCameraEvent("0912345678", "system", JsonObject().apply {
            addProperty("deviceId", "IPC0001"); addProperty("eventType", 2)
            addProperty("createDate", System.currentTimeMillis() - 60_000L); addProperty("stringDescription", "Camera offline")
        })
        app.tap(R.id.ivNotification, 30)
        val screen = app.screen() as NotificationFragment
        app.settleUntil(200) { screen.binding.recyclerView.childCount > 0 }
        return screen
    }
}
