/*
 * One system event of a camera (connected, disconnected, firmware updated, ...) from the system
 * event search, with its read flag; isChecked and isDeleted are list-screen state only.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchSystemEventItem(
    @SerializedName("id") var id: String? = null,
    @SerializedName("deviceId") var deviceId: String? = null,
    @SerializedName("eventType") var eventType: Int = 0,
    @SerializedName("createDate") var createDate: Long? = null,
    @SerializedName("stringDescription") var stringDescription: String? = null,
    @SerializedName("isRead") var isRead: Boolean = false,
) : Serializable {
    @Transient var isChecked: Boolean = false
    @Transient var isDeleted: Boolean = false
}
