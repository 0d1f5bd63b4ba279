/*
 * Time window that defaults to the whole day, 00:00 to 23:59, plus a list of selected weekday
 * entries.
 */
package com.jalrolix.vht.main.model.scene

data class EffectiveTimeRequest(
    var startTime: String = "00:00",
    var endTime: String = "23:59",
    var listDayInWeek: MutableList<DayOfWeekItem> = mutableListOf()
)
