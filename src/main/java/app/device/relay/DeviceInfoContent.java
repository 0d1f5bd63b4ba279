/*
 * Reply payload of CONTROL_DEVICE_INFO: the camera's identity, firmware and the state of
 * each setting. Protobuf-lite message.
 */
package app.device.relay;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * Carries 29 optional fields, 9 strings and 20 int32 values, each tracked by its own presence bit.
 * It converts them to and from the protobuf wire format as field numbers 1 to 29. Field k uses
 * presence bit 1 << (k - 1), and the has methods, private setters, writeTo, getSerializedSize and
 * the parse loop in dynamicMethod all depend on that rule. Messages are built through the
 * copy-on-write Builder or parsed from bytes starting at DEFAULT_INSTANCE. Unset strings read as
 * empty and unset ints as 0, so only the has methods can tell an unset field from an explicit
 * default.
 */
public final class DeviceInfoContent extends GeneratedMessageLite<DeviceInfoContent, DeviceInfoContent.Builder> implements MessageLiteOrBuilder {
    /**
     * Immutable empty message shared by all callers. getDefaultInstance, newBuilder, parser and
     * parseFrom all start from it.
     */
    public static final DeviceInfoContent DEFAULT_INSTANCE;
    /**
     * Filled lazily by GET_PARSER. It is volatile so that the double-checked locking there gives
     * other threads a completed parser.
     */
    private static volatile Parser<DeviceInfoContent> PARSER;
    /**
     * Holds one presence bit per field: field k uses 1 << (k - 1), so field 29 uses 268435456 and
     * bits 29 to 31 stay free. Once set, a bit is never cleared by anything in this class.
     */
    private int bitField0;
    /**
     * Field 1, bit 1, tag 10. Strings start empty, and an empty string is still written if its bit
     * is set.
     */
    private String manufacturer_ = "";
    private String model_ = "";
    private String serial_ = "";
    private String firmwareVersion_ = "";
    private String codecInfo_ = "";
    /**
     * Field 6, bit 32, the first int among the leading strings. It is read with tag 48 because
     * ints use varint wire type 0.
     */
    private int onvifState_ = 0;
    private String macAddr_ = "";
    private String verifyCode_ = "";
    /**
     * Fields 9 to 18 are ints with bits 256 through 131072. Each bit is double the one before.
     */
    private int recordingState_ = 0;
    private int recordingMode_ = 0;
    private int motionDetectState_ = 0;
    private int humanDetectState_ = 0;
    private int statusLedState_ = 0;
    private int whiteLedState_ = 0;
    private int privacyModeState_ = 0;
    private int motionTrackingState_ = 0;
    private int nightModeState_ = 0;
    private int motionSensitivity_ = 0;
    /**
     * Field 19, bit 262144 (1 << 18), tag 154. Its string wire type adds 2 to the tag compared
     * with an int at the same number.
     */
    private String timeZone_ = "";
    /**
     * Fields 20 to 28 are ints with bits 524288 (1 << 19) through 134217728 (1 << 27).
     */
    private int recordingDuration_ = 0;
    private int isThumbnail_ = 0;
    private int humanNote_ = 0;
    private int alarmState_ = 0;
    private int alarmLedState_ = 0;
    private int alarmSoundState_ = 0;
    private int speakerVolume_ = 0;
    private int alarmControlLedState_ = 0;
    private int alarmControlSoundState_ = 0;
    /**
     * Field 29, bit 268435456 (1 << 28), tag 234. It is the highest field number and the last
     * field written.
     */
    private String onvifLink_ = "";

    /**
     * Private: instances come only from the static default, the Builder, or parsing through
     * NEW_MUTABLE_INSTANCE.
     */
    private DeviceInfoContent() {
    }

    /**
     * True once the field is set or parsed, even when the value is empty. getManufacturer alone
     * can't tell that case from unset.
     */
    public boolean hasManufacturer() {
        return (bitField0 & 1) != 0;
    }

    public String getManufacturer() {
        return manufacturer_;
    }

    /**
     * Null is rejected before the bit is touched, so a failed call leaves both the bit and the old
     * value in place.
     */
    private void setManufacturer(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1;
        manufacturer_ = value;
    }

    public boolean hasModel() {
        return (bitField0 & 2) != 0;
    }

    public String getModel() {
        return model_;
    }

