/*
 * One cloud plan registered for a camera: which plan (serviceId), its name, price, the dates it
 * runs from and to (epoch milliseconds) and whether the server counts it active. state is worked
 * out by the screen from the current time. It travels to the plan list through a Parcel, written
 * and read in the same field order.
 */
package com.jalrolix.vht.main.model.camera_cloud

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CloudRegistered(
    @SerializedName("serviceId") val serviceId: String = "",
    @SerializedName("description") val description: Description = Description(),
    @SerializedName("servicePrice") val servicePrice: Int = 0,
    @SerializedName("registrationDate") val registrationDate: Long = 0L,
    @SerializedName("expireDate") val expireDate: Long = 0L,
    @SerializedName("isActive") val isActive: Boolean = false,
) : Parcelable {
    @Transient var state: StateCloud? = null

    /** The plan name, in Vietnamese (viRaw). */
    data class Description(
        @SerializedName("viRaw") val viRaw: String = "",
    )

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        Description(parcel.readString() ?: ""),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(serviceId)
        out.writeString(description.viRaw)
        out.writeInt(servicePrice)
        out.writeLong(registrationDate)
        out.writeLong(expireDate)
        out.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CloudRegistered> {
        override fun createFromParcel(parcel: Parcel): CloudRegistered = CloudRegistered(parcel)
        override fun newArray(size: Int): Array<CloudRegistered?> = arrayOfNulls(size)
    }
}
