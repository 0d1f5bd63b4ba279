/*
 * Payload of a sound-message reply: the RTP track, server address, ports and SSRC for
 * talk-back audio. Protobuf-lite message.
 */
package app.device.protocol.socket.message;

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
 * Carries five optional fields and converts them to and from protobuf bytes: two strings, trackID
 * and serverIP, and three 64-bit integers, sessionId, startTime and expiredTime, at field numbers
 * 1 to 5. Builder setters copy the working message when needed and call the private setters, each
 * of which sets one bit in bitField0. parseFrom fills a fresh instance through dynamicMethod's
 * MERGE_FROM_STREAM case. writeTo, getSerializedSize and the merge visitor all key off those bits,
 * so a field explicitly set to 0 or to a zero-length string is still emitted, while an unset one
 * is skipped. The static block creates and freezes DEFAULT_INSTANCE, from which every builder and
 * parser starts.
 */
public final class StreamSessionContent extends GeneratedMessageLite<StreamSessionContent, StreamSessionContent.Builder> implements MessageLiteOrBuilder {
    public static final StreamSessionContent DEFAULT_INSTANCE;
    private static volatile Parser<StreamSessionContent> PARSER;
    /**
     * Presence bits: 1 trackID, 2 serverIP, 4 sessionId, 8 startTime, 16 expiredTime.
     */
    private int bitField0;
    private String trackID_ = "";
    private String serverIP_ = "";
    private long sessionId_ = 0L;
    private long startTime_ = 0L;
    private long expiredTime_ = 0L;

    private StreamSessionContent() {
    }

    public boolean hasTrackID() {
        return (bitField0 & 1) != 0;
    }

    public String getTrackID() {
        return trackID_;
    }

    private void setTrackID(String value) {
        // Null is refused before the bit is set, so the message is unchanged when this throws.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1;
        trackID_ = value;
    }

    public boolean hasServerIP() {
        return (bitField0 & 2) != 0;
    }

    public String getServerIP() {
        return serverIP_;
    }

    private void setServerIP(String value) {
        // Same null check as setTrackID; the message is untouched if it throws.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 2;
        serverIP_ = value;
    }

    public boolean hasSessionId() {
        return (bitField0 & 4) != 0;
    }

    public long getSessionId() {
        return sessionId_;
    }

    private void setSessionId(long value) {
        // Any long is accepted, negatives included; getSerializedSize shows what they cost once
        // encoded.
        bitField0 |= 4;
        sessionId_ = value;
    }

    public boolean hasStartTime() {
        return (bitField0 & 8) != 0;
    }

    public long getStartTime() {
        return startTime_;
    }

    private void setStartTime(long value) {
        bitField0 |= 8;
        startTime_ = value;
    }

    public boolean hasExpiredTime() {
        return (bitField0 & 16) != 0;
    }

    public long getExpiredTime() {
        return expiredTime_;
    }

