/*
 * A schedule alarm entry that moves between Android components through a Parcel, which stores
 * values without names.
 */
package app.device.request

import android.os.Parcel
import android.os.Parcelable

data class ScheduleAlarmResponse (
    var id : Int,
    var startTime: Long,
    var endTime: Long,
    var loopType: Int ,
    var functionType: Int ,
    var weekDay: List<Int>,
    var isDelete: Boolean,
    var state: Boolean
):Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so the two must change
     * together; weekDay arrives as a count followed by that many ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.let { parcel.readInt().let { size ->
            MutableList(size) { parcel.readInt() }
        } },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            writeLong(startTime)
            writeLong(endTime)
            writeInt(loopType)
            writeInt(functionType)
            // The count comes first so the reader knows how many ints follow; for example, weekDay
            // [1, 3] is written as 2, 1, 3.
            writeInt(weekDay.size)
            weekDay.forEach { out.writeInt(it)}
            // Each Boolean is written as 1 or 0 and read back as true for any nonzero value.
            writeInt(if (isDelete)1 else 0)
            writeInt(if (state)1 else 0)
        }
    }
    /**
     * Android rebuilds instances through the static CREATOR field that this companion provides.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleAlarmResponse> {
        override fun createFromParcel(parcel: Parcel): ScheduleAlarmResponse {
            return ScheduleAlarmResponse(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleAlarmResponse?> {
            return arrayOfNulls(size)
        }
    }

}
