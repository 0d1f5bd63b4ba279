/*
 * One camera share: who shares which camera with whom, since when, with which features
 * (LIVEVIEW, PLAYBACK, EVENT) and in which state (SHARING while waiting, ACCEPTED). It moves
 * between screens through a Parcel, written and read in the same field order.
 */
package com.jalrolix.vht.main.model.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemSharingCamera(
    @SerializedName("id") val id: String? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("sharedUserId") val sharedUserId: String? = null,
    @SerializedName("sharedUserPhone") val sharedUserPhone: String? = null,
    @SerializedName("deviceId") val deviceId: String = "",
    @SerializedName("camName") val camName: String? = null,
    @SerializedName("camManufacturer") val camManufacturer: String? = null,
    @SerializedName("camModel") val camModel: String? = null,
    @SerializedName("sharedDate") val sharedDate: Long? = null,
    @SerializedName("sharedFeatureList") val sharedFeatureList: List<String> = emptyList(),
    @SerializedName("sharingStatus") val sharingStatus: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.createStringArrayList() ?: emptyList(),
        parcel.readString(),
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(userId)
        out.writeString(sharedUserId)
        out.writeString(sharedUserPhone)
        out.writeString(deviceId)
        out.writeString(camName)
        out.writeString(camManufacturer)
        out.writeString(camModel)
        out.writeValue(sharedDate)
        out.writeStringList(sharedFeatureList)
        out.writeString(sharingStatus)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ItemSharingCamera> {
        override fun createFromParcel(parcel: Parcel): ItemSharingCamera = ItemSharingCamera(parcel)
        override fun newArray(size: Int): Array<ItemSharingCamera?> = arrayOfNulls(size)
    }
}
