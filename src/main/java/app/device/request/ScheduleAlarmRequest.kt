/*
 * Describes one scheduled alarm for a device, with a session id that defaults to creation-time
 * milliseconds.
 */
package app.device.request

data class ScheduleAlarmRequest (

    var id : Int,
    var startTime: Long,
    var endTime: Long,
    var loopType: Int = 2,
    var functionType: Int ,
    var weekDay: List<Int>,
    var requestType : Int,
    val deviceId : String ,
    val sessionId: String =  System.currentTimeMillis().toString()
)
