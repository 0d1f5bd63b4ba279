/*
 * Routes one decoded DeviceMessage reply to the coroutine waiting for it, looked up by the
 * message's seq in SocketSession's response callbacks. handle() is the entry point. It treats a
 * 401 on any non-register command as expired authorization, and otherwise calls dispatch() to pick
 * a receive method by command, then drops the callback for that seq. Each receive method checks
 * the status with SocketSession.isOkResponse and parses the protobuf payload into a response
 * model. It then resumes the waiting continuation with that model, or with a ServerErrorException
 * carrying the code. Register replies also write the nonce, authorization and register time to
 * SocketSession.getRxPreferences().
 */
package app.device.relay

import android.util.Log
import app.device.relay.SocketSession.TAG
import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.device.protocol.socket.message.SdpDescribeContent
import app.device.protocol.socket.message.StreamSessionContent
import app.device.request.DeviceInfoResponse
import app.device.request.DeviceVideoInfoResponse
import app.device.request.ItemSearchResponse
import app.device.request.RegisterResponse
import app.device.request.RTPAudioResponse
import app.device.request.ScheduleAlarmResponse
import app.device.request.DeviceSdCardInfoResponse
import app.device.request.SDPDescribe
import app.device.request.SearchResponse
import app.device.request.WifiInfoResult
import app.dialog.ui.AppLog
import app.dialog.ui.ServerErrorException
import app.network.bus.EventBus as RxBus
import app.rx.event.RxEvent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.greenrobot.eventbus.EventBus

/**
 * Wraps exactly one received message. Every method reads only that message and SocketSession's
 * shared callback map and preferences, so a new instance is made per message.
 */
class DeviceResponseHandler(val message: DeviceMessage) {
    fun handle() {
        AppLog.logError(TAG, "onReceiveMessage method: ${message.method} -- msgCsq: ${message.seq}")

        val code = message.code
        val seq = message.seq
        // A 401 on a register reply is not handled here; it falls through to
        // receiveRegisterResponse, which turns it into a normal result. On any other command, a
        // 401 posts the expiry event and fails the waiting call with the code, without going
        // through dispatch.
        if (code == 401 && message.method != CommandMethod.METHOD_REGISTER) {
            EventBus.getDefault().post("EVENT_AUTHORIZATION_PROTOCOL_EXPIRED")
            val error = ServerErrorException(code)
            SocketSession.getResponseCallback(seq)?.resumeWithException(error)
            SocketSession.responseCallbacks.remove(seq)
        } else {
            dispatch()

            // Removal comes after dispatch because every receive method looks the callback up by
            // seq. Removing it first would leave them with null, and the waiting call would never
            // be resumed. If there is no entry for seq, nothing is removed.
            seq.also { csq ->
                AppLog.logWithTag(TAG, "removeResponseCallback $csq")
                if (SocketSession.responseCallbacks.containsKey(csq)) {
                    SocketSession.responseCallbacks.remove(csq)
                }
            }
        }
    }

    /**
     * Commands outside these six are only logged, and no callback is resumed for them here.
     */
    private fun dispatch() {
        when (message.method) {
            CommandMethod.METHOD_REGISTER -> receiveRegisterResponse()
            CommandMethod.METHOD_DESCRIBE -> receiveDescribeResponse()
            CommandMethod.METHOD_STOP_STREAM -> receiveStopStreamResponse()
            CommandMethod.METHOD_DEVICE_CONTROL -> receiveDeviceControlResponse()
            CommandMethod.METHOD_SOUND_MESSAGE -> receiveSoundMessage()
            CommandMethod.METHOD_AUDIO_MESSAGE -> receiveAudioMessage()
            else -> {
                AppLog.logError(TAG, "onReceiveMessage NOT HANDLE ${message.method}")
            }

        }
    }

    /**
     * Audio message replies carry nothing the caller needs to read. Success resumes with true, and
     * failure resumes with the status code wrapped in an exception.
     */
    private fun receiveAudioMessage() {
        if (SocketSession.isOkResponse(message)) {
            SocketSession.getResponseCallback(message.seq)?.resume(true)
        } else {
            val error = ServerErrorException(message.code)
            SocketSession.getResponseCallback(message.seq)?.resumeWithException(error)
        }
    }

