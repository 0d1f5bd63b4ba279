/*
 * Holds one scene event history record that Gson maps from snake_case JSON keys; the text fields
 * default to empty strings and time, a Long, to 0.
 */
package com.jalrolix.vht.main.model.scene

import com.google.gson.annotations.SerializedName

data class HistoryScene(
    @SerializedName("event_id")val eventId:String = "",
    @SerializedName("event_name")val eventName:String = "",
    @SerializedName("org_id")val orgId:String = "",
    @SerializedName("project_id")val projectId:String = "",
    @SerializedName("trigger_device")val triggerDevice:String = "",
    @SerializedName("trigger_msg")val triggerMsg:String = "",
    @SerializedName("time")val time:Long = 0
)
