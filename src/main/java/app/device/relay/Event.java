/*
 * Payload of a METHOD_DEVICE_CONTROL message, both ways: which control command (kind) and
 * that command's own message as bytes. Protobuf-lite message.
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
 * Holds one control command number and an opaque byte payload, each with its own presence bit, so
 * a receiver can tell an unset field from one set to its default. Callers fill it through Builder,
 * whose setters copy the shared default before the first write, then serialize it with writeTo
 * after sizing it with getSerializedSize. Parsing goes through parseFrom or parser(), which reach
 * dynamicMethod with MERGE_FROM_STREAM to fill a fresh instance field by field. This class never
 * decodes the payload bytes, whatever the kind.
 */
public final class Event extends GeneratedMessageLite<Event, Event.Builder> implements MessageLiteOrBuilder {
    public static final Event DEFAULT_INSTANCE;
    private static volatile Parser<Event> PARSER;
    /**
     * Presence bits: value 1 marks kind_ as set and value 2 marks payload_; writeTo and
     * getSerializedSize emit only fields whose bit is set.
     */
    private int bitField0;
    /**
     * Kept as the enum's wire number rather than the constant, so it is written directly with
     * writeEnum.
     */
    private int kind_ = 0;
    private ByteString payload_ = ByteString.EMPTY;

    private Event() {
    }

    public boolean hasKind() {
        return (bitField0 & 1) != 0;
    }

    /** The first constant when the field is unset. */
    public ControlCommand getKind() {
        // Any number that fromNumber does not map yields the first declared constant instead of
        // null, so callers never receive null.
        ControlCommand result = ControlCommand.fromNumber(kind_);
        return result == null ? ControlCommand.values()[0] : result;
    }

    private void setKind(ControlCommand value) {
        // Null is rejected before the presence bit is set, so a failed call leaves the message
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1;
        kind_ = value.getNumber();
    }

    public boolean hasPayload() {
        return (bitField0 & 2) != 0;
    }

    public ByteString getPayload() {
        return payload_;
    }

    private void setPayload(ByteString value) {
        // Null is rejected before the bit is set; an empty payload is ByteString.EMPTY, not null.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 2;
        payload_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 goes out as a varint; unset fields write nothing, so a message with no fields
        // set serializes to zero bytes plus any unknown fields.
        if ((bitField0 & 1) != 0) {
            output.writeEnum(1, kind_);
        }
        if ((bitField0 & 2) != 0) {
            output.writeBytes(2, payload_);
        }
        // Unknown fields kept from parsing, including unrecognised kind numbers, are written back
        // so they pass through unchanged.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the result is cached in memoizedSerializedSize. Example: kind
        // number 1 and a 3-byte payload give 2 bytes (1 tag + 1 varint) plus 5 bytes (1 tag + 1
        // length + 3 data), 7 in all, plus unknown fields.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            size += CodedOutputStream.computeEnumSize(1, kind_);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeBytesSize(2, payload_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new Event();
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            Event other = (Event) arg1;
            // During a merge a field set in other replaces this value; ORing the bits afterwards
            // marks those fields present here too.
            kind_ = visitor.visitInt(hasKind(), kind_, other.hasKind(), other.kind_);
            payload_ = visitor.visitByteString(hasPayload(), payload_, other.hasPayload(), other.payload_);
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
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
                    case 8: {
                        int rawValue = input.readEnum();
                        // An unrecognised command number goes into unknown fields as varint field
                        // 1 instead of kind_, so hasKind stays false but the number survives
                        // re-serialization.
                        if (ControlCommand.fromNumber(rawValue) == null) {
                            mergeVarintField(1, rawValue);
                        } else {
                            bitField0 |= 1;
                            kind_ = rawValue;
                        }
                        break;
                    }
                    // Tag 18 is field 2, length-delimited (2 << 3 | 2); a repeated occurrence
                    // overwrites the earlier payload.
                    case 18:
                        bitField0 |= 2;
                        payload_ = input.readBytes();
                        break;
                    default:
                        // parseUnknownField returns false on an end-group tag, which also stops
                        // the loop; other tags are skipped or stored as unknown fields.
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Parse errors carry the partly filled message, so the caller can see what was
                // read before the failure.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            // Double-checked lazy creation; PARSER is volatile so no thread sees a half-built
            // parser.
            if (PARSER == null) {
                synchronized (Event.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Event> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Event parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Event parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // The shared default is frozen; builders start from it and copy before any write.
        DEFAULT_INSTANCE = new Event();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Event, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasKind() {
            return instance.hasKind();
        }

        public ControlCommand getKind() {
            return instance.getKind();
        }

        public Builder setKind(ControlCommand value) {
            copyOnWrite();
            instance.setKind(value);
            return this;
        }

        public boolean hasPayload() {
            return instance.hasPayload();
        }

        public ByteString getPayload() {
            return instance.getPayload();
        }

        public Builder setPayload(ByteString value) {
            copyOnWrite();
            instance.setPayload(value);
            return this;
        }
    }
}
