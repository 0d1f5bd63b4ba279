/*
 * Holds a device's reported identity and settings in 29 mutable fields and moves them through an
 * Android Parcel. writeToParcel writes each field in declaration order, using writeString for
 * strings and writeInt for numeric states. CREATOR.createFromParcel reads the values back in
 * exactly that order to rebuild the object. A Parcel carries no field names, so the two sequences
 * must stay in lockstep. Adding, removing or reordering a field on one side only shifts every
 * later value into the wrong slot.
 */
package app.device.request

import android.os.Parcel
import android.os.Parcelable

data class DeviceInfoResponse(
    var manufacturer: String,
    var model: String,
    var serial: String,
    var firmwareVersion: String,
    var codecInfo: String,
    var onvifState: Int,
    var macAddr: String,
    var verifyCode: String,
    var recordingState: Int,
    var recordingMode: Int,
    var motionDetectState: Int,
    var humanDetectState: Int,
    var statusLedState: Int,
    var whiteLedState: Int,
    var privacyModeState: Int,
    var motionTrackingState: Int,
    var nightModeState: Int,
    var motionSensitivity: Int,
    var timeZone: String,
    var recordingDuration: Int,
    var isThumbnail: Int,
    var humanNote: Int,
    var alarmState: Int,
    var alarmLedState: Int,
    var alarmSoundState: Int,
    var speakerVolume: Int,
    var alarmControlLedState: Int,
    var alarmControlSoundState: Int,
    var onVifLink: String
) : Parcelable {
    companion object {
        /**
         * CREATOR is exposed as a static field because the Android framework finds it on the class
         * by reflection. Without JvmField it would stay inside the companion object.
         */
        @field:JvmField
        val CREATOR: Parcelable.Creator<DeviceInfoResponse> = object : Parcelable.Creator<DeviceInfoResponse> {
            override fun createFromParcel(source: Parcel): DeviceInfoResponse {
                // Each !! throws if the parcel held a null string. writeToParcel only writes the
                // non-null String properties, so a parcel it produced never triggers this.
                val manufacturer = source.readString()!!
                val model = source.readString()!!
                val serial = source.readString()!!
                val firmwareVersion = source.readString()!!
                // Reads must follow the write order exactly. For example, codecInfo is the fifth
                // value written, after four strings, so it is also read fifth.
                val codecInfo = source.readString()!!
                val onvifState = source.readInt()
                val macAddr = source.readString()!!
                val verifyCode = source.readString()!!
                val recordingState = source.readInt()
                val recordingMode = source.readInt()
                val motionDetectState = source.readInt()
                val humanDetectState = source.readInt()
                val statusLedState = source.readInt()
                val whiteLedState = source.readInt()
                val privacyModeState = source.readInt()
                val motionTrackingState = source.readInt()
                val nightModeState = source.readInt()
                val motionSensitivity = source.readInt()
                val timeZone = source.readString()!!
                val recordingDuration = source.readInt()
                val isThumbnail = source.readInt()
                val humanNote = source.readInt()
                val alarmState = source.readInt()
                val alarmLedState = source.readInt()
                val alarmSoundState = source.readInt()
                val speakerVolume = source.readInt()
                val alarmControlLedState = source.readInt()
                val alarmControlSoundState = source.readInt()
                val onVifLink = source.readString()!!
                // Arguments go in constructor order, which here matches the read order.
                return DeviceInfoResponse(manufacturer, model, serial, firmwareVersion, codecInfo, onvifState, macAddr, verifyCode, recordingState, recordingMode, motionDetectState, humanDetectState, statusLedState, whiteLedState, privacyModeState, motionTrackingState, nightModeState, motionSensitivity, timeZone, recordingDuration, isThumbnail, humanNote, alarmState, alarmLedState, alarmSoundState, speakerVolume, alarmControlLedState, alarmControlSoundState, onVifLink)
            }

            // The framework uses this for typed arrays; every slot starts null and is filled
            // later.
            override fun newArray(size: Int): Array<DeviceInfoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero signals that the contents include no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * flags is ignored, so every field is written however the parcel is used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.manufacturer)
        dest.writeString(this.model)
        dest.writeString(this.serial)
        dest.writeString(this.firmwareVersion)
        dest.writeString(this.codecInfo)
        dest.writeInt(this.onvifState)
        dest.writeString(this.macAddr)
        dest.writeString(this.verifyCode)
        dest.writeInt(this.recordingState)
        dest.writeInt(this.recordingMode)
        dest.writeInt(this.motionDetectState)
        dest.writeInt(this.humanDetectState)
        dest.writeInt(this.statusLedState)
        dest.writeInt(this.whiteLedState)
        dest.writeInt(this.privacyModeState)
        dest.writeInt(this.motionTrackingState)
        dest.writeInt(this.nightModeState)
        dest.writeInt(this.motionSensitivity)
        dest.writeString(this.timeZone)
        dest.writeInt(this.recordingDuration)
        dest.writeInt(this.isThumbnail)
        dest.writeInt(this.humanNote)
        dest.writeInt(this.alarmState)
        dest.writeInt(this.alarmLedState)
        dest.writeInt(this.alarmSoundState)
        dest.writeInt(this.speakerVolume)
        dest.writeInt(this.alarmControlLedState)
        dest.writeInt(this.alarmControlSoundState)
        // This is the last write, and createFromParcel reads onVifLink last too.
        dest.writeString(this.onVifLink)
    }
}
