/*
 * Payload of a METHOD_APP_RTP_SETUP request: the audio track and its codec. Protobuf-lite
 * message.
 */
package app.common.proto.device.message;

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
 * Instances come only from the Builder or from the parse methods. The setters below are private
 * and are reached through the Builder.
 */
public final class AppRtpSetup extends GeneratedMessageLite<AppRtpSetup, AppRtpSetup.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared empty message, frozen in the static block at the end. Every parse and every new
     * builder starts from it, so it must be assigned before either is used.
     */
    public static final AppRtpSetup DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch. It is volatile so that a parser published by one
     * thread is seen whole by other threads after the unlocked null check.
     */
    private static volatile Parser<AppRtpSetup> PARSER;
    /**
     * Presence bits, one per field: 1 trackId, 2 version, 4 codec, 8 payloadType. A field is
     * written, and reported by its has method, only when its bit is set, so a value equal to the
     * default still counts once it was set or parsed.
     */
    private int bitField0;
    private String trackId_ = "";
    private int version_ = 0;
    private int codec_ = 0;
    private String payloadType_ = "";

    private AppRtpSetup() {
    }

    public boolean hasTrackId() {
        return (bitField0 & 1) != 0;
    }

    public String getTrackId() {
        return trackId_;
    }

    /**
     * Reached only through Builder.setTrackId. A null value throws before the bit is set, so the
     * message is left as it was.
     */
    private void setTrackId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1;
        trackId_ = value;
    }

    public boolean hasVersion() {
        return (bitField0 & 2) != 0;
    }

    public int getVersion() {
        return version_;
    }

    private void setVersion(int value) {
        bitField0 |= 2;
        version_ = value;
    }

    public boolean hasCodec() {
        return (bitField0 & 4) != 0;
    }

    public int getCodec() {
        return codec_;
    }

    private void setCodec(int value) {
        bitField0 |= 4;
        codec_ = value;
    }

    public boolean hasPayloadType() {
        return (bitField0 & 8) != 0;
    }

    public String getPayloadType() {
        return payloadType_;
    }

    private void setPayloadType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 8;
        payloadType_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.writeString(1, trackId_);
        }
        if ((bitField0 & 2) != 0) {
            output.writeInt32(2, version_);
        }
        if ((bitField0 & 4) != 0) {
            output.writeInt32(3, codec_);
        }
        if ((bitField0 & 8) != 0) {
            output.writeString(4, payloadType_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. After the first call the cached total is returned
        // without recounting, which is correct only while the instance stays unchanged.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            // Counts the tag byte, the length varint and the UTF-8 bytes: a trackId of "ab" adds 1
            // + 1 + 2 = 4.
            size += CodedOutputStream.computeStringSize(1, trackId_);
        }
        if ((bitField0 & 2) != 0) {
            // An int32 is a plain varint, so 300 adds a 1-byte tag plus 2 bytes, while any
            // negative value takes 10 bytes after the tag.
            size += CodedOutputStream.computeInt32Size(2, version_);
        }
        if ((bitField0 & 4) != 0) {
            size += CodedOutputStream.computeInt32Size(3, codec_);
        }
        if ((bitField0 & 8) != 0) {
            size += CodedOutputStream.computeStringSize(4, payloadType_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new AppRtpSetup();
        // A non-null answer reports the message as initialized. Nothing is checked here, so every
        // instance passes.
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            // Nothing needs freezing, because all fields are strings or ints, which are already
            // immutable.
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            AppRtpSetup other = (AppRtpSetup) arg1;
            // With the merge visitor, a field takes the other message's value when the other has
            // it set and keeps its own value otherwise.
            trackId_ = visitor.visitString(hasTrackId(), trackId_, other.hasTrackId(), other.trackId_);
            version_ = visitor.visitInt(hasVersion(), version_, other.hasVersion(), other.version_);
            codec_ = visitor.visitInt(hasCodec(), codec_, other.hasCodec(), other.codec_);
            payloadType_ = visitor.visitString(hasPayloadType(), payloadType_, other.hasPayloadType(), other.payloadType_);
            // Only a merge copies presence. ORing the bits keeps a field set if either side had
            // it, and any other visitor leaves the bits alone.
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
                    // Each tag is the field number times 8 plus the wire type. 10 is field 1
                    // length-delimited, 16 and 24 are fields 2 and 3 as varints, and 34 is field 4
                    // length-delimited. Zero means the input ended.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bitField0 |= 1;
                        trackId_ = input.readString();
                        break;
                    case 16:
                        bitField0 |= 2;
                        version_ = input.readInt32();
                        break;
                    case 24:
                        bitField0 |= 4;
                        codec_ = input.readInt32();
                        break;
                    case 34:
                        bitField0 |= 8;
                        payloadType_ = input.readString();
                        break;
                    default:
                        // Any other tag is kept as an unknown field, including a known field
                        // number sent with another wire type. For example, tag 8 (field 1 as a
                        // varint) does not set trackId. A false return, which comes on an
                        // end-group tag, stops the loop.
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Wrapped unchecked so it can leave dynamicMethod. The partly filled message is
                // carried on the exception.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            // The parsed values live in this instance; the return value carries none of them.
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            // Double-checked locking: the unlocked test skips the lock once the parser exists, and
            // the second test inside the lock stops two threads from each building one.
            if (PARSER == null) {
                synchronized (AppRtpSetup.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static AppRtpSetup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppRtpSetup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Empty input ends at the first tag read and gives a message whose has methods all return
     * false. Malformed bytes throw InvalidProtocolBufferException.
     */
    public static AppRtpSetup parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppRtpSetup parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        DEFAULT_INSTANCE = new AppRtpSetup();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Holds a working copy of the message in instance. The getters read that copy directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AppRtpSetup, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasTrackId() {
            return instance.hasTrackId();
        }

        public String getTrackId() {
            return instance.getTrackId();
        }

        /**
         * copyOnWrite runs before the change, so a message already built from this builder is not
         * altered.
         */
        public Builder setTrackId(String value) {
            copyOnWrite();
            instance.setTrackId(value);
            return this;
        }

        public boolean hasVersion() {
            return instance.hasVersion();
        }

        public int getVersion() {
            return instance.getVersion();
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public boolean hasCodec() {
            return instance.hasCodec();
        }

        public int getCodec() {
            return instance.getCodec();
        }

        public Builder setCodec(int value) {
            copyOnWrite();
            instance.setCodec(value);
            return this;
        }

        public boolean hasPayloadType() {
            return instance.hasPayloadType();
        }

        public String getPayloadType() {
            return instance.getPayloadType();
        }

        public Builder setPayloadType(String value) {
            copyOnWrite();
            instance.setPayloadType(value);
            return this;
        }
    }
}
