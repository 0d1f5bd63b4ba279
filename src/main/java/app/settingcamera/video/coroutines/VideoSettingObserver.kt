/*
 * Applies choices made in the video bottom sheets by dispatching on an event's keyId. Record-time
 * events pass a fixed duration to the fragment. Encoding, quality and frame-rate events build a
 * DeviceVideoSettingRequest that copies every field not being changed from the fragment's current
 * video settings. Encoding changes are sent in a coroutine started when the fragment is resumed,
 * while quality and frame-rate requests go straight to the fragment.
 */
package app.settingcamera.video.coroutines

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.device.request.DeviceVideoSettingRequest
import app.rx.event.RxEvent
import com.jalrolix.vht.ipccamera.ui.settingcamera.setttingvideo.VideoSettingCameraFragment

class VideoSettingObserver(private val fragment: VideoSettingCameraFragment) : Observer<RxEvent<*>> {
    override fun onChanged(event: RxEvent<*>) {
        // Keys not listed fall through to the empty else branch, so unrelated events are ignored.
        when (event.keyId) {
            "EVENT_SETTING_CAMERA_ENCODING_TIME_VIDEO_30" -> {
                // The 30, 60 and 90 values are passed unchanged; these branches do not need loaded
                // video settings.
                fragment.applyRecordTime(30)
            }

            "EVENT_SETTING_CAMERA_ENCODING_TIME_VIDEO_60" -> {
                fragment.applyRecordTime(60)
            }

            "EVENT_SETTING_CAMERA_ENCODING_TIME_VIDEO_90" -> {
                fragment.applyRecordTime(90)
            }

            "EVENT_SETTING_CAMERA_VIDEO_ENCODING_H264" -> {
                // Skipped while video settings are null, since the request copies fps and
                // resolution from them; bitrate is not given, so the request's default applies.
                fragment.videoSettings?.let {
                    val param = DeviceVideoSettingRequest(
                        deviceId = fragment.deviceSerial,
                        videoType = 0,
                        fps = it.fps,
                        width = it.width,
                        height = it.height
                    )
                    // launchWhenResumed holds the send until the fragment is at least resumed and
                    // suspends it when the fragment drops below that state.
                    fragment.lifecycleScope.launchWhenResumed {
                        VideoEncodingSetter(fragment, param).save()
                    }
                }
            }

            "EVENT_SETTING_CAMERA_VIDEO_ENCODING_H265" -> {
                // Same as the H264 branch except videoType is 1.
                fragment.videoSettings?.let {
                    val param = DeviceVideoSettingRequest(
                        deviceId = fragment.deviceSerial,
                        videoType = 1,
                        fps = it.fps,
                        width = it.width,
                        height = it.height
                    )
                    fragment.lifecycleScope.launchWhenResumed {
                        VideoEncodingSetter(fragment, param).save()
                    }
                }
            }

            "EVENT_SETTING_CAMERA_QUALITY_FHD" -> {
                // Keeps the current videoType and fps; bitrate and resolution come from the chosen
                // preset, here 1024 with 1920 by 1080.
                fragment.videoSettings?.let {
                    val param = DeviceVideoSettingRequest(
                        deviceId = fragment.deviceSerial,
                        videoType = it.videoType,
                        bitrate = 1024,
                        fps = it.fps,
                        width = 1920,
                        height = 1080
                    )
                    fragment.applyQuality(param)
                }
            }

            "EVENT_SETTING_CAMERA_QUALITY_HD" -> {
                // Keeps videoType and fps and sends bitrate 360 with width 1080 and height 720.
                fragment.videoSettings?.let {
                    val param = DeviceVideoSettingRequest(
                        deviceId = fragment.deviceSerial,
                        videoType = it.videoType,
                        bitrate = 360,
                        fps = it.fps,
                        width = 1080,
                        height = 720
                    )
                    fragment.applyQuality(param)
                }
            }

            "EVENT_SETTING_CAMERA_QUALITY_SD" -> {
                // Sends bitrate 360 with width 640 and height 480, the size the screens read as SD.
                fragment.videoSettings?.let {
                    val param = DeviceVideoSettingRequest(
                        deviceId = fragment.deviceSerial,
                        videoType = it.videoType,
                        bitrate = 360,
                        fps = it.fps,
                        width = 640,
                        height = 480
                    )
                    fragment.applyQuality(param)
                }
            }

            "EVENT_SETTING_CAMERA_FRAME_RATE_5FPS" -> {
                // Changes only fps, here to 5; videoType, width and height are copied, and bitrate
                // is left to the request's default.
                fragment.videoSettings?.let {
                    val param = DeviceVideoSettingRequest(
                        deviceId = fragment.deviceSerial,
                        videoType = it.videoType,
                        fps = 5,
                        width = it.width,
                        height = it.height
                    )
                    fragment.applyFrameRate(param)
                }
            }

            "EVENT_SETTING_CAMERA_FRAME_RATE_10FPS" -> {
                // As the 5 fps branch, with fps 10.
                fragment.videoSettings?.let {
                    val param = DeviceVideoSettingRequest(
                        deviceId = fragment.deviceSerial,
                        videoType = it.videoType,
                        fps = 10,
                        width = it.width,
                        height = it.height
                    )
                    fragment.applyFrameRate(param)
                }
            }

            "EVENT_SETTING_CAMERA_FRAME_RATE_15FPS" -> {
                // As above with fps 15.
                fragment.videoSettings?.let {
                    val param = DeviceVideoSettingRequest(
                        deviceId = fragment.deviceSerial,
                        videoType = it.videoType,
                        fps = 15,
                        width = it.width,
                        height = it.height
                    )
                    fragment.applyFrameRate(param)
                }
            }

            "EVENT_SETTING_CAMERA_FRAME_RATE_20FPS" -> {
                // As above with fps 20; every frame-rate branch does nothing while video settings
                // are null.
                fragment.videoSettings?.let {
                    val param = DeviceVideoSettingRequest(
                        deviceId = fragment.deviceSerial,
                        videoType = it.videoType,
                        fps = 20,
                        width = it.width,
                        height = it.height
                    )
                    fragment.applyFrameRate(param)
                }
            }

            else -> {}
        }
    }
}
