/*
 * Reply payload of CONTROL_VIDEO_INFO: the stream's encoding. Protobuf-lite message.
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

public final class DeviceVideoInfoContent extends GeneratedMessageLite<DeviceVideoInfoContent, DeviceVideoInfoContent.Builder> implements MessageLiteOrBuilder {
    /**
     * Immutable empty prototype used by builders, the parser and the static parseFrom methods.
     */
    public static final DeviceVideoInfoContent DEFAULT_INSTANCE;
    /**
     * Filled on the first GET_PARSER request. It is volatile for the double-checked lock there.
     */
    private static volatile Parser<DeviceVideoInfoContent> PARSER;
    /**
     * Presence mask: 1 videoType, 2 bitrate, 4 fps, 8 width, 16 height, 32 profile. A field is
     * written only when its bit is set, so an explicit 0 or an empty profile is still sent.
     */
    private int bitField0;
    private int videoType_ = 0;
    private int bitrate_ = 0;
    private int fps_ = 0;
    private int width_ = 0;
    private int height_ = 0;
    /**
     * Never null: setProfile rejects null, and parsing stores what readString returns.
     */
    private String profile_ = "";

    private DeviceVideoInfoContent() {
    }

    /**
     * Tests the mask, not the value, so a video type set to 0 still reports present.
     */
    public boolean hasVideoType() {
        return (bitField0 & 1) != 0;
    }

    public int getVideoType() {
        return videoType_;
    }

    private void setVideoType(int value) {
        bitField0 |= 1;
        videoType_ = value;
    }

    public boolean hasBitrate() {
        return (bitField0 & 2) != 0;
    }

    public int getBitrate() {
        return bitrate_;
    }

    private void setBitrate(int value) {
        bitField0 |= 2;
        bitrate_ = value;
    }

    public boolean hasFps() {
        return (bitField0 & 4) != 0;
    }

    public int getFps() {
        return fps_;
    }

    private void setFps(int value) {
        bitField0 |= 4;
        fps_ = value;
    }

    public boolean hasWidth() {
        return (bitField0 & 8) != 0;
    }

    public int getWidth() {
        return width_;
    }

    private void setWidth(int value) {
        bitField0 |= 8;
        width_ = value;
    }

    public boolean hasHeight() {
        return (bitField0 & 16) != 0;
    }

    public int getHeight() {
        return height_;
    }

    private void setHeight(int value) {
        bitField0 |= 16;
        height_ = value;
    }

    public boolean hasProfile() {
        return (bitField0 & 32) != 0;
    }

    public String getProfile() {
        return profile_;
    }

    /**
     * Private and reached only through the Builder after copyOnWrite.
     */
    private void setProfile(String value) {
        // Null is rejected before the mask is touched, so a failed call leaves both presence and
        // value unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 32;
        profile_ = value;
    }

    /**
     * Writes each present field in field-number order, then the unknown fields kept from parsing
     * so they survive re-serialization.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.writeInt32(1, videoType_);
        }
        if ((bitField0 & 2) != 0) {
            output.writeInt32(2, bitrate_);
        }
        if ((bitField0 & 4) != 0) {
            output.writeInt32(3, fps_);
        }
        if ((bitField0 & 8) != 0) {
            output.writeInt32(4, width_);
        }
        if ((bitField0 & 16) != 0) {
            output.writeInt32(5, height_);
        }
        if ((bitField0 & 32) != 0) {
            // Written as UTF-8 with a length prefix. For example, profile "abc" takes one tag
            // byte, one length byte and three data bytes.
            output.writeString(6, profile_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSerializedSize, with -1 meaning not yet computed. The checks below must
     * match writeTo field for field.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            size += CodedOutputStream.computeInt32Size(1, videoType_);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeInt32Size(2, bitrate_);
        }
        if ((bitField0 & 4) != 0) {
            size += CodedOutputStream.computeInt32Size(3, fps_);
        }
        if ((bitField0 & 8) != 0) {
            // Example: width 1920 needs two varint bytes plus one tag byte, adding 3.
            size += CodedOutputStream.computeInt32Size(4, width_);
        }
        if ((bitField0 & 16) != 0) {
            size += CodedOutputStream.computeInt32Size(5, height_);
        }
        if ((bitField0 & 32) != 0) {
            // Counts UTF-8 bytes, not chars, plus the length prefix and the tag.
            size += CodedOutputStream.computeStringSize(6, profile_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Runtime hook that dispatches creation, merge, stream parsing and parser lookup by method.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new DeviceVideoInfoContent();
        // A non-null result means the message is initialized, since no field is required.
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        // Nothing inside needs freezing: the only reference field is a String.
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        // Merges other into this. Under MergeFromVisitor, each field present in other, including
        // the profile, replaces this message's value.
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            DeviceVideoInfoContent other = (DeviceVideoInfoContent) arg1;
            videoType_ = visitor.visitInt(hasVideoType(), videoType_, other.hasVideoType(), other.videoType_);
            bitrate_ = visitor.visitInt(hasBitrate(), bitrate_, other.hasBitrate(), other.bitrate_);
            fps_ = visitor.visitInt(hasFps(), fps_, other.hasFps(), other.fps_);
            width_ = visitor.visitInt(hasWidth(), width_, other.hasWidth(), other.width_);
            height_ = visitor.visitInt(hasHeight(), height_, other.hasHeight(), other.height_);
            profile_ = visitor.visitString(hasProfile(), profile_, other.hasProfile(), other.profile_);
            // Presence bits are combined only on a merge. For example, mask 1 merged with other's
            // 32 yields 33.
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                bitField0 |= other.bitField0;
            }
            return this;
        }
        case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number times 8 plus the wire type. Varint fields 1 to 5
                    // arrive as tags 8 to 40, and the profile as 50 because strings use wire type
                    // 2.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        bitField0 |= 1;
                        videoType_ = input.readInt32();
                        break;
                    case 16:
                        bitField0 |= 2;
                        bitrate_ = input.readInt32();
                        break;
                    case 24:
                        bitField0 |= 4;
                        fps_ = input.readInt32();
                        break;
                    case 32:
                        bitField0 |= 8;
                        width_ = input.readInt32();
                        break;
                    case 40:
                        bitField0 |= 16;
                        height_ = input.readInt32();
                        break;
                    case 50:
                        bitField0 |= 32;
                        profile_ = input.readString();
                        break;
                    // Unknown tags go to the unknown-field set, and a false return ends parsing.
                    default:
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrown unchecked with the partial message attached, because dynamicMethod
                // declares no checked exceptions.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            // The parsed values are in this instance, not in the returned default.
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            // The second null test under the lock stops racing threads from each building a
            // parser.
            if (PARSER == null) {
                synchronized (DeviceVideoInfoContent.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static DeviceVideoInfoContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceVideoInfoContent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * A new builder starts as the empty default, with every has method false.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferException. Absent fields read as 0, or as an
     * empty profile.
     */
    public static DeviceVideoInfoContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceVideoInfoContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // Frozen before first use, so builders copy it instead of mutating the shared default.
        DEFAULT_INSTANCE = new DeviceVideoInfoContent();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Setters call copyOnWrite before changing the wrapped instance, so messages built earlier are
     * unaffected. Getters read the instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DeviceVideoInfoContent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasVideoType() {
            return instance.hasVideoType();
        }

        public int getVideoType() {
            return instance.getVideoType();
        }

        public Builder setVideoType(int value) {
            copyOnWrite();
            instance.setVideoType(value);
            return this;
        }

        public boolean hasBitrate() {
            return instance.hasBitrate();
        }

        public int getBitrate() {
            return instance.getBitrate();
        }

        public Builder setBitrate(int value) {
            copyOnWrite();
            instance.setBitrate(value);
            return this;
        }

        public boolean hasFps() {
            return instance.hasFps();
        }

        public int getFps() {
            return instance.getFps();
        }

        public Builder setFps(int value) {
            copyOnWrite();
            instance.setFps(value);
            return this;
        }

        public boolean hasWidth() {
            return instance.hasWidth();
        }

        public int getWidth() {
            return instance.getWidth();
        }

        public Builder setWidth(int value) {
            copyOnWrite();
            instance.setWidth(value);
            return this;
        }

        public boolean hasHeight() {
            return instance.hasHeight();
        }

        public int getHeight() {
            return instance.getHeight();
        }

        public Builder setHeight(int value) {
            copyOnWrite();
            instance.setHeight(value);
            return this;
        }

        public boolean hasProfile() {
            return instance.hasProfile();
        }

        public String getProfile() {
            return instance.getProfile();
        }

        public Builder setProfile(String value) {
            // A null value makes setProfile throw NullPointerException after the copy has already
            // been made, leaving the copied instance unchanged.
            copyOnWrite();
            instance.setProfile(value);
            return this;
        }
    }
}