    private fun receiveSoundMessage() {
        if (SocketSession.isOkResponse(message)) {
            // On success the payload is a StreamSessionContent. Its track id, server IP, session
            // id, start time and expiry time are copied unchanged into an RTPAudioResponse for the
            // caller.
            val content = StreamSessionContent.parseFrom(message.payload)
            val rtpInfo = RTPAudioResponse(
                content.trackID,
                content.serverIP,
                content.sessionId,
                content.startTime,
                content.expiredTime
            )
            // Because resume returns Unit, the elvis return only fires when no callback is
            // registered for seq, in which case the parsed result is dropped.
            SocketSession.getResponseCallback(message.seq)?.resume(rtpInfo) ?: return
        } else {
            val error = ServerErrorException(message.code)
            SocketSession.getResponseCallback(message.seq)?.resumeWithException(error)
        }
    }

    private fun receiveDeviceControlResponse() {
        // Control replies come in two shapes. With a payload, the payload is an Event whose kind
        // selects the command and whose own payload holds the command data. Without a payload,
        // only the status code decides the outcome.
        if (message.hasPayload()) {
            AppLog.logWithTag(TAG, "Message Content: " + message.hasPayload())

            val isOk = SocketSession.isOkResponse(message)
            AppLog.logWithTag(TAG, "receiveDeviceControlResponse: $message")
            if (isOk) {
                val event = Event.parseFrom(message.payload)
                AppLog.logWithTag(
                    TAG,
                    "receiveDeviceControlResponse: ${ControlCommand.fromNumber(event.kind.number) ?: ControlCommand.CONTROL_FIRMWARE_UPGRADE}"
                )
                // A kind that fromNumber does not map falls back to CONTROL_FIRMWARE_UPGRADE. So a
                // reply with an unmatched kind still resumes the caller with true through the
                // first branch.
                when (ControlCommand.fromNumber(event.kind.number) ?: ControlCommand.CONTROL_FIRMWARE_UPGRADE) {
                    ControlCommand.CONTROL_FIRMWARE_UPGRADE -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_DEVICE_INFO -> {
                        // The outer Event is parsed again and its inner payload decoded as
                        // DeviceInfoContent. Every field is copied one to one into
                        // DeviceInfoResponse with no conversion or defaults.
                        val deviceInfoContent = DeviceInfoContent.parseFrom(Event.parseFrom(message.payload).payload)
                        Log.d(TAG, "receiveDeviceInfo: $deviceInfoContent")
                        val deviceInfo = DeviceInfoResponse(
                            deviceInfoContent.manufacturer,
                            deviceInfoContent.model,
                            deviceInfoContent.serial,
                            deviceInfoContent.firmwareVersion,
                            deviceInfoContent.codecInfo,
                            deviceInfoContent.onvifState,
                            deviceInfoContent.macAddr,
                            deviceInfoContent.verifyCode,
                            deviceInfoContent.recordingState,
                            deviceInfoContent.recordingMode,
                            deviceInfoContent.motionDetectState,
                            deviceInfoContent.humanDetectState,
                            deviceInfoContent.statusLedState,
                            deviceInfoContent.whiteLedState,
                            deviceInfoContent.privacyModeState,
                            deviceInfoContent.motionTrackingState,
                            deviceInfoContent.nightModeState,
                            deviceInfoContent.motionSensitivity,
                            deviceInfoContent.timeZone,
                            deviceInfoContent.recordingDuration,
                            deviceInfoContent.isThumbnail,
                            deviceInfoContent.humanNote,
                            deviceInfoContent.alarmState,
                            deviceInfoContent.alarmLedState,
                            deviceInfoContent.alarmSoundState,
                            deviceInfoContent.speakerVolume,
                            deviceInfoContent.alarmControlLedState,
                            deviceInfoContent.alarmControlSoundState,
                            deviceInfoContent.onvifLink,
                        )
                        SocketSession.getResponseCallback(message.seq)?.resume(deviceInfo) ?: return
                    }

                    ControlCommand.CONTROL_WIFI_INFO -> {
                        // The Wi-Fi reply's inner payload is a StringValueMessage. Its ssid is
                        // stored as strValueData and its count as count in WifiInfoResult.
                        val strValueData = StringValueMessage.parseFrom(Event.parseFrom(message.payload).payload)
                        Log.d(TAG, "receiveDeviceInfo: $strValueData")
                        val wifiData = WifiInfoResult(strValueData = strValueData.ssid, count = strValueData.count)
                        SocketSession.getResponseCallback(message.seq)?.resume(wifiData) ?: return
                    }

                    ControlCommand.CONTROL_SDCARD_INFO -> {
                        // Byte counts and the oldest and newest timestamps are passed through as
                        // sent. Nothing is computed from total, used and available, so they are
                        // not checked against each other.
                        val sdCardData = DeviceSdCardContent.parseFrom(Event.parseFrom(message.payload).payload)
                        Log.d(TAG, "Trong receiveSdCardInfo: $sdCardData")
                        val sdCardInfoResponse = DeviceSdCardInfoResponse(
                            sdCardData.state,
                            sdCardData.totalBytes,
                            sdCardData.usedBytes,
                            sdCardData.availBytes,
                            sdCardData.oldestTimeStamp,
                            sdCardData.newEstTimeStamp
                        )
                        SocketSession.getResponseCallback(message.seq)?.resume(sdCardInfoResponse) ?: return
                    }

                    // No data is parsed for this command; the caller only learns that the request
                    // succeeded.
                    ControlCommand.CONTROL_SDCARD_FORMAT -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_VIDEO_INFO -> {
                        val videoInfo = DeviceVideoInfoContent.parseFrom(Event.parseFrom(message.payload).payload)
                        val deviceVideoInfoResponse = DeviceVideoInfoResponse(
                            videoInfo.videoType,
                            videoInfo.bitrate,
                            videoInfo.fps,
                            videoInfo.width,
                            videoInfo.height,
                            videoInfo.profile
                        )
                        SocketSession.getResponseCallback(message.seq)?.resume(deviceVideoInfoResponse) ?: return
                    }

                    // This and the other set and action branches below only acknowledge success
                    // with true. Any inner payload the Event carries is not read.
                    ControlCommand.CONTROL_WIFI_CONNECT -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_VIDEO_SETTING -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_VOLUME_SETTING -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_RECORDING_STATE -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_VIDEO_FLIP -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_STATUS_LED_SETTING -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_MOTION_TRACKING_SETTING -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_MOTION_DETECT_SETTING -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_HUMAN_DETECT_SETTING -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_PRIVACY_PROTECTION_SETTING -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_ALARM_SETTING -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_REBOOT_DEVICE -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_VIDEO_SEARCH -> {
                        // Search results keep the order of searchResponseList. An empty list
                        // yields a SearchResponse with no items rather than an error.
                        val searchContent = SearchContent.parseFrom(Event.parseFrom(message.payload).payload)
                        val items = mutableListOf<ItemSearchResponse>()
                        searchContent.searchResponseList.forEach { item ->
                            items.add(
                                ItemSearchResponse(
                                    item.camId,
                                    item.videoId,
                                    item.eventType,
                                    item.startTime,
                                    item.endTime
                                )
                            )
                        }
                        val searchResponse = SearchResponse(
                            items
                        )
                        Log.d(TAG, "receiveSearchVideo: ${message.seq} --- $searchResponse")
                        SocketSession.getResponseCallback(message.seq)?.resume(searchResponse) ?: return
                    }

                    ControlCommand.CONTROL_PLAYBACK_STATE -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_DETECTION_SCHEDULE_SETTING -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_DETECTION_SCHEDULE_INFO -> { // ----- Schedule Alarm
                        // Each span becomes a ScheduleAlarmResponse, and the caller receives them
                        // as a List in the device's order. Whatever the device sent, isDelete is
                        // always set to false and state to true.
                        val spanList = SpanList.parseFrom(Event.parseFrom(message.payload).payload)
                        val itemSchedules = spanList.infoList.map { schedule ->
                            ScheduleAlarmResponse(
                                schedule.mode,
                                schedule.timestamp,
                                schedule.offset,
                                schedule.width,
                                schedule.height,
                                schedule.values,
                                false,
                                true
                            )
                        }
                        SocketSession.getResponseCallback(message.seq)?.resume(itemSchedules) ?: return
                    }

                    ControlCommand.CONTROL_ONVIF_SETTING -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_DETECTION_ZONE_INFO -> {
                        // Only the list of label values is handed back to the caller, not the
                        // Labels message itself.
                        val labels = Labels.parseFrom(Event.parseFrom(message.payload).payload)
                        SocketSession.getResponseCallback(message.seq)?.resume(labels.valuesList) ?: return
                    }

                    ControlCommand.CONTROL_DETECTION_ZONE_SETTING -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_WHITE_LED_SETTING -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    ControlCommand.CONTROL_ALARM_CONTROL -> {
                        SocketSession.getResponseCallback(message.seq)?.resume(true) ?: return
                    }

                    else -> {
                    }
                }
            } else {
                // A non-OK status with a payload fails the caller with the code, and the payload
                // is never parsed.
                Log.e(TAG, "receiveDeviceControlResponse: ${message.code}")
                val error = ServerErrorException(message.code)
                SocketSession.getResponseCallback(message.seq)?.resumeWithException(error)
            }
        } else {
            AppLog.logWithTag(TAG, "Message Content: NULL")
            AppLog.logWithTag(TAG, "receiveDeviceControlResponse: $message")
            // Without a payload, success resumes the caller with true whatever the command kind
            // would have been.
            if (SocketSession.isOkResponse(message)) {
                SocketSession.getResponseCallback(message.seq)?.resume(true)
            } else {
                val error = ServerErrorException(message.code)
                // The isActive check means a call that is no longer waiting is not resumed with
                // the error. The success path just above has no such check.
                if (SocketSession.getResponseCallback(message.seq)?.isActive == true) {
                    SocketSession.getResponseCallback(message.seq)?.resumeWithException(error)
                }
            }
        }
    }

