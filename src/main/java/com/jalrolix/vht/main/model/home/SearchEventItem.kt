/*
 * One AI camera event from the event search: when and on which camera it happened, its type, the
 * ids of the event and its video, and whether it was read. deviceName and thumbnailUrl are filled
 * in by the app after the search; isChecked and isDeleted are list-screen state only. The
 * constructor takes the event id and type under the names a push notification gives them.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchEventItem(
    @SerializedName("createDate") var createDate: Long? = null,
    @SerializedName("deviceId") var deviceId: String? = null,
    eventId: String? = null,
    eventType: Int = 0,
) : Serializable {
    @SerializedName("id") var id: String? = eventId
    @SerializedName("type") var type: Int = eventType
    @SerializedName("videoId") var videoId: String? = null
    @SerializedName("isRead") var isRead: Boolean = false
    var deviceName: String? = null
    var thumbnailUrl: String? = null
    @Transient var isChecked: Boolean = false
    @Transient var isDeleted: Boolean = false
}