    private void setExpiredTime(long value) {
        // The bit and the value change together, which is what lets writeTo emit expiredTime even
        // when it is 0.
        bitField0 |= 16;
        expiredTime_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order from 1 to 5, then any unknown fields kept from
        // parsing, so a round trip keeps data this class does not decode.
        if ((bitField0 & 1) != 0) {
            output.writeString(1, trackID_);
        }
        if ((bitField0 & 2) != 0) {
            output.writeString(2, serverIP_);
        }
        if ((bitField0 & 4) != 0) {
            // int64 uses a plain varint: values from 0 to 127 take one byte, and negative values
            // always take ten.
            output.writeInt64(3, sessionId_);
        }
        if ((bitField0 & 8) != 0) {
            output.writeInt64(4, startTime_);
        }
        if ((bitField0 & 16) != 0) {
            output.writeInt64(5, expiredTime_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Sizes add up per set field. Example: trackID "a1" (1 + 1 + 2 = 4), sessionId 5 (1 + 1 =
        // 2) and startTime 1,000,000 (1 tag + 3 varint = 4) give 10 bytes when nothing else is
        // set.
        size = 0;
        if ((bitField0 & 1) != 0) {
            size += CodedOutputStream.computeStringSize(1, trackID_);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeStringSize(2, serverIP_);
        }
        if ((bitField0 & 4) != 0) {
            size += CodedOutputStream.computeInt64Size(3, sessionId_);
        }
        if ((bitField0 & 8) != 0) {
            size += CodedOutputStream.computeInt64Size(4, startTime_);
        }
        if ((bitField0 & 16) != 0) {
            size += CodedOutputStream.computeInt64Size(5, expiredTime_);
        }
        size += unknownFields.getSerializedSize();
        // Cached in memoizedSerializedSize, where -1 means not yet measured; a built message can't
        // change through its public methods, so the cached value stays right.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new StreamSessionContent();
        // Non-null means initialized, as no field is required.
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            StreamSessionContent other = (StreamSessionContent) arg1;
            // Merge visitor: each field takes the other message's value only when the other has it
            // set, otherwise it keeps its own.
            trackID_ = visitor.visitString(hasTrackID(), trackID_, other.hasTrackID(), other.trackID_);
            serverIP_ = visitor.visitString(hasServerIP(), serverIP_, other.hasServerIP(), other.serverIP_);
            sessionId_ = visitor.visitLong(hasSessionId(), sessionId_, other.hasSessionId(), other.sessionId_);
            startTime_ = visitor.visitLong(hasStartTime(), startTime_, other.hasStartTime(), other.startTime_);
            expiredTime_ = visitor.visitLong(hasExpiredTime(), expiredTime_, other.hasExpiredTime(), other.expiredTime_);
            // Presence bits are OR-ed only in a merge; an equality visit compares without changing
            // state.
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
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tags 10 and 18 are fields 1 and 2 as length-delimited strings (field << 3 |
                    // 2).
                    case 10:
                        bitField0 |= 1;
                        trackID_ = input.readString();
                        break;
                    case 18:
                        bitField0 |= 2;
                        serverIP_ = input.readString();
                        break;
                    // Tags 24, 32 and 40 are fields 3, 4 and 5 with varint wire type (field << 3);
                    // a field that repeats in the input keeps its last value.
                    case 24:
                        bitField0 |= 4;
                        sessionId_ = input.readInt64();
                        break;
                    case 32:
                        bitField0 |= 8;
                        startTime_ = input.readInt64();
                        break;
                    case 40:
                        bitField0 |= 16;
                        expiredTime_ = input.readInt64();
                        break;
                    default:
                        // Unrecognized tags go to unknownFields; a false return, as for an
                        // end-group tag, ends the loop.
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Wrapped because dynamicMethod throws no checked exceptions; setUnfinishedMessage
                // attaches the fields decoded so far.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            // Lazy double-checked creation; the volatile field makes the finished parser visible
            // to other threads.
            if (PARSER == null) {
                synchronized (StreamSessionContent.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static StreamSessionContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StreamSessionContent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static StreamSessionContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StreamSessionContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // Frozen right away, since every Builder and parser starts from this shared instance.
        DEFAULT_INSTANCE = new StreamSessionContent();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StreamSessionContent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasTrackID() {
            return instance.hasTrackID();
        }

        public String getTrackID() {
            return instance.getTrackID();
        }

        public Builder setTrackID(String value) {
            // Ensures the change does not leak into a message already returned by build().
            copyOnWrite();
            instance.setTrackID(value);
            return this;
        }

        public boolean hasServerIP() {
            return instance.hasServerIP();
        }

        public String getServerIP() {
            return instance.getServerIP();
        }

        public Builder setServerIP(String value) {
            copyOnWrite();
            instance.setServerIP(value);
            return this;
        }

        public boolean hasSessionId() {
            return instance.hasSessionId();
        }

        public long getSessionId() {
            return instance.getSessionId();
        }

        public Builder setSessionId(long value) {
            // Each Builder setter follows the same copy-then-set pattern and returns this, so
            // calls can be chained.
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }

        public boolean hasStartTime() {
            return instance.hasStartTime();
        }

        public long getStartTime() {
            return instance.getStartTime();
        }

        public Builder setStartTime(long value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }

        public boolean hasExpiredTime() {
            return instance.hasExpiredTime();
        }

        public long getExpiredTime() {
            return instance.getExpiredTime();
        }

        public Builder setExpiredTime(long value) {
            copyOnWrite();
            instance.setExpiredTime(value);
            return this;
        }
    }
}