    private fun receiveStopStreamResponse() {
        AppLog.logWithTag(TAG, "receiveStopStreamResponse ${"seq: ${message.seq} - code: ${message.code}"}")

        // A successful stop resumes with Unit, so the caller learns only that the device accepted
        // the stop.
        if (SocketSession.isOkResponse(message)) {
            SocketSession.getResponseCallback(message.seq)?.resume(Unit)
        } else {
            val error = ServerErrorException(message.code)
            SocketSession.getResponseCallback(message.seq)?.resumeWithException(error)
        }

        AppLog.logWithTag(TAG, "notifyStopStream ${message.seq}")
        // The stop notification is published on both outcomes, after the callback has been
        // settled. It carries the whole message, so subscribers can read the seq and code
        // themselves.
        RxBus.subject.onNext(RxEvent("EVENT_NOTIFY_STOP_STREAM", message))
    }

    private fun receiveDescribeResponse() {
        AppLog.logWithTag(TAG, "receiveDescribeResponse ${message.seq}")

        // A successful describe payload is decoded as SdpDescribeContent. Its SDP text and content
        // type are handed to the caller together in an SDPDescribe.
        if (SocketSession.isOkResponse(message)) {
            val describe = SDPDescribe(
                sdp = SdpDescribeContent.parseFrom(message.payload).sdp,
                contentType = SdpDescribeContent.parseFrom(message.payload).contentType
            )
            SocketSession.getResponseCallback(message.seq)?.resume(describe)
        } else {
            val error = ServerErrorException(message.code)
            SocketSession.getResponseCallback(message.seq)?.resumeWithException(error)
        }
    }

