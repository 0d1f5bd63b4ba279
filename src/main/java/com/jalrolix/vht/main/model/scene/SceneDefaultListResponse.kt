/*
 * Maps the events JSON array to SceneDefaultResponse items, empty by default.
 */
package com.jalrolix.vht.main.model.scene

import com.google.gson.annotations.SerializedName

data class SceneDefaultListResponse(
    @SerializedName("events")val sceneDefaultResponse:List<SceneDefaultResponse> = emptyList(),
)
