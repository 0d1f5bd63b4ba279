/*
 * Response counterpart of EntityRequest, sharing its JSON keys but holding AttributeResponse
 * entries instead.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class EntityResponse(
   @SerializedName("entity_id")
   val entityId: String = "",
   @SerializedName("entity_type")
   val entityType: String = "",
   @SerializedName("attributes")
   val attributes: List<AttributeResponse>? = emptyList()
)
