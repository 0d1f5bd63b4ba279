/*
 * IPC camera settings from the start: each reached from the camera's settings screen as a
 * user touches its rows, against the relay stand-in's camera, which keeps what the app sets on it.
 */
package app.camera.settings

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.SeekBar
import com.jalrolix.vht.ipccamera.ui.firmwarecamera.FirmwareCameraFragment
import com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexFragment
import com.jalrolix.vht.main.model.camera_cloud.CheckCloudRequest
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonObject
import com.jalrolix.vht.ipccamera.ui.registered_cloud.RegisteredCloudFragment
import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment
import app.device.relay.Labels
import app.device.relay.Samples
import android.widget.RadioButton
import android.widget.TextView
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.AddScheduleAlarmSettingFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.ListScheduleAlarmSettingFragment
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.camera.settings.TimeZoneViewHolder
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera.InformationCameraIPCFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.setttingvideo.VideoSettingCameraFragment
import local.standin.AppRun
import local.standin.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog

/**
 * Each test opens its own AppRun and CameraStandIns through use, so both are closed when the test
 * body returns or throws. The relay camera "CAM001" is set up before openIpcSettings, so the
 * settings screen reads those values on its first load rather than after a later change.
 */
@RunWith(RobolectricTestRunner::class)
class IpcSettingsTest {

    /**
     * Returns the TextView's text converted to a String, because assertEquals against a plain
     * String compares with equals and a CharSequence of another class would not match.
     */
    private fun AppRun.text(id: Int) = view<TextView>(id).text.toString()

    /** A size as the screens write it, in this machine's locale. */
    private fun gb(size: Int) = String.format("%.1fGB", size.toDouble())

    /** Touches a row that opens a bottom sheet, then the sheet's option. */
    private fun AppRun.choose(row: Int, option: Int) {
        // The row touch has to open the bottom sheet before getLatestDialog is read, or the option
        // would be looked up in an older dialog.
        touch(row, 5)
        // The !! makes the test stop at once if the option id is not in the newest dialog, instead
        // of touching nothing.
        touch(ShadowDialog.getLatestDialog().findViewById<android.view.View>(option)!!)
        // Gives the change sent by the option time to reach the camera and come back before the
        // caller checks it.
        settle(20)
    }

    /** Each quality chosen in turn reaches the camera at its own size, and the row names it. */
    private fun AppRun.eachQualityReachesTheCamera(row: Int, shown: Int, camera: local.standin.RelayStandIn.Camera) {
        // Each entry is (option id, label the row shows, width to height). The caller sets the
        // camera to 1920x1080, so SD comes first and is a real change. FHD then differs from SD,
        // and HD from FHD, so no wait can pass on the size left by the previous step.
        for ((option, label, size) in listOf(Triple(R.id.rbSD, "SD", 640 to 480), Triple(R.id.rbFHD, "FHD", 1920 to 1080), Triple(R.id.rbHD, "HD", 1080 to 720))) {
            // Opens the quality row's sheet and touches the option, as a finger does.
            choose(row, option)
            // until the screen has read the camera's video again after the change, however slow the machine
            settleUntil(200) { (screen() as SettingCameraIPCFragment).settingsHolder?.run { width to height } == size }
            // Checks the relay camera itself now holds the chosen size, not only the screen's
            // settingsHolder. For SD that is Pair(640, 480) against the camera's width to height.
            assertEquals(size, camera.video.width to camera.video.height)
            // The row's text must name the same quality that reached the camera.
            assertEquals(label, text(shown))
        }
    }

