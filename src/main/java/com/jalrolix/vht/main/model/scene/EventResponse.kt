/*
 * Holds one event as Gson reads it: each SerializedName maps a JSON key onto a property, even
 * where the names differ, for example org_id into group. Schedule, interval, condition and action
 * are nested response types.
 */
package com.jalrolix.vht.main.model.scene

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and any key absent from the
 * JSON keeps its default; the four unannotated fields use their property names as keys.
 */
data class EventResponse(
    @SerializedName("id")
    var eventId: String = "",
    @SerializedName("owner")
    val owner: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("org_id")
    var group: String = "",
    @SerializedName("organization")
    val organization: String = "",
    @SerializedName("schedule")
    var schedule: ScheduleResponse = ScheduleResponse(),
    @SerializedName("condition")
    var _condition: List<ConditionResponse>? = mutableListOf(),
    @SerializedName("interval")
    val interval: IntervalResponse = IntervalResponse(),
    @SerializedName("action")
    var action: List<ActionResponse> = mutableListOf(),
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("created_by")
    val createdBy: String = "",
    @SerializedName("onClick")
    var onClick: Boolean = false,
    var isDefault: Boolean = false,
    var description: String = "",
    var type: String = "",
    var example: String = "",
) : Serializable {
    // Non-null view of _condition; an empty list stands in when it is missing
    var condition: List<ConditionResponse>
        get() = _condition ?: mutableListOf()
        set(value) {
            // Writes go to _condition, the only stored field, so the new list is serialized under
            // the condition key.
            _condition = value
        }
}