    private void setModel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 2;
        model_ = value;
    }

    public boolean hasSerial() {
        return (bitField0 & 4) != 0;
    }

    public String getSerial() {
        return serial_;
    }

    private void setSerial(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 4;
        serial_ = value;
    }

    public boolean hasFirmwareVersion() {
        return (bitField0 & 8) != 0;
    }

    public String getFirmwareVersion() {
        return firmwareVersion_;
    }

    private void setFirmwareVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 8;
        firmwareVersion_ = value;
    }

    public boolean hasCodecInfo() {
        return (bitField0 & 16) != 0;
    }

    public String getCodecInfo() {
        return codecInfo_;
    }

    private void setCodecInfo(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 16;
        codecInfo_ = value;
    }

    public boolean hasOnvifState() {
        return (bitField0 & 32) != 0;
    }

    public int getOnvifState() {
        return onvifState_;
    }

    /**
     * Accepts any int, including negatives, which writeTo encodes as a 10-byte varint.
     */
    private void setOnvifState(int value) {
        bitField0 |= 32;
        onvifState_ = value;
    }

    public boolean hasMacAddr() {
        return (bitField0 & 64) != 0;
    }

    public String getMacAddr() {
        return macAddr_;
    }

    /**
     * Stores the string as given. No format is checked here; only null is refused.
     */
    private void setMacAddr(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 64;
        macAddr_ = value;
    }

    public boolean hasVerifyCode() {
        return (bitField0 & 128) != 0;
    }

    public String getVerifyCode() {
        return verifyCode_;
    }

    private void setVerifyCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 128;
        verifyCode_ = value;
    }

    /**
     * Bit 256 (1 << 8) belongs to field 9. recordingState_ and recordingMode_ are separate fields,
     * each with its own bit.
     */
    public boolean hasRecordingState() {
        return (bitField0 & 256) != 0;
    }

    public int getRecordingState() {
        return recordingState_;
    }

    private void setRecordingState(int value) {
        bitField0 |= 256;
        recordingState_ = value;
    }

    public boolean hasRecordingMode() {
        return (bitField0 & 512) != 0;
    }

    public int getRecordingMode() {
        return recordingMode_;
    }

    private void setRecordingMode(int value) {
        bitField0 |= 512;
        recordingMode_ = value;
    }

    public boolean hasMotionDetectState() {
        return (bitField0 & 1024) != 0;
    }

    public int getMotionDetectState() {
        return motionDetectState_;
    }

    private void setMotionDetectState(int value) {
        bitField0 |= 1024;
        motionDetectState_ = value;
    }

    public boolean hasHumanDetectState() {
        return (bitField0 & 2048) != 0;
    }

    public int getHumanDetectState() {
        return humanDetectState_;
    }

    private void setHumanDetectState(int value) {
        bitField0 |= 2048;
        humanDetectState_ = value;
    }

    public boolean hasStatusLedState() {
        return (bitField0 & 4096) != 0;
    }

    public int getStatusLedState() {
        return statusLedState_;
    }

    private void setStatusLedState(int value) {
        bitField0 |= 4096;
        statusLedState_ = value;
    }

    public boolean hasWhiteLedState() {
        return (bitField0 & 8192) != 0;
    }

    public int getWhiteLedState() {
        return whiteLedState_;
    }

    private void setWhiteLedState(int value) {
        bitField0 |= 8192;
        whiteLedState_ = value;
    }

    public boolean hasPrivacyModeState() {
        return (bitField0 & 16384) != 0;
    }

    public int getPrivacyModeState() {
        return privacyModeState_;
    }

    private void setPrivacyModeState(int value) {
        bitField0 |= 16384;
        privacyModeState_ = value;
    }

    public boolean hasMotionTrackingState() {
        return (bitField0 & 32768) != 0;
    }

    public int getMotionTrackingState() {
        return motionTrackingState_;
    }

    private void setMotionTrackingState(int value) {
        bitField0 |= 32768;
        motionTrackingState_ = value;
    }

    public boolean hasNightModeState() {
        return (bitField0 & 65536) != 0;
    }

    public int getNightModeState() {
        return nightModeState_;
    }

    private void setNightModeState(int value) {
        bitField0 |= 65536;
        nightModeState_ = value;
    }

    public boolean hasMotionSensitivity() {
        return (bitField0 & 131072) != 0;
    }

    public int getMotionSensitivity() {
        return motionSensitivity_;
    }

    private void setMotionSensitivity(int value) {
        bitField0 |= 131072;
        motionSensitivity_ = value;
    }

    public boolean hasTimeZone() {
        return (bitField0 & 262144) != 0;
    }

    public String getTimeZone() {
        return timeZone_;
    }

    /**
     * Any string is accepted and sent as is. computeStringSize later counts its UTF-8 bytes, not
     * its chars.
     */
    private void setTimeZone(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 262144;
        timeZone_ = value;
    }

    /**
     * Bit 524288 is 1 << 19, for field 20. The bit index is always one less than the field number.
     */
    public boolean hasRecordingDuration() {
        return (bitField0 & 524288) != 0;
    }

    public int getRecordingDuration() {
        return recordingDuration_;
    }

    private void setRecordingDuration(int value) {
        bitField0 |= 524288;
        recordingDuration_ = value;
    }

    /**
     * Holds an int, not a boolean, so any value is stored and sent. hasIsThumbnail tells whether
     * it was set at all.
     */
    public boolean hasIsThumbnail() {
        return (bitField0 & 1048576) != 0;
    }

    public int getIsThumbnail() {
        return isThumbnail_;
    }

    private void setIsThumbnail(int value) {
        bitField0 |= 1048576;
        isThumbnail_ = value;
    }

    public boolean hasHumanNote() {
        return (bitField0 & 2097152) != 0;
    }

    public int getHumanNote() {
        return humanNote_;
    }

    private void setHumanNote(int value) {
        bitField0 |= 2097152;
        humanNote_ = value;
    }

    /**
     * Bit 4194304 is 1 << 22, for field 23. Fields 23 to 28 are independent ints, each with its
     * own bit.
     */
    public boolean hasAlarmState() {
        return (bitField0 & 4194304) != 0;
    }

    public int getAlarmState() {
        return alarmState_;
    }

    private void setAlarmState(int value) {
        bitField0 |= 4194304;
        alarmState_ = value;
    }

    public boolean hasAlarmLedState() {
        return (bitField0 & 8388608) != 0;
    }

    public int getAlarmLedState() {
        return alarmLedState_;
    }

    private void setAlarmLedState(int value) {
        bitField0 |= 8388608;
        alarmLedState_ = value;
    }

    public boolean hasAlarmSoundState() {
        return (bitField0 & 16777216) != 0;
    }

    public int getAlarmSoundState() {
        return alarmSoundState_;
    }

    private void setAlarmSoundState(int value) {
        bitField0 |= 16777216;
        alarmSoundState_ = value;
    }

    public boolean hasSpeakerVolume() {
        return (bitField0 & 33554432) != 0;
    }

    public int getSpeakerVolume() {
        return speakerVolume_;
    }

    /**
     * No range check is made; the value reaches the wire unchanged.
     */
    private void setSpeakerVolume(int value) {
        bitField0 |= 33554432;
        speakerVolume_ = value;
    }

    public boolean hasAlarmControlLedState() {
        return (bitField0 & 67108864) != 0;
    }

    public int getAlarmControlLedState() {
        return alarmControlLedState_;
    }

    private void setAlarmControlLedState(int value) {
        bitField0 |= 67108864;
        alarmControlLedState_ = value;
    }

    public boolean hasAlarmControlSoundState() {
        return (bitField0 & 134217728) != 0;
    }

    public int getAlarmControlSoundState() {
        return alarmControlSoundState_;
    }

    private void setAlarmControlSoundState(int value) {
        bitField0 |= 134217728;
        alarmControlSoundState_ = value;
    }

    /**
     * Bit 268435456 (1 << 28) is the highest presence bit in use.
     */
    public boolean hasOnvifLink() {
        return (bitField0 & 268435456) != 0;
    }

    public String getOnvifLink() {
        return onvifLink_;
    }

    private void setOnvifLink(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 268435456;
        onvifLink_ = value;
    }

    /**
     * Emits set fields in ascending field number. A field whose bit is clear is skipped entirely,
     * while a field set to 0 or empty is still written.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0 & 1) != 0) {
            // Strings go out as tag, byte length, then UTF-8 bytes (wire type 2).
            output.writeString(1, manufacturer_);
        }
        if ((bitField0 & 2) != 0) {
            output.writeString(2, model_);
        }
        if ((bitField0 & 4) != 0) {
            output.writeString(3, serial_);
        }
        if ((bitField0 & 8) != 0) {
            output.writeString(4, firmwareVersion_);
        }
        if ((bitField0 & 16) != 0) {
            output.writeString(5, codecInfo_);
        }
        if ((bitField0 & 32) != 0) {
            // Ints go out as a varint after the tag. A negative value is sign-extended to 10
            // bytes.
            output.writeInt32(6, onvifState_);
        }
        if ((bitField0 & 64) != 0) {
            output.writeString(7, macAddr_);
        }
        if ((bitField0 & 128) != 0) {
            output.writeString(8, verifyCode_);
        }
        if ((bitField0 & 256) != 0) {
            output.writeInt32(9, recordingState_);
        }
        if ((bitField0 & 512) != 0) {
            output.writeInt32(10, recordingMode_);
        }
        if ((bitField0 & 1024) != 0) {
            output.writeInt32(11, motionDetectState_);
        }
        if ((bitField0 & 2048) != 0) {
            output.writeInt32(12, humanDetectState_);
        }
        if ((bitField0 & 4096) != 0) {
            output.writeInt32(13, statusLedState_);
        }
        if ((bitField0 & 8192) != 0) {
            output.writeInt32(14, whiteLedState_);
        }
        if ((bitField0 & 16384) != 0) {
            output.writeInt32(15, privacyModeState_);
        }
        // Field 16 is the first whose tag, 16 << 3 = 128, no longer fits in one varint byte. This
        // field and every later one carry a two-byte tag.
        if ((bitField0 & 32768) != 0) {
            output.writeInt32(16, motionTrackingState_);
        }
        if ((bitField0 & 65536) != 0) {
            output.writeInt32(17, nightModeState_);
        }
        if ((bitField0 & 131072) != 0) {
            output.writeInt32(18, motionSensitivity_);
        }
        if ((bitField0 & 262144) != 0) {
            output.writeString(19, timeZone_);
        }
        if ((bitField0 & 524288) != 0) {
            output.writeInt32(20, recordingDuration_);
        }
        if ((bitField0 & 1048576) != 0) {
            output.writeInt32(21, isThumbnail_);
        }
        if ((bitField0 & 2097152) != 0) {
            output.writeInt32(22, humanNote_);
        }
        if ((bitField0 & 4194304) != 0) {
            output.writeInt32(23, alarmState_);
        }
        if ((bitField0 & 8388608) != 0) {
            output.writeInt32(24, alarmLedState_);
        }
        if ((bitField0 & 16777216) != 0) {
            output.writeInt32(25, alarmSoundState_);
        }
        if ((bitField0 & 33554432) != 0) {
            output.writeInt32(26, speakerVolume_);
        }
        if ((bitField0 & 67108864) != 0) {
            output.writeInt32(27, alarmControlLedState_);
        }
        if ((bitField0 & 134217728) != 0) {
            output.writeInt32(28, alarmControlSoundState_);
        }
        if ((bitField0 & 268435456) != 0) {
            output.writeString(29, onvifLink_);
        }
        // Unknown fields kept from parsing follow the known ones, so content this class does not
        // read is written back.
        unknownFields.writeTo(output);
    }

    /**
     * Must agree byte for byte with writeTo: the same bit checks, field numbers and types, in the
     * same order.
     */
    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed. After that, the stored size is returned without
        // recounting, which stays correct only while no field changes.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            // Counts the tag byte, the length varint and the UTF-8 bytes. manufacturer_ = "abc"
            // counts 1 + 1 + 3 = 5, and an empty string that is set still costs 2.
            size += CodedOutputStream.computeStringSize(1, manufacturer_);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeStringSize(2, model_);
        }
        if ((bitField0 & 4) != 0) {
            size += CodedOutputStream.computeStringSize(3, serial_);
        }
        if ((bitField0 & 8) != 0) {
            size += CodedOutputStream.computeStringSize(4, firmwareVersion_);
        }
        if ((bitField0 & 16) != 0) {
            size += CodedOutputStream.computeStringSize(5, codecInfo_);
        }
        if ((bitField0 & 32) != 0) {
            // onvifState_ = 1 costs 2 bytes and 300 costs 3. A value of -1 costs 1 + 10 = 11.
            size += CodedOutputStream.computeInt32Size(6, onvifState_);
        }
        if ((bitField0 & 64) != 0) {
            size += CodedOutputStream.computeStringSize(7, macAddr_);
        }
        if ((bitField0 & 128) != 0) {
            size += CodedOutputStream.computeStringSize(8, verifyCode_);
        }
        if ((bitField0 & 256) != 0) {
            size += CodedOutputStream.computeInt32Size(9, recordingState_);
        }
        if ((bitField0 & 512) != 0) {
            size += CodedOutputStream.computeInt32Size(10, recordingMode_);
        }
        if ((bitField0 & 1024) != 0) {
            size += CodedOutputStream.computeInt32Size(11, motionDetectState_);
        }
        if ((bitField0 & 2048) != 0) {
            size += CodedOutputStream.computeInt32Size(12, humanDetectState_);
        }
        if ((bitField0 & 4096) != 0) {
            size += CodedOutputStream.computeInt32Size(13, statusLedState_);
        }
        if ((bitField0 & 8192) != 0) {
            size += CodedOutputStream.computeInt32Size(14, whiteLedState_);
        }
        if ((bitField0 & 16384) != 0) {
            size += CodedOutputStream.computeInt32Size(15, privacyModeState_);
        }
        if ((bitField0 & 32768) != 0) {
            size += CodedOutputStream.computeInt32Size(16, motionTrackingState_);
        }
        if ((bitField0 & 65536) != 0) {
            size += CodedOutputStream.computeInt32Size(17, nightModeState_);
        }
        if ((bitField0 & 131072) != 0) {
            size += CodedOutputStream.computeInt32Size(18, motionSensitivity_);
        }
        if ((bitField0 & 262144) != 0) {
            // Field 19 takes two tag bytes, so "UTC" counts 2 + 1 + 3 = 6.
            size += CodedOutputStream.computeStringSize(19, timeZone_);
        }
        if ((bitField0 & 524288) != 0) {
            size += CodedOutputStream.computeInt32Size(20, recordingDuration_);
        }
        if ((bitField0 & 1048576) != 0) {
            size += CodedOutputStream.computeInt32Size(21, isThumbnail_);
        }
        if ((bitField0 & 2097152) != 0) {
            size += CodedOutputStream.computeInt32Size(22, humanNote_);
        }
        if ((bitField0 & 4194304) != 0) {
            size += CodedOutputStream.computeInt32Size(23, alarmState_);
        }
        if ((bitField0 & 8388608) != 0) {
            size += CodedOutputStream.computeInt32Size(24, alarmLedState_);
        }
        if ((bitField0 & 16777216) != 0) {
            size += CodedOutputStream.computeInt32Size(25, alarmSoundState_);
        }
        if ((bitField0 & 33554432) != 0) {
            size += CodedOutputStream.computeInt32Size(26, speakerVolume_);
        }
        if ((bitField0 & 67108864) != 0) {
            size += CodedOutputStream.computeInt32Size(27, alarmControlLedState_);
        }
        if ((bitField0 & 134217728) != 0) {
            size += CodedOutputStream.computeInt32Size(28, alarmControlSoundState_);
        }
        if ((bitField0 & 268435456) != 0) {
            size += CodedOutputStream.computeStringSize(29, onvifLink_);
        }
        // Counts unknown fields kept from parsing, so the total matches what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Single entry point the protobuf-lite base class calls for construction, merging, parsing and
     * parser lookup; the method argument selects which.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new DeviceInfoContent();
        // A non-null result reports the message as initialized. None of these fields is required.
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        // All fields are strings or ints, so there is nothing nested to freeze and returning null
        // is enough.
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        // Visits every field in order, strings with visitString and ints with visitInt. With the
        // merge visitor, a field set in other overwrites the value here, and an unset one leaves
        // this value alone.
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            DeviceInfoContent other = (DeviceInfoContent) arg1;
            manufacturer_ = visitor.visitString(hasManufacturer(), manufacturer_, other.hasManufacturer(), other.manufacturer_);
            model_ = visitor.visitString(hasModel(), model_, other.hasModel(), other.model_);
            serial_ = visitor.visitString(hasSerial(), serial_, other.hasSerial(), other.serial_);
            firmwareVersion_ = visitor.visitString(hasFirmwareVersion(), firmwareVersion_, other.hasFirmwareVersion(), other.firmwareVersion_);
            codecInfo_ = visitor.visitString(hasCodecInfo(), codecInfo_, other.hasCodecInfo(), other.codecInfo_);
            onvifState_ = visitor.visitInt(hasOnvifState(), onvifState_, other.hasOnvifState(), other.onvifState_);
            macAddr_ = visitor.visitString(hasMacAddr(), macAddr_, other.hasMacAddr(), other.macAddr_);
            verifyCode_ = visitor.visitString(hasVerifyCode(), verifyCode_, other.hasVerifyCode(), other.verifyCode_);
            recordingState_ = visitor.visitInt(hasRecordingState(), recordingState_, other.hasRecordingState(), other.recordingState_);
            recordingMode_ = visitor.visitInt(hasRecordingMode(), recordingMode_, other.hasRecordingMode(), other.recordingMode_);
            motionDetectState_ = visitor.visitInt(hasMotionDetectState(), motionDetectState_, other.hasMotionDetectState(), other.motionDetectState_);
            humanDetectState_ = visitor.visitInt(hasHumanDetectState(), humanDetectState_, other.hasHumanDetectState(), other.humanDetectState_);
            statusLedState_ = visitor.visitInt(hasStatusLedState(), statusLedState_, other.hasStatusLedState(), other.statusLedState_);
            whiteLedState_ = visitor.visitInt(hasWhiteLedState(), whiteLedState_, other.hasWhiteLedState(), other.whiteLedState_);
            privacyModeState_ = visitor.visitInt(hasPrivacyModeState(), privacyModeState_, other.hasPrivacyModeState(), other.privacyModeState_);
            motionTrackingState_ = visitor.visitInt(hasMotionTrackingState(), motionTrackingState_, other.hasMotionTrackingState(), other.motionTrackingState_);
            nightModeState_ = visitor.visitInt(hasNightModeState(), nightModeState_, other.hasNightModeState(), other.nightModeState_);
            motionSensitivity_ = visitor.visitInt(hasMotionSensitivity(), motionSensitivity_, other.hasMotionSensitivity(), other.motionSensitivity_);
            timeZone_ = visitor.visitString(hasTimeZone(), timeZone_, other.hasTimeZone(), other.timeZone_);
            recordingDuration_ = visitor.visitInt(hasRecordingDuration(), recordingDuration_, other.hasRecordingDuration(), other.recordingDuration_);
            isThumbnail_ = visitor.visitInt(hasIsThumbnail(), isThumbnail_, other.hasIsThumbnail(), other.isThumbnail_);
            humanNote_ = visitor.visitInt(hasHumanNote(), humanNote_, other.hasHumanNote(), other.humanNote_);
            alarmState_ = visitor.visitInt(hasAlarmState(), alarmState_, other.hasAlarmState(), other.alarmState_);
            alarmLedState_ = visitor.visitInt(hasAlarmLedState(), alarmLedState_, other.hasAlarmLedState(), other.alarmLedState_);
            alarmSoundState_ = visitor.visitInt(hasAlarmSoundState(), alarmSoundState_, other.hasAlarmSoundState(), other.alarmSoundState_);
            speakerVolume_ = visitor.visitInt(hasSpeakerVolume(), speakerVolume_, other.hasSpeakerVolume(), other.speakerVolume_);
            alarmControlLedState_ = visitor.visitInt(hasAlarmControlLedState(), alarmControlLedState_, other.hasAlarmControlLedState(), other.alarmControlLedState_);
            alarmControlSoundState_ = visitor.visitInt(hasAlarmControlSoundState(), alarmControlSoundState_, other.hasAlarmControlSoundState(), other.alarmControlSoundState_);
            onvifLink_ = visitor.visitString(hasOnvifLink(), onvifLink_, other.hasOnvifLink(), other.onvifLink_);
            // Presence bits are OR-ed only when merging, so a field set on either side stays set.
            // Other visitors leave the bits untouched.
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                bitField0 |= other.bitField0;
            }
            return this;
        }
        // Reads tag by tag into this mutable instance. Fields may arrive in any order, and a field
        // seen twice keeps the later value.
        case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                    // readTag returns 0 at end of input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    // Tag = field << 3 | wire type. 10 = 1 << 3 | 2 is the length-delimited string
                    // in field 1. Ints use type 0, so field 6 is 48 = 6 << 3.
                    case 10:
                        bitField0 |= 1;
                        manufacturer_ = input.readString();
                        break;
                    case 18:
                        bitField0 |= 2;
                        model_ = input.readString();
                        break;
                    case 26:
                        bitField0 |= 4;
                        serial_ = input.readString();
                        break;
                    case 34:
                        bitField0 |= 8;
                        firmwareVersion_ = input.readString();
                        break;
                    case 42:
                        bitField0 |= 16;
                        codecInfo_ = input.readString();
                        break;
                    case 48:
                        bitField0 |= 32;
                        onvifState_ = input.readInt32();
                        break;
                    case 58:
                        bitField0 |= 64;
                        macAddr_ = input.readString();
                        break;
                    case 66:
                        bitField0 |= 128;
                        verifyCode_ = input.readString();
                        break;
                    case 72:
                        bitField0 |= 256;
                        recordingState_ = input.readInt32();
                        break;
                    case 80:
                        bitField0 |= 512;
                        recordingMode_ = input.readInt32();
                        break;
                    case 88:
                        bitField0 |= 1024;
                        motionDetectState_ = input.readInt32();
                        break;
                    case 96:
                        bitField0 |= 2048;
                        humanDetectState_ = input.readInt32();
                        break;
                    case 104:
                        bitField0 |= 4096;
                        statusLedState_ = input.readInt32();
                        break;
                    case 112:
                        bitField0 |= 8192;
                        whiteLedState_ = input.readInt32();
                        break;
                    case 120:
                        bitField0 |= 16384;
                        privacyModeState_ = input.readInt32();
                        break;
                    // 128 = 16 << 3 | 0, the first tag that takes two varint bytes. readTag
                    // returns the decoded value, so the case label is still the plain number.
                    case 128:
                        bitField0 |= 32768;
                        motionTrackingState_ = input.readInt32();
                        break;
                    case 136:
                        bitField0 |= 65536;
                        nightModeState_ = input.readInt32();
                        break;
                    case 144:
                        bitField0 |= 131072;
                        motionSensitivity_ = input.readInt32();
                        break;
                    // 154 = 19 << 3 | 2, the one string field among the higher-numbered ints.
                    case 154:
                        bitField0 |= 262144;
                        timeZone_ = input.readString();
                        break;
                    case 160:
                        bitField0 |= 524288;
                        recordingDuration_ = input.readInt32();
                        break;
                    case 168:
                        bitField0 |= 1048576;
                        isThumbnail_ = input.readInt32();
                        break;
                    case 176:
                        bitField0 |= 2097152;
                        humanNote_ = input.readInt32();
                        break;
                    case 184:
                        bitField0 |= 4194304;
                        alarmState_ = input.readInt32();
                        break;
                    case 192:
                        bitField0 |= 8388608;
                        alarmLedState_ = input.readInt32();
                        break;
                    case 200:
                        bitField0 |= 16777216;
                        alarmSoundState_ = input.readInt32();
                        break;
                    case 208:
                        bitField0 |= 33554432;
                        speakerVolume_ = input.readInt32();
                        break;
                    case 216:
                        bitField0 |= 67108864;
                        alarmControlLedState_ = input.readInt32();
                        break;
                    case 224:
                        bitField0 |= 134217728;
                        alarmControlSoundState_ = input.readInt32();
                        break;
                    // 234 = 29 << 3 | 2, the last field this class reads.
                    case 234:
                        bitField0 |= 268435456;
                        onvifLink_ = input.readString();
                        break;
                    // Any other tag goes to unknownFields. That includes a known field number sent
                    // with another wire type, such as field 1 as a varint, tag 8. A false return,
                    // as for an end-group tag, ends the loop.
                    default:
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // dynamicMethod declares no checked exceptions, so errors are wrapped in
                // RuntimeException with this partly filled message attached.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Plain I/O errors are first turned into InvalidProtocolBufferException, so the
                // wrapper always holds the same exception type.
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            // The parsed values are in this instance, not in the returned default.
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            // Double-checked locking: the outer check skips the lock once the parser exists, and
            // the inner check keeps two threads from both creating it.
            if (PARSER == null) {
                synchronized (DeviceInfoContent.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        // Reached for any method value that none of the cases above handles.
        throw new UnsupportedOperationException();
    }

    public static DeviceInfoContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the parser that GET_PARSER creates, reached through the default instance.
     */
    public static Parser<DeviceInfoContent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Builders start from the default, so every has method returns false until a setter is called.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException on malformed bytes. Empty input gives a message with
     * no bits set.
     */
    public static DeviceInfoContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceInfoContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // Created once at class load and frozen. The Builder constructor and each static factory
        // depend on it, so it must exist before any of them is used.
        DEFAULT_INSTANCE = new DeviceInfoContent();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Keeps a working message in instance. Getters read it directly, and setters return this for
     * chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfoContent, Builder> implements MessageLiteOrBuilder {
        /**
         * Starts from the shared default; the first setter call makes the private copy.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasManufacturer() {
            return instance.hasManufacturer();
        }

        public String getManufacturer() {
            return instance.getManufacturer();
        }

        /**
         * copyOnWrite runs before the null check in the message setter. A null argument therefore
         * throws after the copy is made, but leaves every field unchanged.
         */
        public Builder setManufacturer(String value) {
            copyOnWrite();
            instance.setManufacturer(value);
            return this;
        }

        public boolean hasModel() {
            return instance.hasModel();
        }

        public String getModel() {
            return instance.getModel();
        }

        public Builder setModel(String value) {
            copyOnWrite();
            instance.setModel(value);
            return this;
        }

        public boolean hasSerial() {
            return instance.hasSerial();
        }

        public String getSerial() {
            return instance.getSerial();
        }

        public Builder setSerial(String value) {
            copyOnWrite();
            instance.setSerial(value);
            return this;
        }

        public boolean hasFirmwareVersion() {
            return instance.hasFirmwareVersion();
        }

        public String getFirmwareVersion() {
            return instance.getFirmwareVersion();
        }

        public Builder setFirmwareVersion(String value) {
            copyOnWrite();
            instance.setFirmwareVersion(value);
            return this;
        }

        public boolean hasCodecInfo() {
            return instance.hasCodecInfo();
        }

        public String getCodecInfo() {
            return instance.getCodecInfo();
        }

        public Builder setCodecInfo(String value) {
            copyOnWrite();
            instance.setCodecInfo(value);
            return this;
        }

        public boolean hasOnvifState() {
            return instance.hasOnvifState();
        }

        public int getOnvifState() {
            return instance.getOnvifState();
        }

        /**
         * Int setters have no null case and no range check; the value reaches the message as
         * given.
         */
        public Builder setOnvifState(int value) {
            copyOnWrite();
            instance.setOnvifState(value);
            return this;
        }

        public boolean hasMacAddr() {
            return instance.hasMacAddr();
        }

        public String getMacAddr() {
            return instance.getMacAddr();
        }

        public Builder setMacAddr(String value) {
            copyOnWrite();
            instance.setMacAddr(value);
            return this;
        }

        public boolean hasVerifyCode() {
            return instance.hasVerifyCode();
        }

        public String getVerifyCode() {
            return instance.getVerifyCode();
        }

        public Builder setVerifyCode(String value) {
            copyOnWrite();
            instance.setVerifyCode(value);
            return this;
        }

        public boolean hasRecordingState() {
            return instance.hasRecordingState();
        }

        public int getRecordingState() {
            return instance.getRecordingState();
        }

        public Builder setRecordingState(int value) {
            copyOnWrite();
            instance.setRecordingState(value);
            return this;
        }

        public boolean hasRecordingMode() {
            return instance.hasRecordingMode();
        }

        public int getRecordingMode() {
            return instance.getRecordingMode();
        }

        public Builder setRecordingMode(int value) {
            copyOnWrite();
            instance.setRecordingMode(value);
            return this;
        }

        public boolean hasMotionDetectState() {
            return instance.hasMotionDetectState();
        }

        public int getMotionDetectState() {
            return instance.getMotionDetectState();
        }

        public Builder setMotionDetectState(int value) {
            copyOnWrite();
            instance.setMotionDetectState(value);
            return this;
        }

        public boolean hasHumanDetectState() {
            return instance.hasHumanDetectState();
        }

        public int getHumanDetectState() {
            return instance.getHumanDetectState();
        }

        public Builder setHumanDetectState(int value) {
            copyOnWrite();
            instance.setHumanDetectState(value);
            return this;
        }

        public boolean hasStatusLedState() {
            return instance.hasStatusLedState();
        }

        public int getStatusLedState() {
            return instance.getStatusLedState();
        }

        public Builder setStatusLedState(int value) {
            copyOnWrite();
            instance.setStatusLedState(value);
            return this;
        }

        public boolean hasWhiteLedState() {
            return instance.hasWhiteLedState();
        }

        public int getWhiteLedState() {
            return instance.getWhiteLedState();
        }

        public Builder setWhiteLedState(int value) {
            copyOnWrite();
            instance.setWhiteLedState(value);
            return this;
        }

        public boolean hasPrivacyModeState() {
            return instance.hasPrivacyModeState();
        }

        public int getPrivacyModeState() {
            return instance.getPrivacyModeState();
        }

        public Builder setPrivacyModeState(int value) {
            copyOnWrite();
            instance.setPrivacyModeState(value);
            return this;
        }

        public boolean hasMotionTrackingState() {
            return instance.hasMotionTrackingState();
        }

        public int getMotionTrackingState() {
            return instance.getMotionTrackingState();
        }

        public Builder setMotionTrackingState(int value) {
            copyOnWrite();
            instance.setMotionTrackingState(value);
            return this;
        }

        public boolean hasNightModeState() {
            return instance.hasNightModeState();
        }

        public int getNightModeState() {
            return instance.getNightModeState();
        }

        public Builder setNightModeState(int value) {
            copyOnWrite();
            instance.setNightModeState(value);
            return this;
        }

        public boolean hasMotionSensitivity() {
            return instance.hasMotionSensitivity();
        }

        public int getMotionSensitivity() {
            return instance.getMotionSensitivity();
        }

        public Builder setMotionSensitivity(int value) {
            copyOnWrite();
            instance.setMotionSensitivity(value);
            return this;
        }

        public boolean hasTimeZone() {
            return instance.hasTimeZone();
        }

        public String getTimeZone() {
            return instance.getTimeZone();
        }

        /**
         * Sets bit 262144 in the working copy; the string is sent exactly as given.
         */
        public Builder setTimeZone(String value) {
            copyOnWrite();
            instance.setTimeZone(value);
            return this;
        }

        public boolean hasRecordingDuration() {
            return instance.hasRecordingDuration();
        }

        public int getRecordingDuration() {
            return instance.getRecordingDuration();
        }

        public Builder setRecordingDuration(int value) {
            copyOnWrite();
            instance.setRecordingDuration(value);
            return this;
        }

        public boolean hasIsThumbnail() {
            return instance.hasIsThumbnail();
        }

        public int getIsThumbnail() {
            return instance.getIsThumbnail();
        }

        public Builder setIsThumbnail(int value) {
            copyOnWrite();
            instance.setIsThumbnail(value);
            return this;
        }

        public boolean hasHumanNote() {
            return instance.hasHumanNote();
        }

        public int getHumanNote() {
            return instance.getHumanNote();
        }

        public Builder setHumanNote(int value) {
            copyOnWrite();
            instance.setHumanNote(value);
            return this;
        }

        public boolean hasAlarmState() {
            return instance.hasAlarmState();
        }

        public int getAlarmState() {
            return instance.getAlarmState();
        }

        public Builder setAlarmState(int value) {
            copyOnWrite();
            instance.setAlarmState(value);
            return this;
        }

        public boolean hasAlarmLedState() {
            return instance.hasAlarmLedState();
        }

        public int getAlarmLedState() {
            return instance.getAlarmLedState();
        }

        public Builder setAlarmLedState(int value) {
            copyOnWrite();
            instance.setAlarmLedState(value);
            return this;
        }

        public boolean hasAlarmSoundState() {
            return instance.hasAlarmSoundState();
        }

        public int getAlarmSoundState() {
            return instance.getAlarmSoundState();
        }

        public Builder setAlarmSoundState(int value) {
            copyOnWrite();
            instance.setAlarmSoundState(value);
            return this;
        }

        public boolean hasSpeakerVolume() {
            return instance.hasSpeakerVolume();
        }

        public int getSpeakerVolume() {
            return instance.getSpeakerVolume();
        }

        public Builder setSpeakerVolume(int value) {
            copyOnWrite();
            instance.setSpeakerVolume(value);
            return this;
        }

        public boolean hasAlarmControlLedState() {
            return instance.hasAlarmControlLedState();
        }

        public int getAlarmControlLedState() {
            return instance.getAlarmControlLedState();
        }

        public Builder setAlarmControlLedState(int value) {
            copyOnWrite();
            instance.setAlarmControlLedState(value);
            return this;
        }

        public boolean hasAlarmControlSoundState() {
            return instance.hasAlarmControlSoundState();
        }

        public int getAlarmControlSoundState() {
            return instance.getAlarmControlSoundState();
        }

        public Builder setAlarmControlSoundState(int value) {
            copyOnWrite();
            instance.setAlarmControlSoundState(value);
            return this;
        }

        public boolean hasOnvifLink() {
            return instance.hasOnvifLink();
        }

        public String getOnvifLink() {
            return instance.getOnvifLink();
        }

        /**
         * Last setter. Like the other string setters, it throws NullPointerException for null and
         * otherwise sets bit 268435456.
         */
        public Builder setOnvifLink(String value) {
            copyOnWrite();
            instance.setOnvifLink(value);
            return this;
        }
    }
}
