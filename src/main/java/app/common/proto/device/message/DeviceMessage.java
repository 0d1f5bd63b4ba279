/*
 * The envelope of every relay frame, both ways: the method, a seq that pairs a reply with
 * its request, the device, session and account it is for, and a payload (an Event for
 * device control, an AppDescribe, an Identity...). Replies add a status code and, for
 * register, a nonce and authorization. Protobuf-lite message.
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
 * Instances come only from the Builder or from the parse methods. The private setters below are
 * reached through the Builder, and a parsed or built message is not changed afterwards by this
 * class's public methods.
 */
public final class DeviceMessage extends GeneratedMessageLite<DeviceMessage, DeviceMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared empty message, frozen in the static block at the end. Builders start from it and
     * parsers fill copies of it, so it must be assigned first.
     */
    public static final DeviceMessage DEFAULT_INSTANCE;
    /**
     * Built lazily in GET_PARSER. It is volatile so the unlocked null check there sees a fully
     * built parser from another thread.
     */
    private static volatile Parser<DeviceMessage> PARSER;
    /**
     * Presence bits for the fifteen fields, from 1 for method doubling up to 16384 for code; field
     * n uses bit value 2 to the power n-1, so token, field 8, is 128. The write, size and has code
     * all test the same bit value, so a change to one must be made in all three.
     */
    private int bitField0;
    /**
     * Holds the wire number of a CommandMethod that fromNumber knows. Parsing sends any other
     * number to the unknown fields rather than here.
     */
    private int method_ = 0;
    private int version_ = 0;
    private int seq_ = 0;
    private String deviceId_ = "";
    private String sessionId_ = "";
    private String gatewayId_ = "";
    private String userId_ = "";
    private String token_ = "";
    private String clientId_ = "";
    private ByteString header_ = ByteString.EMPTY;
    private ByteString payload_ = ByteString.EMPTY;
    private boolean needResponse_ = false;
    private String nonce_ = "";
    private String authorization_ = "";
    private int code_ = 0;

    private DeviceMessage() {
    }

    public boolean hasMethod() {
        return (bitField0 & 1) != 0;
    }

    /** The first constant when the field is unset. */
    public CommandMethod getMethod() {
        // An unset field holds 0, which is METHOD_REGISTER's number, so a message with no method
        // reads as register here. Only hasMethod tells the two apart.
        CommandMethod result = CommandMethod.fromNumber(method_);
        return result == null ? CommandMethod.values()[0] : result;
    }

    private void setMethod(CommandMethod value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1;
        // Stores only the number; getMethod maps it back through fromNumber.
        method_ = value.getNumber();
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

    public boolean hasSeq() {
        return (bitField0 & 4) != 0;
    }

    public int getSeq() {
        return seq_;
    }

    private void setSeq(int value) {
        bitField0 |= 4;
        seq_ = value;
    }

    public boolean hasDeviceId() {
        return (bitField0 & 8) != 0;
    }

    public String getDeviceId() {
        return deviceId_;
    }

    private void setDeviceId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 8;
        deviceId_ = value;
    }

    public boolean hasSessionId() {
        return (bitField0 & 16) != 0;
    }

    public String getSessionId() {
        return sessionId_;
    }

    private void setSessionId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 16;
        sessionId_ = value;
    }

    public boolean hasGatewayId() {
        return (bitField0 & 32) != 0;
    }

    public String getGatewayId() {
        return gatewayId_;
    }

    private void setGatewayId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 32;
        gatewayId_ = value;
    }

    public boolean hasUserId() {
        return (bitField0 & 64) != 0;
    }

    public String getUserId() {
        return userId_;
    }

    private void setUserId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 64;
        userId_ = value;
    }

    public boolean hasToken() {
        return (bitField0 & 128) != 0;
    }

    public String getToken() {
        return token_;
    }

    private void setToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 128;
        token_ = value;
    }

    public boolean hasClientId() {
        return (bitField0 & 256) != 0;
    }

    public String getClientId() {
        return clientId_;
    }

    private void setClientId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 256;
        clientId_ = value;
    }

    public boolean hasHeader() {
        return (bitField0 & 512) != 0;
    }

    public ByteString getHeader() {
        return header_;
    }

    private void setHeader(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 512;
        header_ = value;
    }

    public boolean hasPayload() {
        return (bitField0 & 1024) != 0;
    }

    public ByteString getPayload() {
        return payload_;
    }

    /**
     * The bytes are stored as given and never inspected here, so a nested message has to be
     * serialized before it is set.
     */
    private void setPayload(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1024;
        payload_ = value;
    }

    public boolean hasNeedResponse() {
        return (bitField0 & 2048) != 0;
    }

    public boolean getNeedResponse() {
        return needResponse_;
    }

    private void setNeedResponse(boolean value) {
        bitField0 |= 2048;
        needResponse_ = value;
    }

    public boolean hasNonce() {
        return (bitField0 & 4096) != 0;
    }

    public String getNonce() {
        return nonce_;
    }

    private void setNonce(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 4096;
        nonce_ = value;
    }

    public boolean hasAuthorization() {
        return (bitField0 & 8192) != 0;
    }

    public String getAuthorization() {
        return authorization_;
    }

    private void setAuthorization(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 8192;
        authorization_ = value;
    }

    public boolean hasCode() {
        return (bitField0 & 16384) != 0;
    }

    public int getCode() {
        return code_;
    }

    private void setCode(int value) {
        bitField0 |= 16384;
        code_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0 & 1) != 0) {
            // writeEnum encodes the number as a varint, just as int32 does.
            output.writeEnum(1, method_);
        }
        if ((bitField0 & 2) != 0) {
            output.writeInt32(2, version_);
        }
        if ((bitField0 & 4) != 0) {
            output.writeInt32(3, seq_);
        }
        if ((bitField0 & 8) != 0) {
            output.writeString(4, deviceId_);
        }
        if ((bitField0 & 16) != 0) {
            output.writeString(5, sessionId_);
        }
        if ((bitField0 & 32) != 0) {
            output.writeString(6, gatewayId_);
        }
        if ((bitField0 & 64) != 0) {
            output.writeString(7, userId_);
        }
        if ((bitField0 & 128) != 0) {
            output.writeString(8, token_);
        }
        if ((bitField0 & 256) != 0) {
            output.writeString(9, clientId_);
        }
        if ((bitField0 & 512) != 0) {
            output.writeBytes(10, header_);
        }
        if ((bitField0 & 1024) != 0) {
            output.writeBytes(11, payload_);
        }
        if ((bitField0 & 2048) != 0) {
            output.writeBool(12, needResponse_);
        }
        if ((bitField0 & 4096) != 0) {
            output.writeString(13, nonce_);
        }
        if ((bitField0 & 8192) != 0) {
            output.writeString(14, authorization_);
        }
        if ((bitField0 & 16384) != 0) {
            // Field 15 is the last field whose tag, 120, fits in one byte. A field numbered 16 or
            // higher would need a two-byte tag.
            output.writeInt32(15, code_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Later calls return the cached total, which stays valid only
        // while the instance is unchanged.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            // An enum costs the same as an int32 of its number: each CommandMethod (0 to 8) takes
            // 1 byte after the 1-byte tag.
            size += CodedOutputStream.computeEnumSize(1, method_);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeInt32Size(2, version_);
        }
        if ((bitField0 & 4) != 0) {
            // seq is a plain int32 varint: seq 200 costs 1 tag byte + 2 bytes, while a negative
            // seq costs 1 + 10.
            size += CodedOutputStream.computeInt32Size(3, seq_);
        }
        if ((bitField0 & 8) != 0) {
            size += CodedOutputStream.computeStringSize(4, deviceId_);
        }
        if ((bitField0 & 16) != 0) {
            size += CodedOutputStream.computeStringSize(5, sessionId_);
        }
        if ((bitField0 & 32) != 0) {
            size += CodedOutputStream.computeStringSize(6, gatewayId_);
        }
        if ((bitField0 & 64) != 0) {
            size += CodedOutputStream.computeStringSize(7, userId_);
        }
        if ((bitField0 & 128) != 0) {
            size += CodedOutputStream.computeStringSize(8, token_);
        }
        if ((bitField0 & 256) != 0) {
            size += CodedOutputStream.computeStringSize(9, clientId_);
        }
        if ((bitField0 & 512) != 0) {
            // Bytes fields count like strings, as tag, length varint and content: a 130-byte
            // payload adds 1 + 2 + 130 = 133.
            size += CodedOutputStream.computeBytesSize(10, header_);
        }
        if ((bitField0 & 1024) != 0) {
            size += CodedOutputStream.computeBytesSize(11, payload_);
        }
        if ((bitField0 & 2048) != 0) {
            // A bool takes one byte after its tag whatever its value, so a set needResponse always
            // adds 2.
            size += CodedOutputStream.computeBoolSize(12, needResponse_);
        }
        if ((bitField0 & 4096) != 0) {
            size += CodedOutputStream.computeStringSize(13, nonce_);
        }
        if ((bitField0 & 8192) != 0) {
            size += CodedOutputStream.computeStringSize(14, authorization_);
        }
        if ((bitField0 & 16384) != 0) {
            size += CodedOutputStream.computeInt32Size(15, code_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new DeviceMessage();
        // A non-null answer reports the message as initialized. No field is checked, so every
        // instance passes.
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        // Nothing needs freezing: the fields are ints, a boolean, strings and ByteStrings, all of
        // which are immutable.
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            DeviceMessage other = (DeviceMessage) arg1;
            // method_ merges as a plain int. Both sides can hold only numbers that fromNumber
            // knows, so the merged value still resolves to a constant.
            method_ = visitor.visitInt(hasMethod(), method_, other.hasMethod(), other.method_);
            version_ = visitor.visitInt(hasVersion(), version_, other.hasVersion(), other.version_);
            seq_ = visitor.visitInt(hasSeq(), seq_, other.hasSeq(), other.seq_);
            deviceId_ = visitor.visitString(hasDeviceId(), deviceId_, other.hasDeviceId(), other.deviceId_);
            sessionId_ = visitor.visitString(hasSessionId(), sessionId_, other.hasSessionId(), other.sessionId_);
            gatewayId_ = visitor.visitString(hasGatewayId(), gatewayId_, other.hasGatewayId(), other.gatewayId_);
            userId_ = visitor.visitString(hasUserId(), userId_, other.hasUserId(), other.userId_);
            token_ = visitor.visitString(hasToken(), token_, other.hasToken(), other.token_);
            clientId_ = visitor.visitString(hasClientId(), clientId_, other.hasClientId(), other.clientId_);
            header_ = visitor.visitByteString(hasHeader(), header_, other.hasHeader(), other.header_);
            payload_ = visitor.visitByteString(hasPayload(), payload_, other.hasPayload(), other.payload_);
            needResponse_ = visitor.visitBoolean(hasNeedResponse(), needResponse_, other.hasNeedResponse(), other.needResponse_);
            nonce_ = visitor.visitString(hasNonce(), nonce_, other.hasNonce(), other.nonce_);
            authorization_ = visitor.visitString(hasAuthorization(), authorization_, other.hasAuthorization(), other.authorization_);
            code_ = visitor.visitInt(hasCode(), code_, other.hasCode(), other.code_);
            // Only a merge copies presence, ORing the bits so a field set on either side stays
            // set. Any other visitor leaves the bits as they were.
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
                    // Tag = field number × 8 + wire type. Varints use type 0 (8, 16, 24, 96, 120
                    // for fields 1, 2, 3, 12, 15); strings and bytes use type 2 (34 to 90 in steps
                    // of 8 for fields 4 to 11, then 106 and 114 for fields 13 and 14). Zero marks
                    // the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        // readEnum returns the raw varint without checking it against
                        // CommandMethod.
                        int rawValue = input.readEnum();
                        // An unrecognized number, e.g. 9, goes into the unknown fields under field
                        // 1 instead of method_. hasMethod then stays false unless a known method
                        // was read earlier in the same input, getMethod answers METHOD_REGISTER,
                        // and writeTo still sends the 9 back out.
                        if (CommandMethod.fromNumber(rawValue) == null) {
                            mergeVarintField(1, rawValue);
                        } else {
                            bitField0 |= 1;
                            method_ = rawValue;
                        }
                        break;
                    }
                    case 16:
                        bitField0 |= 2;
                        version_ = input.readInt32();
                        break;
                    case 24:
                        bitField0 |= 4;
                        seq_ = input.readInt32();
                        break;
                    case 34:
                        bitField0 |= 8;
                        deviceId_ = input.readString();
                        break;
                    case 42:
                        bitField0 |= 16;
                        sessionId_ = input.readString();
                        break;
                    case 50:
                        bitField0 |= 32;
                        gatewayId_ = input.readString();
                        break;
                    case 58:
                        bitField0 |= 64;
                        userId_ = input.readString();
                        break;
                    case 66:
                        bitField0 |= 128;
                        token_ = input.readString();
                        break;
                    case 74:
                        bitField0 |= 256;
                        clientId_ = input.readString();
                        break;
                    case 82:
                        bitField0 |= 512;
                        // header and payload come back as raw ByteStrings. Nothing inside them is
                        // parsed at this level.
                        header_ = input.readBytes();
                        break;
                    case 90:
                        bitField0 |= 1024;
                        payload_ = input.readBytes();
                        break;
                    case 96:
                        bitField0 |= 2048;
                        needResponse_ = input.readBool();
                        break;
                    case 106:
                        bitField0 |= 4096;
                        nonce_ = input.readString();
                        break;
                    case 114:
                        bitField0 |= 8192;
                        authorization_ = input.readString();
                        break;
                    case 120:
                        bitField0 |= 16384;
                        code_ = input.readInt32();
                        break;
                    default:
                        // Any tag not listed above, including a known field number sent with the
                        // wrong wire type, is kept as an unknown field. A false return, which
                        // comes on an end-group tag, stops the loop.
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Wrapped unchecked so it can leave dynamicMethod. The exception carries the
                // partly filled message.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            // The parsed values are in this instance; the returned value carries none of them.
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            // The first test avoids the lock once the parser exists. The second test, under the
            // lock, keeps two racing threads from each creating one.
            if (PARSER == null) {
                synchronized (DeviceMessage.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static DeviceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * An empty ByteString ends at the first tag read and yields a message with every field unset
     * and getMethod returning METHOD_REGISTER. Malformed bytes throw
     * InvalidProtocolBufferException.
     */
    public static DeviceMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // Frozen before any builder or parser can use it, because both start from this instance.
        DEFAULT_INSTANCE = new DeviceMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps a working copy of the message in instance. The getters read that copy, and the setters
     * copy it on write first.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DeviceMessage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasMethod() {
            return instance.hasMethod();
        }

        public CommandMethod getMethod() {
            return instance.getMethod();
        }

        /**
         * A null value throws from the message's setter after copyOnWrite, before any bit is set,
         * so the fields keep their earlier values.
         */
        public Builder setMethod(CommandMethod value) {
            copyOnWrite();
            instance.setMethod(value);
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

        public boolean hasSeq() {
            return instance.hasSeq();
        }

        public int getSeq() {
            return instance.getSeq();
        }

        public Builder setSeq(int value) {
            copyOnWrite();
            instance.setSeq(value);
            return this;
        }

        public boolean hasDeviceId() {
            return instance.hasDeviceId();
        }

        public String getDeviceId() {
            return instance.getDeviceId();
        }

        public Builder setDeviceId(String value) {
            copyOnWrite();
            instance.setDeviceId(value);
            return this;
        }

        public boolean hasSessionId() {
            return instance.hasSessionId();
        }

        public String getSessionId() {
            return instance.getSessionId();
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }

        public boolean hasGatewayId() {
            return instance.hasGatewayId();
        }

        public String getGatewayId() {
            return instance.getGatewayId();
        }

        public Builder setGatewayId(String value) {
            copyOnWrite();
            instance.setGatewayId(value);
            return this;
        }

        public boolean hasUserId() {
            return instance.hasUserId();
        }

        public String getUserId() {
            return instance.getUserId();
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        public boolean hasToken() {
            return instance.hasToken();
        }

        public String getToken() {
            return instance.getToken();
        }

        public Builder setToken(String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }

        public boolean hasClientId() {
            return instance.hasClientId();
        }

        public String getClientId() {
            return instance.getClientId();
        }

        public Builder setClientId(String value) {
            copyOnWrite();
            instance.setClientId(value);
            return this;
        }

        public boolean hasHeader() {
            return instance.hasHeader();
        }

        public ByteString getHeader() {
            return instance.getHeader();
        }

        public Builder setHeader(ByteString value) {
            copyOnWrite();
            instance.setHeader(value);
            return this;
        }

        public boolean hasPayload() {
            return instance.hasPayload();
        }

        public ByteString getPayload() {
            return instance.getPayload();
        }

        /**
         * Needs the nested message already serialized, for example through its toByteString. The
         * builder keeps the reference and does not copy or check the bytes.
         */
        public Builder setPayload(ByteString value) {
            copyOnWrite();
            instance.setPayload(value);
            return this;
        }

        public boolean hasNeedResponse() {
            return instance.hasNeedResponse();
        }

        public boolean getNeedResponse() {
            return instance.getNeedResponse();
        }

        public Builder setNeedResponse(boolean value) {
            copyOnWrite();
            instance.setNeedResponse(value);
            return this;
        }

        public boolean hasNonce() {
            return instance.hasNonce();
        }

        public String getNonce() {
            return instance.getNonce();
        }

        public Builder setNonce(String value) {
            copyOnWrite();
            instance.setNonce(value);
            return this;
        }

        public boolean hasAuthorization() {
            return instance.hasAuthorization();
        }

        public String getAuthorization() {
            return instance.getAuthorization();
        }

        public Builder setAuthorization(String value) {
            copyOnWrite();
            instance.setAuthorization(value);
            return this;
        }

        public boolean hasCode() {
            return instance.hasCode();
        }

        public int getCode() {
            return instance.getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
    }
}
