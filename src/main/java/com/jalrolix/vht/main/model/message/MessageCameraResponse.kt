/*
 * Models one camera alarm message; absent values default to empty, zero or null.
 */
package com.jalrolix.vht.main.model.message

/**
 * isSelected alone is mutable, yet it still counts in equals and hashCode.
 */
data class MessageCameraResponse(
    val alarmId: String = "",
    val alarmName: String = "",
    val alarmType: Int = 0,
    val channelNo: Int = 0,
    val isEncrypt:Int = 0,
    val isChecked:Int = 0,
    val preTime:Int = 0,
    val delayTime:Int = 0,
    val deviceSerial: String = "",
    val recState: Int = 0,
    val alarmPicUrl : String = "",
    val customerType : String? = null,
    val customerInfo : String? = null,

    var isSelected: Boolean = false,
)  : BaseMessageResponse()
