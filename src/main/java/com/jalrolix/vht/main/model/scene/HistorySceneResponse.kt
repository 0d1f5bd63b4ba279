/*
 * Wraps the event_histories JSON array as HistoryScene records, empty by default.
 */
package com.jalrolix.vht.main.model.scene

import com.google.gson.annotations.SerializedName

data class HistorySceneResponse(
    @SerializedName("event_histories")val eventHistories:List<HistoryScene> = listOf()
)
