/*
 * One camera channel from the camera cloud's list: the device serial and channel number that
 * address it, its name, its cover picture and its video quality (0 SD, 1 HD, else FHD). It is
 * handed to the camera screens through a Parcel, written and read in the same field order.
 */
package com.jalrolix.vht.core.model.camera

import android.os.Parcel
import android.os.Parcelable

data class CameraInfo(
    val deviceSerial: String = "",
    val channelNo: Int = 1,
    val channelName: String = "",
    val picUrl: String? = null,
    val videoLevel: Int = 0,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt(),
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deviceSerial)
        out.writeInt(channelNo)
        out.writeString(channelName)
        out.writeString(picUrl)
        out.writeInt(videoLevel)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CameraInfo> {
        override fun createFromParcel(parcel: Parcel): CameraInfo = CameraInfo(parcel)
        override fun newArray(size: Int): Array<CameraInfo?> = arrayOfNulls(size)
    }
}