    private fun receiveRegisterResponse() {
        // The if/else produces the value to resume with. Only the branch for codes other than 200
        // and 401 fails the call and exits early.
        val registerResponse2Msg = if (message.code == 200) {
            val registerResponse2 = RegisterResponse(
                message.code,
                message.nonce,
                message.authorization
            )

            AppLog.let {
                val name = TAG
                it.logWithTag(name, "receiveRegisterResponse $registerResponse2")
            }

            // A null nonce or authorization is stored as an empty string, so the stored values are
            // never null after a 200.
            SocketSession.getRxPreferences().setNonce(message.nonce ?: "")
            SocketSession.getRxPreferences().setAuthorization(message.authorization ?: "")


            // The register time is stored in whole hours since the epoch, and any remainder is
            // truncated. For example, 7,200,000 ms gives 2, and 10,799,999 ms also gives 2.
            val timeNew = System.currentTimeMillis() / 3600000
            AppLog.let {
                val name = TAG
                it.logWithTag(name, "receiveRegisterResponse Time New : $timeNew")
            }

            SocketSession.getRxPreferences().setRegisterTime(timeNew)
            registerResponse2
        } else {
            // A 401 is not an error for the register caller. The caller gets a RegisterResponse
            // with code 401 and the reply's nonce, and the nonce is saved. The authorization and
            // register time are left as they were.
            if (message.code == 401) {

                val registerResponse2 = RegisterResponse(
                    message.code,
                    message.nonce,
                    message.authorization
                )
                SocketSession.getRxPreferences().setNonce(message.nonce)

                AppLog.let {
                    val name = TAG
                    it.logWithTag(name, "receiveRegisterResponse $registerResponse2")
                }

                registerResponse2
            } else {
                // Any other code fails the call and returns, so the resume at the end is skipped.
                val error = ServerErrorException(message.code)
                SocketSession.getResponseCallback(message.seq)?.resumeWithException(error)
                return
            }
        }

        // Reached only for codes 200 and 401, with the RegisterResponse built in the matching
        // branch.
        SocketSession.getResponseCallback(message.seq)?.resume(registerResponse2Msg)
    }
}
