/*
 * On the camera app's event tab the user filters the AI events by event type, camera and
 * day, marks one or all read, deletes checked ones and downloads an event's clip; what changes
 * shows on the list and at the cloud stand-in.
 */
package app.camera.events

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment
import com.jalrolix.vht.main.model.home.SearchEventRequest
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.openTile
import local.standin.touch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Each test builds its own app run with `AppRun().use`, so the run is closed even when an
 * assertion fails. Events are reported for two cameras, IPC0001 ("Camera cong") and IPC0002
 * ("Camera san"), both set up by `openEvents`.
 */
@RunWith(RobolectricTestRunner::class)
class CameraEventsActionsTest {

    /**
     * Walks the child fragments depth first, each fragment before its own children, without the
     * receiver itself. This lets `openEvents` find the `HistoryFragment` however deep the camera
     * screen nests it.
     */
    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    /** Noon of the day [daysAgo] days back, plus [minutes]. */
    private fun noon(daysAgo: Int, minutes: Int = 0) = Calendar.getInstance().apply {
        // Only day, hour and minute are set, so seconds and milliseconds keep the current clock's
        // values. For example, `noon(1)` is yesterday at 12:00 and `noon(0, 30)` is today at
        // 12:30.
        add(Calendar.DAY_OF_MONTH, -daysAgo); set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, minutes)
    }.timeInMillis

    /** Two cameras report the AI events (serial, type, time, clip); the user opens the camera app's event tab. */
    private fun openEvents(app: AppRun, events: List<Triple<String, Int, Long>>, videoUrl: String = ""): HistoryFragment {
        // The home and its cameras are created through the API clients before the app runs, so the
        // app finds them on its first load.
        val json = "application/json".toMediaType()
        app.clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        app.clients.signIn("0912345678", "matkhau123")
        runBlocking {
            val home = app.clients.mainApi.addOrganization("""{"name":"Nha rieng"}""".toRequestBody(json))
            listOf("IPC0001" to "Camera cong", "IPC0002" to "Camera san").forEach { (serial, name) ->
                app.clients.mainApi.addCameraDevice("""{"name":"$name","orgId":"${home.id}","cameraSerial":"$serial"}""".toRequestBody(json))
            }
        }
        // Every event gets the same `videoUrl`. The default empty value is used by all tests
        // except the download test.
        events.forEach { (serial, type, at) ->
            app.cloud.reportCameraEvent("0912345678", "ai", JsonObject().apply {
                addProperty("deviceId", serial); addProperty("type", type); addProperty("createDate", at); addProperty("videoUrl", videoUrl)
            })
        }
        // The preferences that the API sign-in above filled are cleared before the app starts, so
        // the app signs in through its own sign-in screen.
        app.clients.preferences.clear()
        app.start()
        app.signIn("0912345678", "matkhau123")
        // Tile 1 opens the camera app. The tab is tapped only after a settle, so the screen exists
        // when the tap is made.
        app.openTile(1)
        app.settle(15)
        app.tap(R.id.tabEvent, 40)
        val history = app.screen().all().filterIsInstance<HistoryFragment>().first()
        // the list shows once both the devices and the day's search have answered, however slow the machine
        app.settleUntil(200) { rows(history).isNotEmpty() }
        return history
    }

    /**
     * Counts only the visible rows the RecyclerView has laid out as children, not every adapter
     * item. Indexes such as `rows(history)[1]` therefore refer to on-screen order.
     */
    private fun rows(history: HistoryFragment): List<View> =
        history.binding.recyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.filter { it.visibility == View.VISIBLE }

    /** The camera names of the shown events, read as the user does: the list scrolled row by row, then back to its top. */
    private fun names(history: HistoryFragment): List<String> {
        val list = history.binding.recyclerView
        // Each position is scrolled to and the looper idled, so its row is bound before it is
        // read. Rows with no bound holder, or hidden rows, are dropped by `mapNotNull`.
        val names = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { position ->
            list.scrollToPosition(position)
            ShadowLooper.idleMainLooper()
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.visibility == View.VISIBLE }
                ?.let { it.findViewById<TextView>(R.id.tvCameraName)!!.text.toString() }
        }
        // Scrolling back to the top afterwards keeps `rows` and the touches that follow pointed at
        // the first rows.
        list.scrollToPosition(0)
        ShadowLooper.idleMainLooper()
        return names
    }

    /**
     * An unread event shows its `view_read` mark. The count covers only the rows `rows` returns.
     */
    private fun unreadMarks(history: HistoryFragment) = rows(history).count { it.findViewById<View>(R.id.view_read)!!.visibility == View.VISIBLE }

    private fun cloudEvents(app: AppRun) = runBlocking {
        // The search spans from 0 to `Long.MAX_VALUE` and reads only page 1. The order of `events`
        // is the order the cloud answers in.
        app.clients.mainApi.searchAIEvent(SearchEventRequest(startTime = 0, endTime = Long.MAX_VALUE, page = 1)).data.events
    }

    /**
     * Returns null when no dialog was shown yet or the latest dialog has no `tv_title`.
     */
    private fun dialogTitle() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title)?.text?.toString()

    @Test
    fun `the events are filtered by event type, camera and day`() {
        AppRun().use { app ->
            val history = openEvents(app, listOf(Triple("IPC0001", 17, noon(0, 30)), Triple("IPC0002", 6, noon(0, 20)),
                Triple("IPC0002", 17, noon(0, 10)), Triple("IPC0001", 6, noon(1))))
            // Only the three events of today are listed, newest first. The event from one day back
            // is left out by the day filter.
            assertEquals(listOf("Camera cong", "Camera san", "Camera san"), names(history))

            touch(history.binding.textView4)
            app.settle(3)
            // The type sheet is found by its tag. Row 2 is the third event type offered, and it
            // leaves one of the day's events, which is the one the next assertions expect.
            val types = history.childFragmentManager.findFragmentByTag("BottomSheetChosseEventTypeFragment") as app.history.event.ChooseEventSheet
            touch(types.binding.recyclerView.getChildAt(2))
            app.settleUntil(200) { names(history) == listOf("Camera san") }
            assertEquals(app.activity.getString(R.string.human_intrustion), history.binding.textView4.text.toString())
            assertEquals(listOf("Camera san"), names(history))

            touch(history.binding.textView1)
            app.settle(3)
            val cameras = history.childFragmentManager.findFragmentByTag("BottomSheetChosseCameraFragment") as app.history.event.ChooseCameraSheet
            // Row 0 is tapped, then row 1. The sheet is dismissed by code, and the label then
            // reads "Camera cong". Under the type still chosen, no event of today remains for that
            // camera.
            touch(cameras.binding.recyclerView.getChildAt(0))
            app.settle(2)
            touch(cameras.binding.recyclerView.getChildAt(1))
            cameras.dismiss()
            app.settle(20)
            assertEquals("Camera cong", history.binding.textView1.text.toString())
            assertEquals(emptyList<String>(), names(history))

            touch(history.binding.textView2)
            app.settle(3)
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // The picker is moved to the day before, with year, month and day taken from
            // `noon(1)`. Confirming it searches that day with the type and camera filters still
            // set.
            Calendar.getInstance().apply { timeInMillis = noon(1) }.let {
                picker.updateDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH))
            }
            touch(picker.getButton(DialogInterface.BUTTON_POSITIVE))
            // the day's search answers later under load
            repeat(10) { if (names(history).isEmpty()) app.settle(10) }
            // Only the event of one day back, from IPC0001, passes all three filters.
            assertEquals(listOf("Camera cong"), names(history))
        }
    }

    @Test
    fun `tapping an event marks it read at the cloud`() {
        AppRun().use { app ->
            val history = openEvents(app, listOf(Triple("IPC0001", 17, noon(0, 30)), Triple("IPC0002", 6, noon(0, 20))))
            // Row 1 is the 12:20 event of "Camera san". The check expects the cloud's page in the
            // same order as the list, so only the second flag turns true.
            touch(rows(history)[1])
            app.settleUntil(200) { cloudEvents(app).map { it.isRead } == listOf(false, true) }
            assertEquals(listOf(false, true), cloudEvents(app).map { it.isRead })
        }
    }

    @Test
    fun `read all clears the unread marks and reads every event at the cloud`() {
        AppRun().use { app ->
            val history = openEvents(app, listOf(Triple("IPC0001", 17, noon(0, 30)), Triple("IPC0002", 6, noon(0, 20))))
            // Both events start unread, and `textView6` is the read-all control.
            assertEquals(2, unreadMarks(history))
            touch(history.binding.textView6)
            app.settleUntil(200) { unreadMarks(history) == 0 }
            assertEquals(0, unreadMarks(history))
            assertEquals(listOf(true, true), cloudEvents(app).map { it.isRead })
        }
    }

    @Test
    fun `read all while the cloud can't be reached tells the user and leaves the events unread`() {
        AppRun().use { app ->
            val history = openEvents(app, listOf(Triple("IPC0001", 17, noon(0, 30)), Triple("IPC0002", 6, noon(0, 20))))
            // Closing the cloud before the tap makes the read-all request fail.
            app.cloud.close()
            touch(history.binding.textView6)
            // The failure is told in the app's one alert by the screen (read all failed) and by the network layer
            // (offline mode), handed to the main thread from two threads, so either may be the last one shown.
            val told = setOf(R.string.read_all_event_failed, R.string.alert_no_internet_move_offline_mode).map { app.activity.getString(it) }
            app.settleUntil(200) { dialogTitle() in told }
            // A failed read-all leaves both unread marks on the list.
            assertEquals(2, unreadMarks(history))
            assertTrue(dialogTitle(), dialogTitle() in told)
        }
    }

    @Test
    fun `a checked event is deleted from the list and the cloud`() {
        AppRun().use { app ->
            val history = openEvents(app, listOf(Triple("IPC0001", 17, noon(0, 30)), Triple("IPC0002", 6, noon(0, 20))))
            // A long press checks row 0, the 12:30 event of "Camera cong". `textView3` then asks
            // for deletion, and `btn_agree` confirms it in the dialog.
            rows(history)[0].performLongClick()
            app.settle(3)
            touch(history.binding.textView3)
            app.settle(3)
            touch(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree)!!)
            app.settleUntil(200) { names(history) == listOf("Camera san") }
            assertEquals(listOf("Camera san"), names(history))
            // The cloud keeps only the event of IPC0002, matching the list and the success toast.
            assertEquals(listOf("IPC0002"), cloudEvents(app).map { it.deviceId })
            assertEquals(app.activity.getString(R.string.delete_event_success), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun `deleting while the cloud can't be reached tells the user and keeps the event`() {
        AppRun().use { app ->
            val history = openEvents(app, listOf(Triple("IPC0001", 17, noon(0, 30)), Triple("IPC0002", 6, noon(0, 20))))
            rows(history)[0].performLongClick()
            app.settle(3)
            // The cloud is closed only after the row is checked, so only the delete request is
            // affected. The list must then still show both events.
            app.cloud.close()
            touch(history.binding.textView3)
            app.settle(3)
            touch(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree)!!)
            app.settleUntil(200) { dialogTitle() == app.activity.getString(R.string.delete_event_failed) }
            assertEquals(app.activity.getString(R.string.delete_event_failed), dialogTitle())
            assertEquals(listOf("Camera cong", "Camera san"), names(history))
        }
    }

    @Test
    fun `an event's clip is downloaded to the phone`() {
        // The local server holds exactly one response, the clip body. Each event's `videoUrl`
        // points to that server.
        MockWebServer().use { storage ->
            storage.enqueue(MockResponse().setBody(Buffer().write("clip of the event".toByteArray())))
            AppRun().use { app ->
                val history = openEvents(app, listOf(Triple("IPC0001", 17, noon(0, 30))), storage.url("/clips/ev1.mp4").toString())
                touch(rows(history)[0].findViewById(R.id.imvDownload)!!)
                app.settleUntil(200) { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.download_event_success) }
                assertEquals(app.activity.getString(R.string.download_event_success), ShadowToast.getTextOfLatestToast())
                // Every `.mp4` file under `filesDir`, at any depth, is collected. The check
                // expects exactly one file with the served text, wherever the app stored it.
                val saved = app.activity.filesDir.walk().filter { it.isFile && it.name.endsWith(".mp4") }.map { it.readText() }.toList()
                assertEquals(listOf("clip of the event"), saved)
            }
        }
    }
}
