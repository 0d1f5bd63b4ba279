/*
 * Control payload for CONTROL_PLAYBACK_STATE: play or pause state and the position.
 * Protobuf-lite message.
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
 * Carries an integer status and a 64-bit timestamp, each with its own presence bit, so a reader
 * can tell a field that was not sent from one sent as zero. Values are set through Builder,
 * written by writeTo after getSerializedSize sizes them, and read back through parseFrom or
 * parser(), which run the MERGE_FROM_STREAM loop on a fresh instance. Both fields are plain
 * varints with no range check: any int or long is stored and written as given.
 */
public final class PlaybackState extends GeneratedMessageLite<PlaybackState, PlaybackState.Builder> implements MessageLiteOrBuilder {
    public static final PlaybackState DEFAULT_INSTANCE;
    private static volatile Parser<PlaybackState> PARSER;
    /**
     * Value 1 marks status_ and value 2 marks timestamp_; setters set the bit even for 0, so an
     * explicit zero is still written.
     */
    private int bitField0;
    private int status_ = 0;
    private long timestamp_ = 0L;

    private PlaybackState() {
    }

    public boolean hasStatus() {
        // getStatus returns 0 both when unset and when set to 0; only this bit tells them apart.
        return (bitField0 & 1) != 0;
    }

    public int getStatus() {
        return status_;
    }

    private void setStatus(int value) {
        bitField0 |= 1;
        status_ = value;
    }

    public boolean hasTimestamp() {
        return (bitField0 & 2) != 0;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    private void setTimestamp(long value) {
        bitField0 |= 2;
        timestamp_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0 & 1) != 0) {
            // As an int32 varint a negative status is sign-extended and takes 10 bytes plus the
            // tag, while 0 to 127 take 1 byte.
            output.writeInt32(1, status_);
        }
        if ((bitField0 & 2) != 0) {
            // Example: timestamp 1000 needs a 2-byte varint plus 1 tag byte.
            output.writeInt64(2, timestamp_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not computed; the result is cached. Example: status 1 and timestamp 1000 give 2
        // + 3 = 5 bytes, plus unknown fields.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            size += CodedOutputStream.computeInt32Size(1, status_);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeInt64Size(2, timestamp_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new PlaybackState();
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            PlaybackState other = (PlaybackState) arg1;
            // In a merge a field set in other wins; ORing the bits then marks it present here.
            status_ = visitor.visitInt(hasStatus(), status_, other.hasStatus(), other.status_);
            timestamp_ = visitor.visitLong(hasTimestamp(), timestamp_, other.hasTimestamp(), other.timestamp_);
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
                    // A tag of 0 means end of input.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 as a varint; if it repeats, the last value read is kept.
                    case 8:
                        bitField0 |= 1;
                        status_ = input.readInt32();
                        break;
                    // Tag 16 is field 2 as a varint (2 << 3 | 0).
                    case 16:
                        bitField0 |= 2;
                        timestamp_ = input.readInt64();
                        break;
                    default:
                        // Other tags are stored as unknown fields and written back by writeTo;
                        // false here means an end-group tag and stops the loop.
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Errors carry the partly parsed message for the caller.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            // Double-checked lazy creation; the volatile field keeps other threads from seeing a
            // partly built parser.
            if (PARSER == null) {
                synchronized (PlaybackState.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static PlaybackState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PlaybackState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static PlaybackState parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PlaybackState parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // Frozen default that every Builder starts from.
        DEFAULT_INSTANCE = new PlaybackState();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PlaybackState, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasStatus() {
            return instance.hasStatus();
        }

        public int getStatus() {
            return instance.getStatus();
        }

        public Builder setStatus(int value) {
            // Copies the instance before the first change, so the shared default and any message
            // already built from this builder stay as they were.
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public boolean hasTimestamp() {
            return instance.hasTimestamp();
        }

        public long getTimestamp() {
            return instance.getTimestamp();
        }

        public Builder setTimestamp(long value) {
            // Same copy rule as setStatus; any long is accepted, including negatives.
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }
    }
}
