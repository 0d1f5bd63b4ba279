/*
 * Cloud camera settings from the start: the camera app's list, a cloud camera's live
 * view, its settings hub, and the screens the hub opens; each change is read back from the camera
 * cloud stand-in, which keeps the camera's settings. Also the share screens a camera's share
 * button opens.
 */
package app.camera.settings

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SettingsBinding
import app.ui.dialog.AlertErrorDialog
import app.organization.adapter.DayOfWeekViewHolder
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.notificationCamera.AddNotificationScheduleFragment
import com.jalrolix.vht.device.ui.camera.notificationCamera.ChooseTimeScheduleFragment
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment
import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoFragment
import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoView
import com.jalrolix.vht.device.ui.camera.settingCamera.IntroduceCameraFragment
import com.jalrolix.vht.device.ui.camera.settingCamera.ListTimeZoneFragment
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment
import com.jalrolix.vht.device.ui.camera.shareCamera.SettingShareCameraFragment
import app.camera.jobs.CAMERA_CLOUD_SETTINGS
import app.camera.jobs.openCameraHome
import app.camera.jobs.openManualCameraEntry
import app.camera.jobs.startWithCloudCameras
import app.camera.jobs.tapOnScreen
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CloudCameraSettingsTest {

    /** Two cloud cameras; the first one's settings opened from its live view's toolbar. */
    private var home = ""

    private fun AppRun.openHub(): SettingsBinding {
        home = cloudCameraAccount("EZ0001" to "Cam cong", "EZ0002" to "Cam san")
        openCloudCamera()
        tap(R.id.ivRight, 30)
        return (screen() as SettingCameraFragment).binding as SettingsBinding
    }

    private fun AppRun.cameraInfo(serial: String) = runBlocking {
        cameraCloud().getDeviceInfo(clients.preferences.getToken(), serial, "utc").data
    }

    /** The hub shows the camera's name, alarm state, time zone and encryption as the cloud keeps them. */
    @Test
    fun settingsHubShowsTheCamerasSettings() = AppRun().use { run ->
        CameraStandIns(run).use {
            val hub = run.openHub()
            // the alarm (the camera list) and the time zone with the encryption (the camera's info) are two requests, answered in either order
            run.settleUntil(200) { hub.alarmMessageSetting.tvValueSetting.text.toString() == run.activity.getString(R.string.turn_off) &&
                hub.introduceSetting.tvValueSetting.text.toString() == "UTC+07:00" && hub.flipPicturesSetting.toggleButton.isChecked }
            assertEquals("Cam cong", hub.deviceNameTitle.text.toString())
            assertEquals(run.activity.getString(R.string.turn_off), hub.alarmMessageSetting.tvValueSetting.text.toString())
            assertEquals("UTC+07:00", hub.introduceSetting.tvValueSetting.text.toString())
            assertTrue(hub.flipPicturesSetting.toggleButton.isChecked)
        }
    }

    /** The name row renames the camera in the home, and the hub shows the new name. */
    @Test
    fun cameraIsRenamedFromTheHub() = AppRun().use { run ->
        CameraStandIns(run).use {
            run.openHub()
            run.touch(R.id.rl_name_device, 10)
            run.type(R.id.edt_device_name, "Cam cong chinh")
            touch(run.screen().requireView().findViewById<View>(R.id.ivRight)!!)
            run.settle(20)
            // the hub comes back with the name once the cloud has answered, however slow the machine
            run.settleUntil(200) { ((run.screen() as? SettingCameraFragment)?.binding as? SettingsBinding)?.deviceNameTitle?.text?.toString() == "Cam cong chinh" }
            assertTrue(run.screen() is SettingCameraFragment)
            assertEquals("Cam cong chinh", ((run.screen() as SettingCameraFragment).binding as SettingsBinding).deviceNameTitle.text.toString())
            assertEquals(listOf("Cam cong chinh", "Cam san"), runBlocking { run.clients.mainApi.getDevices(home).devices.map { it.name } })
        }
    }

    /** The time zone row lists the cloud's zones with the camera's own marked; a picked zone is set. */
    @Test
    fun timeZonePickedFromTheListIsSet() = AppRun().use { run ->
        CameraStandIns(run).use {
            run.openHub()
            run.touch(R.id.introduce, 20)
            // the zones are the cloud's answer, and so is the hub's new zone, however slow the machine
            run.settleUntil(200) { (run.view<RecyclerView>(R.id.rvTimeZone).adapter?.itemCount ?: 0) > 0 }
            val list = run.view<RecyclerView>(R.id.rvTimeZone)
            assertTrue(run.screen() is ListTimeZoneFragment)
            assertEquals(27, list.adapter!!.itemCount)
            val row = list.findViewHolderForAdapterPosition(20)!!.itemView
            assertEquals("UTC+08:00", row.findViewById<TextView>(R.id.tvTimeZone)!!.text.toString())
            touch(row.findViewById<View>(R.id.viewItem)!!)
            run.settle(30)
            run.settleUntil(200) { ((run.screen() as? SettingCameraFragment)?.binding as? SettingsBinding)?.introduceSetting?.tvValueSetting?.text?.toString() == "UTC+08:00" }
            assertEquals("UTC+08:00", run.cameraInfo("EZ0001").timeZone)
            assertTrue(run.screen() is SettingCameraFragment)
            assertEquals("UTC+08:00", ((run.screen() as SettingCameraFragment).binding as SettingsBinding).introduceSetting.tvValueSetting.text.toString())
        }
    }

    /** A zone the cloud refuses (the camera left the account meanwhile) shows the cloud's message on the list. */
    @Test
    fun refusedTimeZoneShowsTheCloudsMessage() = AppRun().use { run ->
        CameraStandIns(run).use {
            run.openHub()
            run.touch(R.id.introduce, 20)
            // the zones are the cloud's answer, and so is its refusal, however slow the machine
            run.settleUntil(200) { (run.view<RecyclerView>(R.id.rvTimeZone).adapter?.itemCount ?: 0) > 0 }
            runBlocking { run.cameraCloud().deleteDevice(run.clients.preferences.getToken(), "EZ0001") }
            val row = run.view<RecyclerView>(R.id.rvTimeZone).findViewHolderForAdapterPosition(20)!!.itemView
            touch(row.findViewById<View>(R.id.viewItem)!!)
            run.settle(20)
            run.settleUntil(200) { AlertErrorDialog.instance?.takeIf { it.isShowing }?.tvTitle?.text?.toString() == "device not found" }
            assertEquals("device not found", AlertErrorDialog.instance!!.tvTitle.text.toString())
            assertTrue(run.screen() is ListTimeZoneFragment)
        }
    }

    /** The device row opens the camera's introduction, titled, with its model, category and serial as its maker's cloud knows them. */
    @Test
    fun introductionShowsTheCamera() = AppRun().use { run ->
        CameraStandIns(run).use {
            run.cloud.cameraModel("EZ0001", "IPC-C22", "IPC")
            run.openHub()
            run.touch(R.id.settingSleep, 20)
            // the category is asked of the maker's cloud on IO, however slow the machine
            run.settleUntil(200) { run.screen() is IntroduceCameraFragment && run.view<TextView>(R.id.tvProductCategory).text.toString() == "IPC" }
            assertTrue(run.screen() is IntroduceCameraFragment)
            assertEquals(listOf("IPC-C22", "IPC", "EZ0001"), listOf(R.id.tvDeviceType, R.id.tvProductCategory, R.id.tvSerialNo)
                .map { run.view<TextView>(it).text.toString() })
            assertEquals(run.activity.getString(R.string.cam_information), run.view<TextView>(R.id.tvTitle).text.toString())
        }
    }

    /** A camera whose video is not encrypted has it turned on from its settings. */
    @Test
    fun encryptionIsTurnedOn() = AppRun().use { run ->
        CameraStandIns(run).use {
            run.cloudCameraAccount("EZ0001" to "Cam cong", "EZ0002" to "Cam san")
            runBlocking { run.cameraCloud().disableEncryption(run.clients.preferences.getToken(), "EZ0001", VERIFY_CODE) }
            run.openCloudCamera()
            run.tap(R.id.ivRight, 30)
            // the toggle shows the encryption once the camera's info has come, however slow the machine
            run.settleUntil(200) { (run.screen() as? SettingCameraFragment)?.timeZoneResponse != null }
            val toggle = ((run.screen() as SettingCameraFragment).binding as SettingsBinding).flipPicturesSetting.toggleButton
            assertFalse(toggle.isChecked)
            touch(toggle)
            run.settle(20)
            run.settleUntil(200) { AlertErrorDialog.instance?.takeIf { it.isShowing }?.tvTitle?.text?.toString() == "Kích hoạt thành công" }
            assertEquals("Kích hoạt thành công", AlertErrorDialog.instance!!.tvTitle.text.toString())
            assertEquals(1, run.cameraInfo("EZ0001").isEncrypt)
        }
    }

    /**
     * A camera the user adds by hand (the smart home's add screens, then a room of the home) is
     * encrypted as the cloud adds it; its settings' toggle, confirmed, turns the encryption off with
     * the verification code the camera was added with.
     */
    @Test
    fun encryptionIsTurnedOff() = AppRun().use { run ->
        CameraStandIns(run).use {
            try {
                run.startWithCloudCameras()
                val home = runBlocking { run.clients.mainApi.fetchListOrganization() }.organizations.single().id
                runBlocking { run.clients.mainApi.addOrganization("""{"name":"Phòng khách","org_id":"$home"}""".toRequestBody("application/json".toMediaType())) }
                run.openManualCameraEntry()
                run.tapOnScreen(R.id.add_device_btn, 40)
                // the rooms' screen follows the cloud's check and the camera's addition, however slow the machine
                run.settleUntil(200) { run.screen().view?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0) != null }
                touch(run.view<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView)
                run.tapOnScreen(R.id.btn_done, 20)
                run.activity.onBackPressedDispatcher.onBackPressed()
                run.settle(20)
                run.openCameraHome()
                run.settleUntil(200) { run.view<RecyclerView>(R.id.deviceRv).childCount > 0 }
                repeat(2) {
                    touch(run.view<RecyclerView>(R.id.deviceRv).getChildAt(0))
                    run.settle(30)
                }
                run.tap(R.id.ivRight, 30)
                run.settleUntil(200) { (run.screen() as? SettingCameraFragment)?.timeZoneResponse != null }
                val toggle = ((run.screen() as SettingCameraFragment).binding as SettingsBinding).flipPicturesSetting.toggleButton
                assertTrue(toggle.isChecked)
                touch(toggle)
                run.settle(5)
                touch(AlertErrorDialog.instance!!.btnAgree)
                run.settle(20)
                run.settleUntil(200) { AlertErrorDialog.instance?.takeIf { it.isShowing }?.tvTitle?.text?.toString() == "Operation succeeded!" }
                assertEquals("Operation succeeded!", AlertErrorDialog.instance!!.tvTitle.text.toString())
                assertEquals(0, run.cameraInfo("E18962341").isEncrypt)
                assertFalse(toggle.isChecked)
            } finally {
                CAMERA_CLOUD_SETTINGS.forEach { System.clearProperty(it) }
            }
        }
    }

    /** The alarm row's screen turns the motion alarm on, sets its sensitivity and its sound. */
    @Test
    fun motionAlarmIsSet() = AppRun().use { run ->
        CameraStandIns(run).use {
            // a camera that plays an alarm sound, as its cloud reports
            run.cloud.cameraCapabilities("EZ0001", com.google.gson.JsonObject().apply { addProperty("support_alarm_voice", "1") })
            run.openHub()
            run.touch(R.id.alarmMessage, 30)
            assertTrue(run.screen() is NotificationCameraFragment)
            run.touch(R.id.swAlarmMessage, 20)
            run.touch(R.id.item2Cb, 20)
            // the sound's row opens its choices' panel
            run.touch(R.id.rlChooseModeAlarmSound, 5)
            run.touch(R.id.rlMuteMode, 20)
            // each choice is its own request to the camera cloud, however slow the machine
            run.settleUntil(200) { run.cameraInfo("EZ0001").let { it.defence == 1 && it.alarmSoundMode == 2 } &&
                runBlocking { run.cameraCloud().getMotionSensitivityConfig(run.clients.preferences.getToken(), "EZ0001", 1) }.data?.singleOrNull()?.value == "2" }
            val camera = run.cameraInfo("EZ0001")
            assertEquals(1, camera.defence)
            assertEquals(2, camera.alarmSoundMode)
            val sensitivity = runBlocking { run.cameraCloud().getMotionSensitivityConfig(run.clients.preferences.getToken(), "EZ0001", 1) }
            assertEquals("2", sensitivity.data!!.single().value)
            assertEquals(0, run.cameraInfo("EZ0002").defence)
        }
    }

    /** Picks a time in the time picker the given row opens. */
    private fun AppRun.pickTime(row: Int, hour: Int, minute: Int) {
        tap(row, 5)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            updateTime(hour, minute)
            touch(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        settle(5)
    }

    /** The alarm schedule is turned on, then set to a night window on the two days ticked on the day-choosing screen. */
    @Test
    fun alarmScheduleIsSet() = AppRun().use { run ->
        CameraStandIns(run).use {
            run.openHub()
            run.touch(R.id.alarmMessage, 30)
            run.touch(R.id.swTimeSchedule, 30)
            run.touch(R.id.rlScheduleSetting, 30)
            run.pickTime(R.id.viewStartTime, 22, 0)
            run.pickTime(R.id.viewEndTime, 6, 30)
            run.tap(R.id.viewChooseDay, 20)
            val days = (run.screen() as ChooseTimeScheduleFragment).binding.recyclerView
            for (day in 0 until days.adapter!!.itemCount) {
                days.scrollToPosition(day)
                run.settle(1)
                val row = days.findViewHolderForAdapterPosition(day) as DayOfWeekViewHolder
                if (row.binding.tvName.text.toString() !in listOf("Thứ sáu", "Thứ bảy")) touch(row.itemView)
            }
            run.touch(R.id.ivRight, 20)
            val edit = (run.screen() as AddNotificationScheduleFragment).binding
            assertEquals(listOf("Thứ sáu,Thứ bảy", "22:00"), listOf(edit.edtRepeatTime.text.toString(), edit.edtStartTime.text.toString()))
            run.touch(R.id.ivRight, 20)
            run.settleUntil(200) { AlertErrorDialog.instance?.takeIf { it.isShowing }?.tvTitle?.text?.toString() == "Thiết lập thành công" }
            assertEquals("Thiết lập thành công", AlertErrorDialog.instance!!.tvTitle.text.toString())
            val plan = runBlocking { run.cameraCloud().getDefencePlan(run.clients.preferences.getToken(), "EZ0001", 1) }.data
            assertEquals(listOf("22:00", "06:30", "4,5", 1), listOf(plan.startTime, plan.stopTime, plan.period, plan.enable))
        }
    }

    /** A finger put down and lifted on the zone grid's cell. */
    private fun PelreNoView.touch(row: Int, column: Int) {
        val x = cellWidth * (column + 0.5f)
        val y = cellHeight * (row + 0.5f)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))
        }
    }

    /** Cells touched on the motion zone grid are saved as the camera's detection zone. */
    @Test
    fun motionZoneIsDrawn() = AppRun().use { run ->
        CameraStandIns(run).use {
            run.openHub()
            run.touch(R.id.alarmMessage, 30)
            run.touch(R.id.pelreNoRl, 30)
            // the zone the camera has is the cloud's answer, drawn anew when it comes, however slow the machine
            run.settleUntil(200) { (run.screen() as? PelreNoFragment)?.viewModel?.motionAreaResult?.value?.data != null }
            assertTrue(run.screen() is PelreNoFragment)
            val grid = run.view<PelreNoView>(R.id.motionDetectCv)
            grid.touch(0, 0)
            grid.touch(0, 1)
            grid.touch(1, 0)
            run.touch(R.id.ivRight, 20)
            run.settleUntil(200) { run.screen() is NotificationCameraFragment }
            val zone = runBlocking { run.cameraCloud().getMotionDetect(run.clients.preferences.getToken(), "EZ0001", 1) }.data
            assertEquals(listOf(3, 1) + List(16) { 0 }, zone.area)
            assertTrue(run.screen() is NotificationCameraFragment)
        }
    }

    /** The camera's share button opens the share screens; "all access" ticks every permission, and one can be left out. */
    @Test
    fun sharePermissionsAreChosen() = AppRun().use { run ->
        CameraStandIns(run).use {
            run.cameraAccount(CLOUD_PHONE, "Lan Anh", "CAM001" to "Cam cong", "CAM002" to "Cam san")
            run.openCameraTab(CLOUD_PHONE, R.id.tabCamera)
            // the cameras are the cloud's answer, however slow the machine
            run.settleUntil(200) { run.view<RecyclerView>(R.id.deviceRv).childCount > 0 }
            touch(run.view<RecyclerView>(R.id.deviceRv).getChildAt(0))
            run.settle(30)
            // the share button stands in the quick actions, shown once their row is expanded
            run.touch(R.id.btn_expand, 5)
            run.touch(R.id.bt_share, 20)
            run.touch(R.id.btNext, 20)
            assertTrue(run.screen() is SettingShareCameraFragment)
            val boxes = listOf(R.id.cbReplay, R.id.cbWarning, R.id.cbLiveChat, R.id.cbControlPTZ).map { run.view<CheckBox>(it) }
            run.touch(R.id.rlAllAccess)
            assertEquals(listOf(true, true, true, true), boxes.map { it.isChecked })
            run.touch(R.id.rlReplay)
            assertEquals(listOf(false, true, true, true), boxes.map { it.isChecked })
        }
    }
}
