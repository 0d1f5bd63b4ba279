/*
 * Models a smart scene that Gson reads from JSON and that Android passes between components as a
 * Parcelable, and turns it into display labels and icon ids. A scene's trigger is one of three
 * kinds, checked in a fixed order: tap to run (onClick), a clock schedule (non-blank
 * schedule.time), or a list of device, weather or delay conditions. The actions list says what
 * runs. The label and icon methods resolve ids in conditions and actions against a device list the
 * caller supplies, and against other scenes for scene actions, so their results depend on those
 * lists. Parcel writing and the Parcel constructor must keep the same field order in the outer
 * class and in the nested Schedule, Condition, Interval and Action.
 */
package com.jalrolix.vht.main.model.smart_scene

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.RawDataResponse
import org.json.JSONObject
import java.util.Locale

/**
 * Every field has a default, so Gson and Kotlin callers can build a scene from partial data. Only
 * conditions is nullable, and null is kept distinct from an empty list when parcelled.
 */
data class SelroNia(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("owner")
    var owner: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("org_id")
    var orgId: String = "",
    @SerializedName("project_id")
    var projectId: String = "",
    @SerializedName("group_id")
    var groupId: String = "",
    @SerializedName("schedule")
    var schedule: Schedule = Schedule(),
    @SerializedName("onClick")
    var onClick: Boolean = false,
    @SerializedName("condition")
    var conditions: List<Condition>? = null,
    @SerializedName("interval")
    val interval: Interval = Interval(),
    @SerializedName("action")
    var action: List<Action> = listOf(),
    @SerializedName("status")
    var status: Boolean = true,
    @SerializedName("created_by")
    val createdBy: String = ""
) : Parcelable {

    /**
     * Action type strings compared against Action.actionType by the label and icon methods; any
     * other type gets an empty label and a null icon.
     */
    companion object {
        const val SCENE_TYPE_EVENT = "event"
        const val SCENE_TYPE_EVENT_ACTIVATE = "eventactivate"
        const val SCENE_TYPE_DELAY = "delay"
        const val SCENE_TYPE_MQTT = "mqtt"
        const val SCENE_TYPE_TUYA = "tyApi"
        const val SCENE_TYPE_FCM = "fcm"
        const val SCENE_TYPE_SMS = "smsvhome"

        /**
         * Parcel entry point Android uses to rebuild scenes; it delegates to the secondary
         * constructor below.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelroNia> {
            override fun createFromParcel(parcel: Parcel) = SelroNia(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SelroNia?>(size)
        }

        const val SCENE_CONDITION = 0
        const val SCENE_ACTION = 1
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The !! on each readString means
     * a parcel holding a null string fails with NullPointerException rather than yielding a
     * default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Schedule.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // A leading 0 int marks null conditions; otherwise a count follows, then that many
            // Condition records, so a written empty list comes back as an empty list, not null.
            val length = parcel.readInt()
            List(length) { Condition.CREATOR.createFromParcel(parcel) }
        },
        Interval.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { Action.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    /**
     * Returns false for tap-to-run and scheduled scenes. Otherwise it finds the device of the
     * first condition and returns false only when that device has type "15". A null device list,
     * no conditions or an unmatched device all give true, because the type compared is then null.
     */
    fun canAppendCondition(devices: List<DeviceDataResponse>?): Boolean {
        if (onClick || this.schedule.time.isNotBlank()) return false
        return devices?.firstOrNull { it.id == conditions?.firstOrNull()?.deviceId }?.deviceType != "15"
    }

    /**
     * Builds one label per condition for display, using the trigger precedence: onClick wins over
     * a schedule, and a schedule wins over conditions, so conditions are ignored when either is
     * set. Null conditions give an empty list.
     */
    fun getConditionLabels(devices: List<DeviceDataResponse>): List<String> = if (onClick) {
        listOf("Chạm để thực hiện")
    } else if (this.schedule.time.isNotBlank()) {
        // An empty repeat means a one-off schedule. For example, time "07:30" with repeat
        // "monday,friday" gives "07:30 thứ hai, thứ sáu", and with an empty repeat it gives "07:30
        // một lần".
        val conditionText = schedule.getScheduleRepeat().let {
            if (it.isBlank()) "một lần" else this.schedule.getScheduleRepeat()
        }
        listOf("${schedule.time} $conditionText")
    } else {
        conditions?.map { condition ->
            if (condition.conditionType == "delay") {
                // A delay threshold is a whole number of seconds held as a string; for example
                // "3725" gives 1 hour, 2 minutes and 5 seconds. Zero parts are left out, so "3600"
                // prints only hours. A non-integer threshold throws NumberFormatException.
                val hours = condition.threshold.toInt() / 3600
                val minutes = (condition.threshold.toInt() % 3600) / 60
                val seconds = condition.threshold.toInt() % 60
                val sBuilder = StringBuilder()
                if (hours > 0) sBuilder.append("$hours giờ ")
                if (minutes > 0) sBuilder.append("$minutes phút ")
                if (seconds > 0) sBuilder.append("$seconds giây")
                "Điều kiện không thay đổi trong $sBuilder"
            } else if (condition.deviceId == "weather") {
                // Only two codes map to named cities; every other value, including an empty one,
                // falls to the third city name.
                val location = when (condition.deviceName) {
                    "1581129" -> "Hà Nội"
                    "1905468" -> "Đà Nẵng"
                    else -> "Hồ Chí Minh"
                }
                // The "=" operator selects the affirmative sky wording and any other operator the
                // negated one. Thresholds outside the five known states, such as numeric
                // temperatures, pass through unchanged.
                val weather = if (condition.operator == "=") {
                    when (condition.threshold) {
                        "Clear" -> "trời quang"
                        "Clouds" -> "trời nhiều mây"
                        "Rain" -> "trời mưa"
                        "Drizzle" -> "trời mưa phùn"
                        "Thunderstorm" -> "trời dông"
                        else -> condition.threshold
                    }
                } else {
                    when (condition.threshold) {
                        "Clear" -> "trời không quang"
                        "Clouds" -> "trời không nhiều mây"
                        "Rain" -> "trời không mưa"
                        "Drizzle" -> "trời không có mưa phùn"
                        "Thunderstorm" -> "trời không có dông"
                        else -> condition.threshold
                    }
                }
                // attributeName chooses the sentence. For temp and humidity the operator and the
                // passed-through threshold are joined with no space, so operator ">" and "30" give
                // ">30°C".
                when (condition.attributeName) {
                    "temp" -> "Tại $location nhiệt độ ${condition.operator}$weather°C"
                    "humidity" -> "Tại $location độ ẩm ${condition.operator}$weather%"
                    "sky" -> "Tại $location $weather"
                    else -> "Không xác định"
                }
            } else {
                // Device-backed conditions look up the device by id; when it is missing,
                // device?.deviceType is null and the label falls to the else branch.
                val device = devices.firstOrNull { it.id == condition.deviceId }
                // Switch-like types take the channel index from the last character of
                // attributeName, so a name ending in "2" gives channel 2 for getCustomName. A
                // final character that is not a digit throws NumberFormatException.
                return@map when (device?.deviceType) {
                    "18", "19", "16", "12" ->
                        "${device.name} ${if (condition.threshold == "on") "bật" else "tắt"} "
                            .plus(device.getCustomName(Integer.parseInt(condition.attributeName.takeLast(1))))
                    "14" -> "${device.name} ".plus(
                        if (condition.threshold == "100") "mở"
                        else "đóng"
                    )
                    "kg", "pc" -> {
                        // Same channel-from-last-character rule as the switch types, applied
                        // through a function reference.
                        val actionData =
                            Integer.parseInt(condition.attributeName.takeLast(1)).let(device::getCustomName)
                        "${device.name} ${if (condition.threshold == "on") "bật" else "tắt"} $actionData"
                    }
                    "4", "pir" -> "${device.name} ".plus(
                        if (condition.threshold == "1") "có chuyển động"
                        else "không có chuyển động"
                    )
                    "3", "mcs" -> "${device.name} ".plus(
                        if (condition.threshold == "open") "mở"
                        else "đóng"
                    )
                    "5" -> "${device.name} nhiệt độ ${condition.operator}${condition.threshold}°C"
                    "6" -> "${device.name} ".plus(
                        if (condition.threshold == "1") "có khói"
                        else "không có khói"
                    )
                    "10" -> "${device.name} ".plus(
                        if (condition.threshold == "lock.open") "mở"
                        else "đóng"
                    )
                    "15" -> {
                        // Reads the button index from the last character of attributeName.
                        // threshold then picks the press wording: "00" is tap, "01" is double tap,
                        // and any other value is tap and hold.
                        val deviceActionRes = condition.attributeName.takeLast(1).toInt()
                        val clickDesc = when (condition.threshold) {
                            "00" -> "chạm để thực hiện"
                            "01" -> "chạm hai lần"
                            else -> "chạm và giữ"
                        }
                        "${device.name} ${device.getCustomName(deviceActionRes)} $clickDesc"
                    }
                    else -> "Không xác định"
                }
            }
        }
    } ?: emptyList()

    /**
     * Produces one label per action in list order, so the result always has the same size as
     * action; types not matched below give an empty string rather than being dropped. events holds
     * the other scenes and is used to resolve scene-to-scene actions by receiver id.
     */
    fun getActionLabels(devices: List<DeviceDataResponse>, events: List<SelroNia>): List<String> = action.map { action ->
        when {
            // receiver is the target scene id; message "true" means turn that scene on and any
            // other message means off. An unmatched id leaves the name as null in the text.
            action.actionType == SCENE_TYPE_EVENT -> {
                val run = events.firstOrNull { it.id == action.receiver }
                "Ngữ cảnh ${run?.name} ${if (action.message == "true") "Bật" else "Tắt"}"
            }
            action.actionType == SCENE_TYPE_EVENT_ACTIVATE -> {
                val run = events.firstOrNull { it.id == action.receiver }
                "Thực thi ngữ cảnh ${run?.name}"
            }
            // A delay action's message is in milliseconds, unlike delay conditions, which are in
            // seconds. For example "90000" becomes 90 seconds and prints as 1 minute 30 seconds.
            // Integer division drops sub-second remainders.
            action.actionType == SCENE_TYPE_DELAY -> {
                val seconds = Integer.parseInt(action.message) / 1000
                val hours = seconds / 3600
                val minutes = seconds % 3600 / 60
                val secs = seconds % 60
                val sBuilder = StringBuilder()
                if (hours > 0) sBuilder.append("$hours giờ ")
                if (minutes > 0) sBuilder.append("$minutes phút ")
                if (secs > 0) sBuilder.append("$secs giây")
                "Chờ trong $sBuilder"
            }
            // Only "kg" and "pc" devices get a label. The message is JSON whose commands array
            // gives, in its first entry, a code whose last character is the channel and a value
            // where "true" means on.
            action.actionType == SCENE_TYPE_TUYA -> {
                val device = devices.firstOrNull { it.id == action.receiver }
                when (device?.deviceType) {
                    "kg", "pc" -> {
                        // The message is parsed once per field read; malformed JSON or a missing
                        // key throws JSONException.
                        val commandCode = JSONObject(action.message).getJSONArray("commands").getJSONObject(0).getString("code")
                        val actionData = Integer.parseInt(commandCode.takeLast(1)).let(device::getCustomName)
                        val value = JSONObject(action.message).getJSONArray("commands").getJSONObject(0).getString("value")
                        "${device.name} ${if (value == "true") "bật" else "tắt"} $actionData"
                    }
                    else -> ""
                }
            }
            // MQTT actions are split by receiver prefix. Order matters, because the plain MQTT
            // branch below would otherwise catch these. Here the device is matched by subject, not
            // receiver.
            action.actionType == SCENE_TYPE_MQTT && action.receiver.startsWith("ont2mqtt/") -> {
                val device = devices.firstOrNull { it.id == action.subject }
                when (device?.deviceType) {
                    "16", "12", "18", "19" -> {
                        // The message JSON supplies an integer endpoint, used as the channel for
                        // getCustomName, and a value where "on" means on.
                        val endpoint = JSONObject(action.message).getInt("endpoint")
                        val value = JSONObject(action.message).getString("value")
                        "${device.name} ${if (value == "on") "bật" else "tắt"} ${device.getCustomName(endpoint)}"
                    }
                    "14" -> {
                        // Two exact value strings map to direction indices and every other value
                        // maps to 1. The index then becomes a word: 0 prints close, 1 stop and 2
                        // open.
                        val value = JSONObject(action.message).getString("value")
                        val direction = when (value) {
                            "00190104000102" -> 2
                            "00300104000100" -> 0
                            else -> 1
                        }.let {
                            when (it) {
                                0 -> "đóng"
                                1 -> "dừng"
                                else -> "mở"
                            }
                        }
                        "${device.name} $direction"
                    }
                    else -> "Không xác định"
                }
            }
            // IR actions branch on device.iRType; a missing device gives a null type and the
            // generic IR label.
            action.actionType == SCENE_TYPE_MQTT && action.receiver.startsWith("ir/") -> {
                val device = devices.firstOrNull { it.id == action.subject }
                when (device?.iRType) {
                    "aircon" -> {
                        // For air conditioners the message is a RawDataResponse JSON. power
                        // chooses between an on label, with the temperature truncated to an int,
                        // and an off label.
                        val rawData = Gson().fromJson(action.message, RawDataResponse::class.java)
                        if (rawData.state.power) {
                            "${device.name} bật nhiệt độ ${rawData.state.degrees.toInt()}°C"
                        } else {
                            "${device.name} tắt"
                        }
                    }
                    "tv", "custom", "stb", "fan" -> {
                        // The message holds an IR code, and the button name is the key of the
                        // first JSON attribute whose ir_code equals it. When none matches, key is
                        // null and append writes the text null.
                        val key = device.attributes?.filter {
                            it.valueType == "JSON"
                        }?.find { JSONObject(it.valueAsString).getString("ir_code") == action.message }?.attributeKey
                        // Title-cases the first letter of the key with the default locale, so
                        // "power" becomes "Power".
                        StringBuilder("Nhấn nút ").append(key?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }).toString()
                    }
                    else -> "Nhấn nút hồng ngoại"
                }
            }
            // Any other MQTT receiver yields an empty label.
            action.actionType == SCENE_TYPE_MQTT -> {
                ""
            }
            action.actionType == SCENE_TYPE_SMS -> "Gửi tin nhắn đến số ${action.receiver}"
            // For FCM actions the camera's device id is stored in message, not receiver.
            action.actionType == SCENE_TYPE_FCM -> {
                val run = devices.firstOrNull { it.id == action.message }
                "Xem Camera ${run?.name}"
            }
            else -> {
                //NO-OP
                ""
            }
        }
    }

    /**
     * Describes the active window as the start and end times plus the days. Up to two selected
     * days are listed by name in Monday-to-Sunday order, all seven give the every-day word, and
     * three to six give the many-days word. With defaults the result is "Từ 00:00 đến 23:59 mỗi
     * ngày"; with no day selected, the day list is empty and the string ends in a space.
     */
    fun getIntervalWithTime(): String {
        val selectedRepeatDays = mutableListOf<String>()
        if (interval.monday) selectedRepeatDays.add("thứ hai")
        if (interval.tuesday) selectedRepeatDays.add("thứ ba")
        if (interval.wednesday) selectedRepeatDays.add("thứ tư")
        if (interval.thursday) selectedRepeatDays.add("thứ năm")
        if (interval.friday) selectedRepeatDays.add("thứ sáu")
        if (interval.saturday) selectedRepeatDays.add("thứ bảy")
        if (interval.sunday) selectedRepeatDays.add("chủ nhật")
        return "Từ ${interval.startTime} đến ${interval.endTime} ${
            when (selectedRepeatDays.size) {
                0, 1, 2 -> selectedRepeatDays.joinToString()
                7 -> "mỗi ngày"
                else -> "nhiều ngày"
            }
        }"
    }

    /**
     * Same day rule as getIntervalWithTime, but capitalised and without the time range; for
     * example, only saturday and sunday give "Thứ bảy, Chủ nhật".
     */
    fun getIntervalWithoutTime(): String {
        val selectedRepeatDays = mutableListOf<String>()
        if (interval.monday) selectedRepeatDays.add("Thứ hai")
        if (interval.tuesday) selectedRepeatDays.add("Thứ ba")
        if (interval.wednesday) selectedRepeatDays.add("Thứ tư")
        if (interval.thursday) selectedRepeatDays.add("Thứ năm")
        if (interval.friday) selectedRepeatDays.add("Thứ sáu")
        if (interval.saturday) selectedRepeatDays.add("Thứ bảy")
        if (interval.sunday) selectedRepeatDays.add("Chủ nhật")
        return when (selectedRepeatDays.size) {
            0, 1, 2 -> selectedRepeatDays.joinToString()
            7 -> "Mỗi ngày"
            else -> "Nhiều ngày"
        }
    }

    /**
     * Chooses an icon for the scene's first trigger. A schedule gives the clock icon; otherwise
     * the first condition decides, and null or empty conditions give null. Unlike
     * getConditionLabels, this method does not check onClick.
     */
    fun firstConditionIcon(devices: List<DeviceDataResponse>?): Int? = if (schedule.time.isNotBlank()) {
        R.drawable.ic_clock
    } else {
        conditions?.firstOrNull()?.run {
            // Weather conditions skip the device lookup.
            if (deviceId == "weather") R.drawable.ic_scene_weather else {
                // Unknown device falls back to the clock icon
                val device = devices?.find { it.id == deviceId } ?: return@run R.drawable.ic_clock
                // Type "15" picks one of three press icons from threshold, matching the press
                // wording in getConditionLabels; other types use the device's own icon.
                when (device.deviceType) {
                    "15" -> {
                        when (threshold) {
                            "00" -> R.drawable.ic_click
                            "01" -> R.drawable.ic_double_click
                            else -> R.drawable.ic_long_click
                        }
                    }
                    else -> {
                        device.icon
                    }
                }
            }
        }
    }

    /**
     * Returns an icon only when there are at least two conditions, so a single-condition scene
     * shows just the first icon. Weather and delay conditions get fixed icons; otherwise the icon
     * comes from the last condition's device. A missing device makes the whole function return
     * null through the non-local return.
     */
    fun lastConditionIcon(devices: List<DeviceDataResponse>?): Int? {
        return if ((conditions?.size ?: 0) > 1) {
            return conditions?.lastOrNull()?.run {
                if (deviceId == "weather") R.drawable.ic_scene_weather else {
                    if (conditionType == "delay") R.drawable.ic_clock else {
                        devices?.find { it.id == deviceId }?.icon ?: return null
                    }
                }
            }
        } else {
            null
        }
    }

    /**
     * Icon for the first action. Both scene action types share one icon, Tuya devices are found by
     * receiver and MQTT devices by subject, matching the ids getActionLabels uses. An unmatched
     * device or a null list returns null from the function, as do an unknown type and an empty
     * action list.
     */
    fun firstActionIcon(devices: List<DeviceDataResponse>?): Int? = action.firstOrNull()?.run {
        when {
            actionType == SCENE_TYPE_EVENT -> R.drawable.ic_sun_scene
            actionType == SCENE_TYPE_EVENT_ACTIVATE -> R.drawable.ic_sun_scene
            actionType == SCENE_TYPE_DELAY -> R.drawable.ic_clock
            actionType == SCENE_TYPE_TUYA -> { devices?.find { it.id == receiver }?.icon ?: return null }
            actionType == SCENE_TYPE_MQTT -> { devices?.find { it.id == subject }?.icon ?: return null }
            actionType == SCENE_TYPE_SMS -> R.drawable.ic_sms
            actionType == SCENE_TYPE_FCM -> R.drawable.ic_group_camera
            else -> null
        }
    }

    /**
     * Applies the same mapping as firstActionIcon to the last action, and only when there are at
     * least two actions, so a one-action scene never repeats its icon.
     */
    fun lastActionIcon(devices: List<DeviceDataResponse>?): Int? = if (action.size > 1) {
        action.lastOrNull()?.run {
            when {
                actionType == SCENE_TYPE_EVENT -> R.drawable.ic_sun_scene
                actionType == SCENE_TYPE_EVENT_ACTIVATE -> R.drawable.ic_sun_scene
                actionType == SCENE_TYPE_DELAY -> R.drawable.ic_clock
                actionType == SCENE_TYPE_TUYA -> { devices?.find { it.id == receiver }?.icon ?: return null }
                actionType == SCENE_TYPE_MQTT -> { devices?.find { it.id == subject }?.icon ?: return null }
                actionType == SCENE_TYPE_SMS -> R.drawable.ic_sms
                actionType == SCENE_TYPE_FCM -> R.drawable.ic_group_camera
                else -> null
            }
        }
    } else null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must mirror the Parcel constructor: six strings, schedule, onClick as 0/1, the
     * conditions null flag with an optional count and records, interval, the action count and
     * records, status, then createdBy. A new field must be added at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(owner)
        parcel.writeString(name)
        parcel.writeString(orgId)
        parcel.writeString(projectId)
        parcel.writeString(groupId)
        schedule.writeToParcel(parcel, flags)
        parcel.writeInt(if (onClick) 1 else 0)
        // The 0/1 flag written before the count is what lets the reader tell null conditions from
        // an empty list.
        if (conditions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(conditions!!.size)
            conditions?.forEach { it.writeToParcel(parcel, flags) }
        }
        interval.writeToParcel(parcel, flags)
        parcel.writeInt(action.size)
        action.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(createdBy)
    }

    /**
     * Clock trigger. time is shown as given, and repeat is a comma-separated list of lowercase
     * English day names; an empty time means the scene is not scheduled.
     */
    data class Schedule(
        @SerializedName("time")
        val time: String = "",
        @SerializedName("repeat")
        val repeat: String = ""
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Schedule> {
                // Reads time then repeat, the order in which writeToParcel writes them.
                override fun createFromParcel(parcel: Parcel) = Schedule(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Schedule>(size)
            }
        }

        /**
         * Splits on commas without trimming, so tokens must match exactly. Any token other than
         * monday through saturday, including sunday and tokens with spaces, becomes the Sunday
         * word; for example, "monday,sunday" gives "thứ hai, chủ nhật".
         */
        fun getScheduleRepeat(): String = if (repeat.isBlank()) "" else {
            repeat.split(",").map { repeatDay ->
                when (repeatDay) {
                    "monday" -> "thứ hai"
                    "tuesday" -> "thứ ba"
                    "wednesday" -> "thứ tư"
                    "thursday" -> "thứ năm"
                    "friday" -> "thứ sáu"
                    "saturday" -> "thứ bảy"
                    else -> "chủ nhật"
                }
            }.joinToString()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(time)
            parcel.writeString(repeat)
        }

        /**
         * Stricter than the schedule.time.isNotBlank() test the outer methods use: a one-off
         * schedule with an empty repeat is false here.
         */
        fun isNotBlank(): Boolean {
            return time.isNotBlank() && repeat.isNotBlank()
        }
    }

    /**
     * One trigger test. deviceId is a device id, or "weather" for weather tests, and conditionType
     * "delay" marks a hold-time test whose threshold is in seconds. attributeName may end in a
     * channel digit, and threshold is always compared as a string.
     */
    data class Condition(
        @SerializedName("device_id")
        val deviceId: String = "",
        @SerializedName("device_name")
        val deviceName: String = "",
        @SerializedName("attribute_name")
        val attributeName: String = "",
        @SerializedName("condition_type")
        var conditionType: String = "",
        @SerializedName("operator")
        val operator: String = "",
        @SerializedName("threshold")
        var threshold: String = "",
        @SerializedName("logical_operator")
        val logicalOperator: String = ""
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Seven strings in constructor order; CREATOR below reads them back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deviceId)
            parcel.writeString(deviceName)
            parcel.writeString(attributeName)
            parcel.writeString(conditionType)
            parcel.writeString(operator)
            parcel.writeString(threshold)
            parcel.writeString(logicalOperator)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Condition> {
                override fun createFromParcel(parcel: Parcel) = Condition(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Condition>(size)
            }
        }
    }

    /**
     * Days and hours in which the scene may run; the defaults select all seven days and the full
     * day from 00:00 to 23:59.
     */
    data class Interval(
        @SerializedName("monday")
        val monday: Boolean = true,
        @SerializedName("tuesday")
        val tuesday: Boolean = true,
        @SerializedName("wednesday")
        val wednesday: Boolean = true,
        @SerializedName("thursday")
        val thursday: Boolean = true,
        @SerializedName("friday")
        val friday: Boolean = true,
        @SerializedName("saturday")
        val saturday: Boolean = true,
        @SerializedName("sunday")
        val sunday: Boolean = true,
        @SerializedName("start_time")
        val startTime: String = "00:00",
        @SerializedName("end_time")
        val endTime: String = "23:59"
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Seven day flags as 0/1 ints, then the start and end times, matching the order in which
         * CREATOR reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (monday) 1 else 0)
            parcel.writeInt(if (tuesday) 1 else 0)
            parcel.writeInt(if (wednesday) 1 else 0)
            parcel.writeInt(if (thursday) 1 else 0)
            parcel.writeInt(if (friday) 1 else 0)
            parcel.writeInt(if (saturday) 1 else 0)
            parcel.writeInt(if (sunday) 1 else 0)
            parcel.writeString(startTime)
            parcel.writeString(endTime)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Interval> {
                override fun createFromParcel(parcel: Parcel) = Interval(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Interval>(size)
            }
        }
    }

    /**
     * One step of a scene. actionType decides how receiver, subject and message are read: as a
     * scene id, a device id, a JSON payload, a delay in milliseconds or a phone number, as the
     * label methods show.
     */
    data class Action(
        @SerializedName("action_type")
        val actionType: String = "",
        @SerializedName("receiver")
        val receiver: String = "",
        @SerializedName("subject")
        val subject: String = "",
        @SerializedName("message")
        val message: String = ""
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Four strings in constructor order, read back in the same order by CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(actionType)
            parcel.writeString(receiver)
            parcel.writeString(subject)
            parcel.writeString(message)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Action> {
                override fun createFromParcel(parcel: Parcel) = Action(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Action>(size)
            }
        }
    }
}
