/*
 * Holds one event history entry with hand-written equality, hashing and string form that cover all
 * thirteen properties; because most fields are mutable, an instance changed after it goes into a
 * hash set or map will hash differently there.
 */
package app.network.ui

/**
 * Callers may omit several arguments, which then take defaults: videoID is empty, type is 6,
 * preTime is 0, thumbnailByteArray is null and isCheckedThumb is false.
 */
class EventHistory(
    val id: String,
    val eventID: String,
    val videoID: String = "",
    var eventType: Int,
    var timeStart: Long,
    var timeEnd: Long,
    val deviceID: String,
    var thumbnailUrl: String?,
    var videoPath: String? = "",
    var thumbnailByteArray: ByteArray? = null,
    var type: Int = 6,
    var preTime: Long? = 0,
    var isCheckedThumb: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventHistory) return false

        if (id != other.id) return false
        if (eventID != other.eventID) return false
        if (videoID != other.videoID) return false
        if (eventType != other.eventType) return false
        if (timeStart != other.timeStart) return false
        if (timeEnd != other.timeEnd) return false
        if (deviceID != other.deviceID) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (videoPath != other.videoPath) return false
        if (!thumbnailByteArray.contentEquals(other.thumbnailByteArray)) return false
        if (type != other.type) return false
        if (preTime != other.preTime) return false
        return isCheckedThumb == other.isCheckedThumb
    }

    override fun hashCode(): Int {
        // Each property is folded in with multiplier 31 in declaration order: Int fields add
        // directly, nullable fields add 0 when null, the byte array adds by content and the
        // Boolean adds 1 or 0, and the Int arithmetic wraps on overflow.
        var hash = id.hashCode()
        hash = 31 * hash + eventID.hashCode()
        hash = 31 * hash + videoID.hashCode()
        hash = 31 * hash + eventType
        hash = 31 * hash + timeStart.hashCode()
        hash = 31 * hash + timeEnd.hashCode()
        hash = 31 * hash + deviceID.hashCode()
        hash = 31 * hash + (thumbnailUrl?.hashCode() ?: 0)
        hash = 31 * hash + (videoPath?.hashCode() ?: 0)
        hash = 31 * hash + (thumbnailByteArray?.contentHashCode() ?: 0)
        hash = 31 * hash + type
        hash = 31 * hash + (preTime?.hashCode() ?: 0)
        // For example, a running hash of 10 becomes 31 * 10 + 1 = 311 when isCheckedThumb is true.
        hash = 31 * hash + (if (isCheckedThumb) 1 else 0)
        return hash
    }

    override fun toString(): String {
        return buildString {
            append("EventHistory(id=").append(id).append(", ")
            append("eventID=").append(eventID).append(", ")
            append("videoID=").append(videoID).append(", ")
            append("eventType=").append(eventType).append(", ")
            append("timeStart=").append(timeStart).append(", ")
            append("timeEnd=").append(timeEnd).append(", ")
            append("deviceID=").append(deviceID).append(", ")
            append("thumbnailUrl=").append(thumbnailUrl).append(", ")
            append("videoPath=").append(videoPath).append(", ")
            // The nullable-receiver contentToString prints the bytes, or the text null when there
            // is no array.
            append("thumbnailByteArray=").append(thumbnailByteArray.contentToString()).append(", ")
            append("type=").append(type).append(", ")
            append("preTime=").append(preTime).append(", ")
            append("isCheckedThumb=").append(isCheckedThumb)
            append(')')
        }
    }
}
