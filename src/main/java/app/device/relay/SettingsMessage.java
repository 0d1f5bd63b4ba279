/*
 * Holds seven optional settings values (five ints, a profile string and an encrypted int), each paired with
 * one presence bit in bitField0_, and moves them to and from a tagged encoding. Parsing in case 2
 * of dynamicMethod sets a bit for every value it reads. writeTo() and getSerializedSize() handle
 * only fields whose bit is set, using field numbers 1 to 7, and case 0 of dynamicMethod succeeds
 * only when all seven bits are set. A shared DEFAULT_INSTANCE, built in the static initializer,
 * seeds the Builder, serves as the non-null success result of dynamicMethod and is the prototype
 * for the lazily created PARSER.
 */
package app.device.relay;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, SettingsMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared instance assigned in the static block; dynamicMethod returns it after a passed
     * initialization check and at the end of parsing, and both Builder constructors start from it.
     */
    public static final SettingsMessage DEFAULT_INSTANCE;
    /**
     * Created on first request through case 7 of dynamicMethod; volatile, so a thread that skips
     * the synchronized block still sees a fully published parser.
     */
    public static volatile Parser<SettingsMessage> PARSER = null;
    /**
     * Presence bits are 1 bitrate, 2 fps, 4 width, 8 height, 16 videoType, 32 profile and
     * 64 encrypted; this order differs from the field declarations below, so go by the has methods.
     */
    public int bitField0_;
    public int bitrate_;
    public int fps_;
    public int videoType_;
    public int width_;
    public int height_;
    public int encrypted_;
    /**
     * Three states: -1 from the constructor means not yet checked, 0 a failed check and 1 a passed
     * check.
     */
    public byte memoizedIsInitialized;
    /**
     * Set to an empty string by the constructor, so it is not null before any value is read.
     */
    public String profile_;

    /**
     * Both constructors seed the builder with DEFAULT_INSTANCE; the marker argument is not read,
     * which is why case 5 of dynamicMethod can pass null.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SettingsMessage, SettingsMessage.Builder> implements MessageLiteOrBuilder {
        public Builder(ConstructorMarker marker) {
            super(SettingsMessage.DEFAULT_INSTANCE);
        }

        public Builder() {
            super(SettingsMessage.DEFAULT_INSTANCE);
        }

        public int getBitrate() {
            return instance.bitrate_;
        }

        public Builder setBitrate(int value) {
            copyOnWrite();
            instance.bitField0_ |= 1;
            instance.bitrate_ = value;
            return this;
        }

        public int getFps() {
            return instance.fps_;
        }

        public Builder setFps(int value) {
            copyOnWrite();
            instance.bitField0_ |= 2;
            instance.fps_ = value;
            return this;
        }

        public int getWidth() {
            return instance.width_;
        }

        public Builder setWidth(int value) {
            copyOnWrite();
            instance.bitField0_ |= 4;
            instance.width_ = value;
            return this;
        }

        public int getHeight() {
            return instance.height_;
        }

        public Builder setHeight(int value) {
            copyOnWrite();
            instance.bitField0_ |= 8;
            instance.height_ = value;
            return this;
        }

        public int getVideoType() {
            return instance.videoType_;
        }

        public Builder setVideoType(int value) {
            copyOnWrite();
            instance.bitField0_ |= 16;
            instance.videoType_ = value;
            return this;
        }

        public String getProfile() {
            return instance.profile_;
        }

        public Builder setProfile(String value) {
            copyOnWrite();
            instance.bitField0_ |= 32;
            instance.profile_ = value;
            return this;
        }

        public int getEncrypted() {
            return instance.encrypted_;
        }

        public Builder setEncrypted(int value) {
            copyOnWrite();
            instance.bitField0_ |= 64;
            instance.encrypted_ = value;
            return this;
        }
    }

    // Dispatches on the requested operation: initialization check, merge, parse, instance and parser creation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Loop flag for the parse case: it stays 0 while values keep coming and becomes 1 on a
        // zero from input.readTag() or when parseUnknownField returns false.
        int done = 0;
        boolean shouldMemoize;

        // Cases follow the ordinal of method, so their numbering is tied to the declaration order
        // of the constants in GeneratedMessageLite.MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                // A stored 1 or 0 skips the field checks; any other value, such as the
                // constructor's -1, falls through to test each presence bit.
                byte isInit = this.memoizedIsInitialized;
                if (isInit == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInit == 0) {
                    return null;
                }

                // arg0 decides whether the outcome is stored in memoizedIsInitialized; when it is
                // false, the checks run again on every call.
                shouldMemoize = (Boolean) arg0;

                // All seven fields are required, and the first missing one ends the check with
                // null. For example, a bitField0_ of 63 has every bit but 64, so the checks pass
                // through profile and fail at encrypted.
                if (!hasBitrate()) {
                    if (shouldMemoize) this.memoizedIsInitialized = 0;
                    return null;
                }
                if (!hasFps()) {
                    if (shouldMemoize) this.memoizedIsInitialized = 0;
                    return null;
                }
                if (!hasWidth()) {
                    if (shouldMemoize) this.memoizedIsInitialized = 0;
                    return null;
                }
                if (!hasHeight()) {
                    if (shouldMemoize) this.memoizedIsInitialized = 0;
                    return null;
                }
                if (!hasVideoType()) {
                    if (shouldMemoize) this.memoizedIsInitialized = 0;
                    return null;
                }
                if (!hasProfile()) {
                    if (shouldMemoize) this.memoizedIsInitialized = 0;
                    return null;
                }
                if (!hasEncrypted()) { // Check encrypted
                    if (shouldMemoize) this.memoizedIsInitialized = 0;
                    return null;
                }

                if (shouldMemoize) this.memoizedIsInitialized = 1;
                return DEFAULT_INSTANCE;

            case 1:
                // Merge: arg1 is the source message, and arg0 combines each pair of presence flag
                // and value, through visitInt for the ints and visitString for the profile.
                SettingsMessage other = (SettingsMessage) arg1;

                this.bitrate_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasBitrate(), this.bitrate_, other.hasBitrate(), other.bitrate_);
                this.fps_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasFps(), this.fps_, other.hasFps(), other.fps_);
                this.width_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasWidth(), this.width_, other.hasWidth(), other.width_);
                this.height_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasHeight(), this.height_, other.hasHeight(), other.height_);
                this.videoType_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasVideoType(), this.videoType_, other.hasVideoType(), other.videoType_);
                this.profile_ = ((GeneratedMessageLite.Visitor) arg0).visitString(hasProfile(), this.profile_, other.hasProfile(), other.profile_);

                // Handle the encrypted field
                this.encrypted_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasEncrypted(), this.encrypted_, other.hasEncrypted(), other.encrypted_);

                // Presence bits are copied only for the constant
                // GeneratedMessageLite.MergeFromVisitor.INSTANCE. With bit 1 here and bits 6 there,
                // the result is 7, marking bitrate, fps and width present.
                if (arg0 == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }

                return this;

            case 2:
                // Parse: values from input are written into this instance, and the loop runs until
                // input.readTag() returns 0 or parseUnknownField returns false for a value not
                // listed below.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                while (done == 0) {
                    try {
                        try {
                            // Each recognised value sets the bit that writeTo(),
                            // getSerializedSize() and the has methods test; a repeated value
                            // overwrites the earlier one.
                            int s = input.readTag();
                            if (s != 0) {
                                if (s == 8) {
                                    this.bitField0_ |= 1;
                                    this.bitrate_ = input.readInt32();
                                } else if (s == 16) {
                                    this.bitField0_ |= 2;
                                    this.fps_ = input.readInt32();
                                } else if (s == 24) {
                                    this.bitField0_ |= 4;
                                    this.width_ = input.readInt32();
                                } else if (s == 32) {
                                    this.bitField0_ |= 8;
                                    this.height_ = input.readInt32();
                                } else if (s == 40) {
                                    this.bitField0_ |= 16;
                                    this.videoType_ = input.readInt32();
                                } else if (s == 50) {
                                    // The string is read before bit 32 is set, so an exception
                                    // from input.readString() leaves the profile marked absent.
                                    String s2 = input.readString();
                                    this.bitField0_ |= 32;
                                    this.profile_ = s2;
                                } else if (s == 56) {
                                    this.bitField0_ |= 64;
                                    this.encrypted_ = input.readInt32(); // Read the 'encrypted' value
                                } else if (!parseUnknownField(s, input)) {
                                    done = 1;
                                }
                            } else {
                                done = 1;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // This is thrown from the inner try, so the outer IOException handler
                            // does not see it.
                            throw new RuntimeException(e);
                        }
                    } catch (IOException e2) {
                        // An IOException becomes an InvalidProtocolBufferException carrying its
                        // message, so both failure kinds reach callers wrapped the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }

                // Parsed data lives in this instance; the returned value is DEFAULT_INSTANCE, not
                // this.
                return DEFAULT_INSTANCE;

            case 3:
                return null;
            case 4:
                return new SettingsMessage();
            case 5:
                return new Builder(null);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // The unlocked test avoids locking once PARSER exists; the second test inside the
                // lock stops two racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (SettingsMessage.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;

            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Hands each present field to codedOutput in field-number order (ints through writeInt32, the
     * profile through writeString), then passes codedOutput to unknownFields.writeTo. The bits and
     * numbers must stay in step with getSerializedSize() and the parse cases.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutput) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            codedOutput.writeInt32(1, this.bitrate_);
        }

        if ((this.bitField0_ & 2) == 2) {
            codedOutput.writeInt32(2, this.fps_);
        }

        if ((this.bitField0_ & 4) == 4) {
            codedOutput.writeInt32(3, this.width_);
        }

        if ((this.bitField0_ & 8) == 8) {
            codedOutput.writeInt32(4, this.height_);
        }

        if ((this.bitField0_ & 16) == 16) {
            codedOutput.writeInt32(5, this.videoType_);
        }

        if ((this.bitField0_ & 32) == 32) {
            codedOutput.writeString(6, this.profile_);
        }

        // Handle the encrypted field
        if ((this.bitField0_ & 64) == 64) {
            codedOutput.writeInt32(7, this.encrypted_);
        }

        this.unknownFields.writeTo(codedOutput);
    }

    /**
     * Returns memoizedSerializedSize at once when it is not -1; otherwise it sums the present
     * fields with the same bits and numbers as writeTo(), adds unknownFields.getSerializedSize()
     * and stores the total in memoizedSerializedSize.
     */
    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }

        int size = 0;

        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.bitrate_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.fps_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.width_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(4, this.height_);
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeInt32Size(5, this.videoType_);
        }
        if ((this.bitField0_ & 32) == 32) {
            // The profile is measured with computeStringSize while the ints use computeInt32Size,
            // matching the writeString and writeInt32 calls in writeTo().
            size += CodedOutputStream.computeStringSize(6, this.profile_);
        }

        // Handle the encrypted field size
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeInt32Size(7, this.encrypted_);
        }

        int sizeWithUnknown = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = sizeWithUnknown;
        return sizeWithUnknown;
    }

    /**
     * Starts with no presence bits set and with -1 in memoizedIsInitialized, so the first check in
     * case 0 of dynamicMethod examines the fields.
     */
    public SettingsMessage() {
        this.memoizedIsInitialized = -1;
        this.profile_ = "";
    }


    /**
     * In this class the bits are set by parsing and by the merge case's bit copy, so an int field
     * holding 0 still counts as absent until then.
     */
    public boolean hasHeight() {
        return (this.bitField0_ & 8) == 8;
    }

    public boolean hasFps() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasWidth() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean hasEncrypted() {
        return (this.bitField0_ & 64) == 64;
    }

    public boolean hasVideoType() {
        return (this.bitField0_ & 16) == 16;
    }

    public boolean hasProfile() {
        return (this.bitField0_ & 32) == 32;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class initialization; Builder constructors and PARSER both read
        // DEFAULT_INSTANCE, which is assigned here before makeImmutable() is called on it.
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        settingsMessage.makeImmutable();
    }

    public boolean hasBitrate() {
        return (this.bitField0_ & 1) == 1;
    }
}
