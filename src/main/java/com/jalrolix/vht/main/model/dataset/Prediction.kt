/*
 * Carries a predicted label, devices and two optional values, and packs them into a Parcel and
 * back. Both directions must keep one field order and the same presence flags, because a Parcel is
 * read strictly in written order.
 */
package com.jalrolix.vht.main.model.dataset

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Prediction(
    val label: Int,
    val devices: List<String>,
    @SerializedName("confidence_score")
    val confidenceScore: Double?,
    val attributes: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(label)
        parcel.writeStringList(devices)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = value follows)
        if (confidenceScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(confidenceScore)
        }
        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attributes)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Prediction> {
        override fun createFromParcel(parcel: Parcel): Prediction {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order:
            // a score of 0.87 reads flag 1 then 0.87, while a null score reads only flag 0.
            return Prediction(
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Prediction?> {
            return arrayOfNulls(size)
        }
    }
}