    /**
     * Checks that the information screen shows the manufacturer, model, MAC, firmware and Wi-Fi
     * name set on the relay camera, with the serial taken from the account.
     */
    @Test
    fun cameraInformationShowsWhatTheCameraReports() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            standIns.relay.camera("CAM001").apply {
                // The chained setters fill the camera's info, and these are the values the screen
                // must later show, in this order.
                info.setManufacturer("VT").setModel("C01").setMacAddr("A4:CF:12:34:56:78").setFirmwareVersion("1.2.3")
                // The Wi-Fi name is read separately from the device information, which is why the
                // test waits on tvNameWifi.
                wifiSsid = "Nha Lan Anh"
            }
            // Uses the default model "C01" and returns once the settings screen's settingInfo has
            // been read.
            run.openIpcSettings()
            // The information row sits inside the camera options sheet, not on the settings screen
            // itself.
            run.tapSheetRow(R.id.llInformationCamera)
            // The sheet row must have replaced the settings screen with the information screen.
            assertTrue(run.screen() is InformationCameraIPCFragment)
            // the device's information, then its Wi-Fi's, answer later under load
            run.settleUntil(200) { run.text(R.id.tvNameWifi).isNotEmpty() }
            // The two lists pair up by position. "CAM001" is not set on info: it is the serial the
            // account was created with.
            assertEquals(listOf("VT", "C01", "CAM001", "A4:CF:12:34:56:78", "1.2.3", "Nha Lan Anh"),
                listOf(R.id.tvManufacturer, R.id.tvModel, R.id.tvSerial, R.id.tvMac, R.id.tvFirmware, R.id.tvNameWifi).map { run.text(it) })
        }
    }

    /**
     * A time zone picked from the list is saved to the camera and then shown by the settings
     * screen after it reads the camera again.
     */
    @Test
    fun aTimeZoneChosenReachesTheCameraAndShowsOnTheSettingsScreen() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            standIns.relay.camera("CAM001").info.setTimeZone("UTC+07")
            // The camera starts at "UTC+07", so any later difference can only come from the save.
            run.openIpcSettings()
            // The settings row shows the zone the camera reported on the first read.
            assertEquals("UTC+07", run.text(R.id.tvStatuTimeZone))
            // Opens the time-zone list screen.
            run.touch(R.id.clTimeZone, 10)
            // rvTimeZone holds the zones. Only laid-out positions have a view holder.
            val zones = run.view<RecyclerView>(R.id.rvTimeZone)
            // Scrolls so that position 20 is laid out. Otherwise findViewHolderForAdapterPosition
            // returns null and the cast below throws.
            zones.scrollToPosition(20)
            // Lets the scroll's layout pass run before the holder is looked up.
            run.settle(3)
            // The divider is inside the row, so touching it selects that row. The assertion below
            // shows that position 20 is "UTC+09".
            touch((zones.findViewHolderForAdapterPosition(20) as TimeZoneViewHolder).binding.viewDivider)
            // Save sends the chosen zone to the camera.
            run.touch(R.id.btSave, 30)
            // Waits only until the zone is no longer the starting one, so the next line can check
            // the exact value.
            run.settleUntil(200) { standIns.relay.camera("CAM001").info.timeZone != "UTC+07" }
            // The camera holds the zone of the row at position 20.
            assertEquals("UTC+09", standIns.relay.camera("CAM001").info.timeZone)
            // Lets the screen go back and start its new read of the camera.
            run.settle(40)
            // settingInfo is already non-null from the first read, so this alone does not prove
            // the new reading has arrived; the wait below does.
            run.settingsRead()
            // the screen kept its first reading; its new one answers later under load
            run.settleUntil(200) { run.text(R.id.tvStatuTimeZone) != "UTC+07" }
            // Save must have returned the user to the settings screen.
            assertTrue(run.screen() is SettingCameraIPCFragment)
            // The settings row now shows the zone the camera holds.
            assertEquals("UTC+09", run.text(R.id.tvStatuTimeZone))
        }
    }

    /** The video-settings screen (its rows tapped as the layout's own tests do); SD, FHD and HD each at their own size. */
    @Test
    fun videoSettingsShowTheCamerasAndTheSheetsChangeThem() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            val camera = standIns.relay.camera("CAM001")
            // 1920x1080 at 15 fps with videoType 0 is expected back as "FHD", "15fps" and "H264".
            camera.video.setWidth(1920).setHeight(1080).setFps(15).setVideoType(0)
            // A recording duration of 30 is expected back as "30s".
            camera.info.setRecordingDuration(30).setRecordingState(1)
            // Both setups are on the camera before the first read.
            run.openIpcSettings()
            // Opens the video-settings screen, which reads the camera's video again for itself.
            run.touch(R.id.clSettingVideo, 30)
            // until the screen has read the camera's video, however slow the machine
            run.settleUntil(200) { (run.screen() as? VideoSettingCameraFragment)?.videoSettings != null }
            // A lambda, so each call re-reads the four labels and settleUntil can poll it.
            val shown = { listOf(R.id.tvStatusSettingImageQuality, R.id.tvStatusSettingFrameRate, R.id.tvStatusVideoType, R.id.tvStatusSettingVideoLength).map { run.text(it) } }
            // The four rows show the camera's starting values.
            assertEquals(listOf("FHD", "15fps", "H264", "30s"), shown())
            // Starts from FHD, so SD is a real change, and FHD then changes it back. Each wait
            // below can only pass on the new label.
            for ((option, label, size) in listOf(Triple(R.id.rbSD, "SD", 640 to 480), Triple(R.id.rbFHD, "FHD", 1920 to 1080))) {
                // The quality row opens its sheet, and the option is touched inside it.
                run.choose(R.id.clSettingImageQuality, option)
                // Waits for the row's label, then checks the camera's size.
                run.settleUntil(200) { run.text(R.id.tvStatusSettingImageQuality) == label }
                // SD must reach the camera as 640x480 and FHD as 1920x1080.
                assertEquals(size, camera.video.width to camera.video.height)
                // The row's label names the quality the camera now has.
                assertEquals(label, run.text(R.id.tvStatusSettingImageQuality))
            }
            // These four choices are made one after another, without checking in between.
            run.choose(R.id.clSettingImageQuality, R.id.rbHD)
            // The frame-rate sheet sets 20 fps.
            run.choose(R.id.clSettingFrameRate, R.id.rb20Fps)
            // The encoding sheet sets H265.
            run.choose(R.id.clSettingH264, R.id.rbH265)
            // The video-length sheet sets 60 seconds.
            run.choose(R.id.clSettingVideoLength, R.id.rbTime60)
            // One wait covers all four changes, since the labels can settle in any order.
            run.settleUntil(200) { shown() == listOf("HD", "20fps", "H265", "60s") }
            // The screen shows all four new values.
            assertEquals(listOf("HD", "20fps", "H265", "60s"), shown())
            // The list is width, height, fps and videoType, plus recordingDuration: HD is 1080x720
            // here, and H265 is stored as videoType 1.
            assertEquals(listOf(1080, 720, 20, 1, 60), camera.video.run { listOf(width, height, fps, videoType) } + camera.info.recordingDuration)
        }
    }

    /** The settings screen's own rows: SD, FHD and HD each at their own size, then a frame rate and an encoding. */
    @Test
    fun theSettingsScreensSheetsChangeTheCamerasVideo() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            val camera = standIns.relay.camera("CAM001")
            // Starts at FHD, as eachQualityReachesTheCamera expects, so its first choice, SD, is a
            // change.
            camera.video.setWidth(1920).setHeight(1080).setFps(15).setVideoType(0)
            // The rows used below are on the settings screen itself, not on the video-settings
            // screen.
            run.openIpcSettings()
            // Gives the screen more time after its first read before the rows are touched.
            run.settle(20)
            // Checks SD, FHD and HD in turn, each on the camera and on tvStateQualityImage, ending
            // at HD.
            run.eachQualityReachesTheCamera(R.id.clQualityImage, R.id.tvStateQualityImage, camera)
            // Sets 20 fps from the settings screen's own frame-rate row.
            run.choose(R.id.clFrameRate, R.id.rb20Fps)
            // Sets H265 from the settings screen's own encoding row.
            run.choose(R.id.clVideoEncoding, R.id.rbH265)
            // A lambda, so every call re-reads the three labels.
            val shown = { listOf(R.id.tvStateQualityImage, R.id.tvStateFrameRate, R.id.tvStateVideoEncoding).map { run.text(it) } }
            // Waits for all three labels together.
            run.settleUntil(200) { shown() == listOf("HD", "20fps", "H265") }
            // The settings screen shows HD, 20fps and H265.
            assertEquals(listOf("HD", "20fps", "H265"), shown())
            // HD is 1080x720, with 20 fps and videoType 1 for H265.
            assertEquals(listOf(1080, 720, 20, 1), camera.video.run { listOf(width, height, fps, videoType) })
        }
    }

    /** A finger put down and lifted on the bar at this share of its track. */
    private fun fingerOn(bar: SeekBar, share: Float) {
        // Gets the bar's top-left corner in window coordinates, because the event is sent to the
        // root view, whose coordinates are the window's.
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        // The track lies between the paddings. For a bar at window x 0, 400 wide, with 16 padding
        // on each side, share 0.8 gives 16 + 0.8 × 368 = 310.4.
        val x = at[0] + bar.paddingLeft + share * (bar.width - bar.paddingLeft - bar.paddingRight)
        // Puts the touch on the bar's vertical middle, so hit-testing lands on it.
        val y = at[1] + bar.height / 2f
        // A down and an up at the same point, with no move, as a tap on the track.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Sending through rootView lets the normal view tree route the touch to the bar. Both
            // times are the same moment, and metaState is 0.
            bar.rootView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))
        }
    }

    /** The settings screen's switches, its record-mode row and its volume row reach the camera. */
    @Test
    fun theSettingsScreensSwitchesRecordModeAndVolumeReachTheCamera() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            val camera = standIns.relay.camera("CAM001").info
            // Record mode 0 and volume 40 are the starting values that the waits below compare
            // against.
            camera.setRecordingMode(0).setSpeakerVolume(40)
            run.openIpcSettings()
            // Touches the LED, private-mode and ONVIF switches in turn, settling after each one.
            for (switch in listOf(R.id.swTurnOffLED, R.id.swStatusPrivateMode, R.id.swStatusOnVif)) run.touch(switch, 20)
            // Waits only for the last switch's change to reach the camera, then checks all three.
            run.settleUntil(200) { camera.onvifState == 1 }
            // LED, privacy and ONVIF states each hold 1 after their switch was touched.
            assertEquals(listOf(1, 1, 1), listOf(camera.statusLedState, camera.privacyModeState, camera.onvifState))
            // Chooses motion recording from the record-mode sheet.
            run.choose(R.id.clRecordMode, R.id.rbRecordMotion)
            // Waits for the row to show the motion label from resources.
            run.settleUntil(200) { run.text(R.id.tvStatusRecordMode) == run.activity.getString(R.string.string_state_motion) }
            // Motion recording is stored as recordingMode 1.
            assertEquals(1, camera.recordingMode)
            // The row names the mode the camera now has.
            assertEquals(run.activity.getString(R.string.string_state_motion), run.text(R.id.tvStatusRecordMode))
            // The volume row opens a sheet holding a SeekBar.
            run.touch(R.id.clVolume, 10)
            // The sheet is kept, so its label can be read after the bar is touched.
            val sheet = ShadowDialog.getLatestDialog()
            // The !! stops the test if the sheet has no SeekBar with this id.
            val bar = sheet.findViewById<SeekBar>(R.id.seekbar)!!
            // A tap at 80% of the track.
            fingerOn(bar, 0.8f)
            // Waits until the volume differs from the starting 40.
            run.settleUntil(200) { camera.speakerVolume != 40 }
            // The camera receives exactly the progress the bar took from the touch.
            assertEquals(bar.progress, camera.speakerVolume)
            // Accepts a band rather than one value, since the bar's own conversion of the touch
            // position into progress is not pinned down here.
            assertTrue(camera.speakerVolume in 70..90)
            // The sheet's value label shows the same number as the bar.
            assertEquals("${bar.progress}", sheet.findViewById<TextView>(R.id.tvValue)!!.text.toString())
        }
    }

    @Test
    fun theSdCardScreenShowsTheCardAndFormattingEmptiesIt() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            val card = standIns.relay.camera("CAM001").sdCard
            // The assertions below show the screens divide by 1024: 30720 shows as gb(30), 10240
            // as gb(10), and 20480 as gb(20).
            card.setState(1).setTotalBytes(30720).setUsedBytes(10240).setAvailBytes(20480).setOldestTimeStamp(1_700_000_000_000)
            // The settings screen reads the card along with the camera's settings.
            run.openIpcSettings()
            // The card row is filled by a separate read, so settingsRead alone does not cover it.
            run.cardRead()
            // The row shows the available space, 20480 / 1024 = 20.
            assertEquals(gb(20), run.text(R.id.tvInforCard))
            // Opens the card screen, which reads the card again.
            run.touch(R.id.clCard, 30)
            // A lambda over total, used and available, re-read on every call.
            val sizes = { listOf(R.id.tvTotalData, R.id.tvTotalUsed, R.id.tvTotalAvail).map { run.text(it) } }
            // the card screen reads the card again, answered later under load
            run.settleUntil(200) { sizes() == listOf(gb(30), gb(10), gb(20)) }
            // The card screen shows total 30, used 10 and available 20.
            assertEquals(listOf(gb(30), gb(10), gb(20)), sizes())
            // The format button asks for confirmation in AlertErrorDialog.
            run.touch(R.id.btFormat, 5)
            // AlertErrorDialog.instance refers to the dialog just shown. Agreeing sends the format
            // to the camera.
            touch(AlertErrorDialog.instance!!.btnAgree)
            // the screen reads the card again 12 s after the format, on the coroutines' own clock
            run.settleUntil(400) { run.text(R.id.tvTotalUsed) == gb(0) }
            // The format emptied the camera's card itself.
            assertEquals(0L, card.usedBytes)
            // After the format, used is 0 and available equals the total: 30, 0, 30.
            assertEquals(listOf(gb(30), gb(0), gb(30)), sizes())
        }
    }

    @Test
    fun alarmSettingsShowTheCamerasAndChangeItsSoundAndHumanDetection() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            val camera = standIns.relay.camera("CAM001").info
            // Human detection on, alarm on, alarm sound 0, thumbnails on: the states the alarm
            // screen reads on opening.
            camera.setHumanDetectState(1).setAlarmState(1).setAlarmSoundState(0).setIsThumbnail(1)
            // The alarm screen is reached from the settings screen below.
            run.openIpcSettings()
            // Opens the alarm-settings screen.
            run.touch(R.id.clNotificationAlarm, 30)
            // humanDetectState 1 shows as a checked switch.
            assertTrue(run.view<SwitchCompat>(R.id.swOnOffHuman).isChecked)
            // Alarm sound 0 shows as the silent label.
            assertEquals(run.activity.getString(R.string.string_setting_alarm_sound_silent), run.text(R.id.tvStatusSettingVolume))
            // The status text itself is the row that opens the sound sheet.
            run.choose(R.id.tvStatusSettingVolume, R.id.rbRepeated)
            // Waits until the sound state is no longer the starting 0.
            run.settleUntil(200) { camera.alarmSoundState != 0 }
            // Repeated sound is stored as 2.
            assertEquals(2, camera.alarmSoundState)
            // The row shows the repeated label.
            assertEquals(run.activity.getString(R.string.string_setting_sound_repeated), run.text(R.id.tvStatusSettingVolume))
            // Touching the checked switch turns human detection off.
            run.touch(R.id.swOnOffHuman, 20)
            // Waits until the state is no longer the starting 1.
            run.settleUntil(200) { camera.humanDetectState != 1 }
            // Turned off is stored as 0.
            assertEquals(0, camera.humanDetectState)
        }
    }

    /** A mark-detection change the camera does not take is undone on its own switch; human detection stays as it was. */
    @Test
    fun aMarkDetectionChangeThatFailsIsUndoneOnItsOwnSwitch() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            val camera = standIns.relay.camera("CAM001")
            // Human detection starts on, so the final check can show it did not change.
            camera.info.setHumanDetectState(1)
            // The camera is online while the screens first read it.
            run.openIpcSettings()
            // The mark-detection switch is on the alarm screen.
            run.touch(R.id.clNotificationAlarm, 30)
            // Keeps the switch itself, so its state can be polled.
            val mark = run.view<SwitchCompat>(R.id.swMarkDetection)
            // Records the switch's starting state, so the test does not depend on what the camera
            // reported for it.
            val before = mark.isChecked
            // Only now does the camera stop answering, so the loaded screens stay and just the
            // change request goes unanswered.
            camera.online = false
            // The touch flips the switch and sends the change to the camera.
            run.touch(R.id.swMarkDetection, 20)
            // Waits for the switch to return to its starting state.
            run.settleUntil(200) { mark.isChecked == before }
            // The switch shows what it showed before the touch.
            assertEquals(before, mark.isChecked)
            // The undo touched only the mark switch: human detection is still checked.
            assertTrue(run.view<SwitchCompat>(R.id.swOnOffHuman).isChecked)
        }
    }

    /** The thumbnail sheet ticks what the camera has; thumbnails turned off there reach the camera and show on the row. */
    @Test
    fun thumbnailsTurnedOffInTheirSheetReachTheCamera() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            val camera = standIns.relay.camera("CAM001").info
            // Thumbnails on, so the sheet must open with the enable option ticked.
            camera.setIsThumbnail(1)
            // Uses the default model.
            run.openIpcSettings()
            // Opens the alarm screen.
            run.touch(R.id.clNotificationAlarm, 30)
            // The status text opens the thumbnail sheet.
            run.touch(R.id.tvStatusNotificationAlarm, 5)
            // Keeps the newest dialog, the thumbnail sheet.
            val sheet = ShadowDialog.getLatestDialog()
            // isThumbnail 1 shows as the enable option ticked.
            assertTrue(sheet.findViewById<RadioButton>(R.id.rbIsThumbnailEnable)!!.isChecked)
            // Touching the disable option sends the change.
            touch(sheet.findViewById<View>(R.id.rbIsThumbnailDisable)!!)
            val off = run.activity.getString(R.string.string_setting_is_thumbnail_off)
            // the camera's answer comes back to the screen after the camera has changed
            run.settleUntil(200) { camera.isThumbnail != 1 && run.text(R.id.tvStatusNotificationAlarm) == off }
            // Thumbnails off are stored as 0.
            assertEquals(0, camera.isThumbnail)
            // The row shows the off label from resources.
            assertEquals(off, run.text(R.id.tvStatusNotificationAlarm))
        }
    }

    /** On a camera that takes the thumbnail setting with its motion detection, thumbnails turned off reach it. */
    @Test
    fun thumbnailsTurnedOffReachACameraThatTakesThemWithMotionDetection() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            val camera = standIns.relay.camera("CAM001").info
            // Motion detection on, with thumbnails on.
            camera.setMotionDetectState(1).setIsThumbnail(1)
            // Model "HC22" reaches the account, so the app treats the camera as that model.
            run.openIpcSettings(model = "HC22")
            // Opens the alarm screen.
            run.touch(R.id.clNotificationAlarm, 30)
            // The status text opens the thumbnail sheet.
            run.touch(R.id.tvStatusNotificationAlarm, 5)
            // The disable option is touched without first checking what the sheet ticks.
            touch(ShadowDialog.getLatestDialog().findViewById<View>(R.id.rbIsThumbnailDisable)!!)
            // Waits until the camera no longer holds 1.
            run.settleUntil(200) { camera.isThumbnail != 1 }
            // Thumbnails off reach this model's camera as 0.
            assertEquals(0, camera.isThumbnail)
        }
    }

    @Test
    fun highMotionSensitivityIsSavedAndTheOnlyOneTicked() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            val camera = standIns.relay.camera("CAM001").info
            // Motion detection on, with sensitivity 0, the value the wait compares against.
            camera.setMotionDetectState(1).setMotionSensitivity(0)
            // Uses the "HC22" model, as the motion-detection thumbnail test does.
            run.openIpcSettings(model = "HC22")
            // The sensitivity radios are on the alarm screen.
            run.touch(R.id.clNotificationAlarm, 30)
            // Touches the high option directly on the screen, not in a sheet.
            run.touch(R.id.rbHigh, 20)
            // Waits until the sensitivity is no longer the starting 0.
            run.settleUntil(200) { camera.motionSensitivity != 0 }
            // High is stored as sensitivity 2.
            assertEquals(2, camera.motionSensitivity)
            // Low, medium and high in that order: only high is ticked.
            assertEquals(listOf(false, false, true), listOf(R.id.rbLow, R.id.rbMedium, R.id.rbHigh).map { run.view<RadioButton>(it).isChecked })
        }
    }

    @Test
    fun alarmSchedulesAreListedAddedAndDeletedAndASaveWithoutADayIsRefused() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            val camera = standIns.relay.camera("CAM001")
            // The camera starts with no schedules.
            run.openIpcSettings()
            // Opens the alarm screen.
            run.touch(R.id.clNotificationAlarm, 30)
            // Opens the schedule list.
            run.touch(R.id.clSettingSchedule, 30)
            // With no schedules, the empty-list placeholder is shown.
            assertEquals(View.VISIBLE, run.view<View>(R.id.tvListAlarmNull).visibility)
            // Opens the add screen.
            run.touch(R.id.btAddSchedule, 20)
            // Saving with no day ticked must be refused.
            run.touch(R.id.ivAddSchedule, 20)
            // The refusal shows in AlertErrorDialog, with the schedule error text as its title.
            assertEquals(run.activity.getString(R.string.string_schedule_error_infor), AlertErrorDialog.instance!!.tvTitle.text.toString())
            // Closes the dialog so later touches reach the add screen.
            AlertErrorDialog.instance!!.dismiss()
            // Nothing reached the camera.
            assertTrue(camera.schedules.isEmpty())
            // the day boxes ticked by their labels, as the phone's language (Vietnamese) shows them
            for (days in listOf(listOf("Thứ hai", "Thứ năm"), listOf("Thứ sáu", "Thứ bảy", "Chủ nhật"))) {
                // On the first pass the add screen is still open after the refusal. On the second,
                // the save has returned to the list, so the add screen is opened again.
                if (run.screen() !is AddScheduleAlarmSettingFragment) run.touch(R.id.btAddSchedule, 20)
                // The binding's seven day boxes, Monday to Sunday.
                val boxes = (run.screen() as AddScheduleAlarmSettingFragment).binding.run {
                    // This order matches the labels matched below.
                    listOf(mondayCheck, tuesdayCheck, wednesdayCheck, thursdayCheck, fridayCheck, saturdayCheck, sundayCheck) }
                // Ticks only the boxes whose label is in this pass's list, so the test depends on
                // the phone's language showing those labels.
                boxes.filter { it.text.toString() in days }.forEach { touch(it) }
                // Saves this pass's schedule.
                run.touch(R.id.ivAddSchedule, 40)
                // A save that is accepted returns to the list.
                run.settleUntil(100) { run.screen() is ListScheduleAlarmSettingFragment }
                // The save was not refused.
                assertTrue(run.screen() is ListScheduleAlarmSettingFragment)
            }
            // The schedule list.
            val rows = run.view<RecyclerView>(R.id.rvSchedule)
            // the list screen reads the schedules again, answered later under load
            run.settleUntil(200) { rows.childCount == 2 }
            // The rows summarize their days as "T2,T5" and "T6,T7,CN". A set is used because the
            // row order is not fixed.
            assertEquals(setOf("T2,T5", "T6,T7,CN"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvDay)!!.text.toString() }.toSet())
            // Counting the entries equal to 1 in each stored schedule gives its ticked days: two
            // for the first and three for the second.
            assertEquals(listOf(2, 3), camera.schedules.values.map { schedule -> schedule.values.count { it == 1 } })

            // the delete control (its word beside its image) turns the rows' switches into boxes to tick
            run.touch(R.id.ivDelete, 5)
            // In delete mode, the add button's text becomes the delete text.
            assertEquals(run.activity.getString(R.string.string_delete), run.text(R.id.btAddSchedule))
            // Finds the two-day row by its text, since the row order is not fixed.
            val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvDay)!!.text.toString() == "T2,T5" }
            // Ticks that row's delete box.
            touch(row.findViewById(R.id.ivCheckDelete)!!)
            // The button, now a delete button, asks for confirmation.
            run.touch(R.id.btAddSchedule, 5)
            // Agreeing in the newest dialog sends the delete.
            touch(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree)!!)
            // Waits until one schedule remains on the camera.
            run.settleUntil(100) { camera.schedules.size == 1 }
            // The three-day schedule is the one that remains.
            assertEquals(listOf(3), camera.schedules.values.map { schedule -> schedule.values.count { it == 1 } })
            // the same control, under the same word, closes delete mode: the button adds again
            assertEquals(run.activity.getString(R.string.cam_delete_mode), run.text(R.id.tvDeleteWord))
            // A second touch on the delete control leaves delete mode.
            run.touch(R.id.ivDelete, 5)
            // The button adds schedules again.
            assertEquals(run.activity.getString(R.string.string_add_schedule), run.text(R.id.btAddSchedule))
        }
    }

    /** A second Monday schedule, 10:00 to 12:00, ending before the stored 13:00 to 14:00 one begins, is saved, not refused as a clash. */
    @Test
    fun aScheduleEndingBeforeAnotherOnTheSameDayIsSaved() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            val camera = standIns.relay.camera("CAM001")
            // The camera starts with no schedules.
            run.openIpcSettings()
            // Opens the alarm screen.
            run.touch(R.id.clNotificationAlarm, 30)
            // Opens the schedule list.
            run.touch(R.id.clSettingSchedule, 30)
            // The 13 to 14 schedule is saved first, then 10 to 12, which ends before 13 on the
            // same day.
            for ((start, end) in listOf(13 to 14, 10 to 12)) {
                // The first pass is on the list, and so is the second after the first save, so
                // each pass opens the add screen.
                if (run.screen() !is AddScheduleAlarmSettingFragment) run.touch(R.id.btAddSchedule, 20)
                // The add screen's binding holds the Monday box and both time rows.
                val screen = (run.screen() as AddScheduleAlarmSettingFragment).binding
                // Monday both times, so the two schedules share a day.
                touch(screen.mondayCheck)
                // the start first, as the end must come after it
                for ((row, hour) in listOf(screen.repeatLayout to start, screen.contentLayout to end)) {
                    // Touching a time row opens a TimePickerDialog.
                    touch(row)
                    (ShadowDialog.getLatestDialog() as android.app.TimePickerDialog).apply {
                        // Sets the hour, with minute 0.
                        updateTime(hour, 0)
                        // The positive button applies the time to the row.
                        getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
                    }
                }
                // Saves the schedule.
                run.touch(R.id.ivAddSchedule, 40)
                // A save that is accepted returns to the list.
                run.settleUntil(100) { run.screen() is ListScheduleAlarmSettingFragment }
                // Neither save was refused.
                assertTrue(run.screen() is ListScheduleAlarmSettingFragment)
            }
            // Waits for both schedules to reach the camera.
            run.settleUntil(100) { camera.schedules.size == 2 }
            // Both schedules were stored, so neither was refused as a clash.
            assertEquals(2, camera.schedules.size)
        }
    }

    @Test
    fun motionZonesShowTheCamerasAndACellDrawnIsSaved() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            val camera = standIns.relay.camera("CAM001")
            // a 9 x 16 grid, row by row: the top row watched
            val zones = MutableList(9 * 16) { if (it < 16) 1 else 0 }
            // The camera's zones are stored as bytes, built from the list.
            camera.zones = Samples.newBuilder().addAllValues(zones).build().toByteString()
            // Opens the settings screen for the default model.
            run.openIpcSettings()
            // Opens the zone screen.
            run.touch(R.id.clSettingZone, 30)
            // The grid view that draws the cells and takes touches.
            val grid = (run.screen() as PelreNoIPCFragment).binding.motionDetectCv
            // the camera's zones answer later under load (and a cell drawn before would be drawn over)
            run.settleUntil(200) { grid.getListPelreNo() == zones }
            // The grid shows the camera's zones.
            assertEquals(zones, grid.getListPelreNo())
            // a finger on the cell in row 2, column 3
            val x = grid.cellWidth * 3.5f
            // 2.5 cell heights is the middle of row 2.
            val y = grid.cellHeight * 2.5f
            // A down and an up at one point, as a tap on the cell.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // Sent straight to the grid, so x and y are in the grid's own coordinates. Both
                // event times are 0.
                grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            }
            // ivRight sends the zones to the camera.
            run.touch(R.id.ivRight, 30)
            // the screen goes back once the camera has taken the zones
            run.settleUntil(200) { run.screen() is SettingCameraIPCFragment }
            // Row by row with 16 columns, row 2, column 3 is index 2 × 16 + 3 = 35.
            zones[2 * 16 + 3] = 1
            // Parses the bytes the camera received back into a list, to compare with the expected
            // zones.
            assertEquals(zones, Labels.parseFrom(camera.zones).valuesList)
            // The screen returned to the settings screen.
            assertTrue(run.screen() is SettingCameraIPCFragment)
        }
    }

    @Test
    fun theAlarmScreensZoneRowShowsTheCamerasZones() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            val zones = List(9 * 16) { if (it % 16 == 0) 1 else 0 }
            // Cells whose index is a multiple of 16 form the first column of each of the 9 rows:
            // indices 0, 16 … 128.
            standIns.relay.camera("CAM001").zones = Samples.newBuilder().addAllValues(zones).build().toByteString()
            // Opens the settings screen.
            run.openIpcSettings()
            // This time the zone screen is reached through the alarm screen.
            run.touch(R.id.clNotificationAlarm, 30)
            // The alarm screen's zone row opens it.
            run.touch(R.id.clSettingZone, 30)
            // The grid on the zone screen.
            val grid = (run.screen() as PelreNoIPCFragment).binding.motionDetectCv
            // The camera's zones arrive after the screen opens.
            run.settleUntil(200) { grid.getListPelreNo() == zones }
            // The grid shows the first-column zones.
            assertEquals(zones, grid.getListPelreNo())
        }
    }

    @Test
    fun registeredCloudPlansShowWhetherActiveOrExpired() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            standIns.relay.camera("CAM001").sdCard.setState(1).setTotalBytes(30720).setUsedBytes(10240).setAvailBytes(20480)
            // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
            val day = 24 * 3600 * 1000L
            // Both plans' dates are placed around this moment.
            val now = System.currentTimeMillis()
            // The first plan ran from a day ago to six days ahead, so it is active. The second
            // ended 30 days ago, so it is expired.
            for ((name, from, to) in listOf(Triple("7 ngay", now - day, now + 6 * day), Triple("30 ngay", now - 60 * day, now - 30 * day))) {
                // Registers each plan for CAM001 in the camera cloud.
                run.cloud.registerPlan("CAM001", JsonObject().apply {
                    // isActive is derived from the plan's end: true for the first and false for
                    // the second.
                    addProperty("serviceId", name); addProperty("servicePrice", 50000); addProperty("isActive", to > now)
                    // The dates are in epoch milliseconds.
                    addProperty("registrationDate", from); addProperty("expireDate", to)
                    // The plan's description uses its name.
                    add("description", JsonObject().apply { addProperty("viRaw", name) })
                })
            }
            // Opens the settings screen.
            run.openIpcSettings()
            // Waits for the card row to be filled before the cloud row is touched.
            run.cardRead()
            // Opens the registered-plans screen.
            run.touch(R.id.viewCloud, 30)
            // The cloud row opened the registered-plans screen.
            assertTrue(run.screen() is RegisteredCloudFragment)
            // The list of the camera's plans.
            val plans = run.view<RecyclerView>(R.id.rvCloud)
            // the camera's plans answer later under load
            run.settleUntil(200) { plans.childCount > 0 }
            // The status prefix text from resources.
            val status = run.activity.getString(R.string.status_package)
            // One row active and one expired, compared as a set because the row order is not
            // fixed.
            assertEquals(setOf("$status Đang sử dụng", "$status Hết hạn"),
                (0 until plans.childCount).map { plans.getChildAt(it).findViewById<TextView>(R.id.tvStatus)!!.text.toString() }.toSet())
        }
    }

    @Test
    fun aCloudPlanChosenGoesToPaymentWhichEndsUnpaid() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            standIns.relay.camera("CAM001").sdCard.setState(1).setTotalBytes(30720).setUsedBytes(10240).setAvailBytes(20480)
            // Two video plans (type 1) and one event plan (type 2).
            for ((id, type, price) in listOf(Triple("video-7", 1, 20000), Triple("video-30", 1, 50000), Triple("event-30", 2, 30000))) {
                // Offers each plan in the camera cloud.
                run.cloud.offerPlan(JsonObject().apply {
                    addProperty("id", id); addProperty("servicePrice", price); addProperty("serviceType", type)
                    // substringAfter('-') takes the period from the id: "video-7" gives "7".
                    addProperty("servicePeriodDisplay", id.substringAfter('-')); addProperty("serviceExpireDisplay", id.substringAfter('-'))
                })
            }
            // Opens the settings screen.
            run.openIpcSettings()
            // Waits for the card row.
            run.cardRead()
            // Opens the registered-plans screen.
            run.touch(R.id.viewCloud, 30)
            // The register button opens the offered-plans screen.
            run.touch(R.id.btnRegister, 30)
            // The register button opened the offered-plans screen.
            assertTrue(run.screen() is ListDordeNexFragment)
            // the two tabs name the plans' two types, each listing its own
            assertEquals(listOf("Gói video", "Gói sự kiện"), listOf(R.id.typeVideoTv, R.id.typeEventTv).map { run.view<TextView>(it).text.toString() })
            // One list shows the selected tab's plans.
            val plans = run.view<RecyclerView>(R.id.rvDordeNex)
            // the offered plans answer later under load, and each tab's list is compared in the background
            run.settleUntil(200) { plans.adapter!!.itemCount > 0 }
            // The video tab is selected first and shows the two type-1 plans.
            assertEquals(2, plans.adapter!!.itemCount)
            // The event tab.
            run.touch(R.id.typeEventTv, 12)
            // Waits for the list to change from the video tab's two plans.
            run.settleUntil(200) { plans.adapter!!.itemCount != 2 }
            // The event tab shows its single plan.
            assertEquals(1, plans.adapter!!.itemCount)
            // Back to the video tab.
            run.touch(R.id.btnTypeVideo, 12)
            // Waits for the list to change from the event tab's one plan.
            run.settleUntil(200) { plans.adapter!!.itemCount != 1 }
            // The video tab shows its two plans again.
            assertEquals(2, plans.adapter!!.itemCount)
            // Chooses the second video plan in the adapter's order.
            touch(plans.findViewHolderForAdapterPosition(1)!!.itemView)
            // Lets the choice register before Next is touched.
            run.settle(5)
            // Next sends the payment request.
            run.touch(R.id.btnNext, 40)
            // Waits for the payment request to reach the camera cloud.
            run.settleUntil(200) { run.cloud.paymentRequests.isNotEmpty() }
            // Exactly one payment was requested.
            assertEquals(1, run.cloud.paymentRequests.size)
            // the refused payment is told before the user is back on the plans
            run.settleUntil(200) { ShadowToast.getTextOfLatestToast() != null }
            // The unpaid result shows the something_wrong message.
            assertEquals(run.activity.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast())
            // The user stays on the plans screen.
            assertTrue(run.screen() is ListDordeNexFragment)
            // runBlocking calls the suspend API. No plan was registered for CAM001 after the
            // unpaid payment.
            assertTrue(runBlocking { run.clients.mainApi.checkDordeNexRegister(CheckCloudRequest("CAM001")).data }!!.isEmpty())
        }
    }

    @Test
    fun aPublishedFirmwareIsShownAndItsInstallReachesTheCamera() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            run.cloud.publishFirmware("C01", JsonObject().apply {
                // Publishes firmware 1.3.0 for model "C01", the default model used by
                // openIpcSettings.
                addProperty("version", "1.3.0"); addProperty("fileName", "c01-1.3.0.bin"); addProperty("fileSize", "12")
                addProperty("description", "Sửa lỗi ghi hình"); addProperty("status", 0)
            })
            // Opens the settings screen.
            run.openIpcSettings()
            // The update row is in the camera options sheet.
            run.tapSheetRow(R.id.llUpdateCamera)
            // The update row opened the firmware screen.
            assertTrue(run.screen() is FirmwareCameraFragment)
            // the published firmware answers later under load
            run.settleUntil(200) { run.text(R.id.tv_value_lastest_version) == "1.3.0" }
            // The firmware screen shows the published version.
            assertEquals("1.3.0", run.text(R.id.tv_value_lastest_version))
            // isShown needs the button and all its parents to be visible, and it must also be
            // enabled.
            assertTrue(run.view<View>(R.id.btn_update).run { isShown && isEnabled })
            // Starts the install.
            run.touch(R.id.btn_update, 30)
            // Waits for the camera to receive the upgrade request.
            run.settleUntil(200) { standIns.relay.camera("CAM001").upgradesRequested > 0 }
            // Exactly one upgrade was requested.
            assertEquals(1, standIns.relay.camera("CAM001").upgradesRequested)
            // The dialog tells the user the firmware is updating.
            assertEquals(run.activity.getString(R.string.updating_firmware), AlertErrorDialog.instance!!.tvTitle.text.toString())
        }
    }

    @Test
    fun aCameraThatDoesNotAnswerIsShownDisconnected() = AppRun().use { run ->
        CameraStandIns(run).use { standIns ->
            standIns.relay.camera("CAM001").online = false
            // Builds the account directly, with one camera, instead of calling openIpcSettings,
            // which would also wait for settingInfo from the camera.
            run.cameraAccount("0912345678", "Lan Anh", "CAM001" to "Cam cong")
            // Opens the camera tab.
            run.openCameraTab("0912345678", R.id.tabCamera)
            // Opens the offline camera's settings.
            run.openCameraSettings()
            // The safe call lets the wait poll before any dialog has been created.
            run.settleUntil(200) { AlertErrorDialog.instance?.isShowing == true }
            // The dialog is showing.
            assertTrue(AlertErrorDialog.instance!!.isShowing)
            // The dialog's title tells the user the camera is disconnected.
            assertEquals(run.activity.getString(R.string.disconnected_camera), AlertErrorDialog.instance!!.tvTitle.text.toString())
        }
    }
}
