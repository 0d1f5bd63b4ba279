/*
 * Holds a card state code, total, used and available byte counts, and oldest and newest
 * timestamps.
 */
package app.device.request

data class DeviceSdCardInfoResponse(
    val state: Int,
    val totalBytes: Long,
    val usedBytes: Long,
    val availBytes: Long,
    val oldestTimeStamp: Long,
    val newEstTimeStamp: Long
)
