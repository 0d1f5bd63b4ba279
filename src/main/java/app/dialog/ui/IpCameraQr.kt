/*
 * Holds the five nullable fields read from an IP camera QR code and makes them Parcelable, so they
 * can travel in an Intent or Bundle. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: mnftr, model, pwd, usr, serial. CREATOR is exposed as a static field
 * because the Android Parcelable API looks it up by that name.
 */
package app.dialog.ui

import android.os.Parcel
import android.os.Parcelable

data class IpCameraQr(
    val mnftr: String?,
    val model: String?,
    val pwd: String?,
    val usr: String?,
    val serial: String?,
) : Parcelable {
    /**
     * Fills every field with an empty string rather than null.
     */
    constructor() : this("", "", "", "", "")

    override fun toString(): String {
        return "IPCameraQR(mnftr=${mnftr}, model=$model, pwd=$pwd, usr=$usr, serial=$serial)"
    }

    /**
     * Reads in the same order that writeToParcel writes; reordering either side would silently
     * shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(mnftr)
            writeString(model)
            writeString(pwd)
            writeString(usr)
            writeString(serial)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IpCameraQr> {
            override fun createFromParcel(parcel: Parcel) = IpCameraQr(parcel)
            override fun newArray(size: Int): Array<IpCameraQr?> = arrayOfNulls(size)
        }
    }
}
