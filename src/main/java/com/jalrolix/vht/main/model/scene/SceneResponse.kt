/*
 * Gson response carrying a list of events and a list of scene items.
 */
package com.jalrolix.vht.main.model.scene

import com.google.gson.annotations.SerializedName

data class SceneResponse(
    @SerializedName("events")
    var events: List<EventResponse> = ArrayList(),
    var scenes: List<SceneItemInfo> = ArrayList()
)
