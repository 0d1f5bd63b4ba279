/*
 * Gson-mapped entity with snake_case id and type keys and a nullable AttributeRequest list.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class EntityRequest(
   @SerializedName("entity_id")
   val entityId: String = "",
   @SerializedName("entity_type")
   val entityType: String = "",
   @SerializedName("attributes")
   val attributes: List<AttributeRequest>? = emptyList()
)
