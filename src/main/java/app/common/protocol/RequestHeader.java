/*
 * Header bytes of a METHOD_APP_OPTION request: its request id. Protobuf-lite message.
 */
package app.common.protocol;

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
 * Carries one optional 32-bit request id as protobuf-lite field 1. Its presence bit in bitField0
 * means an id set to 0 is still told apart from an unset one and is still written. Builder copies
 * the shared default instance before changing it. Parsing reads varint tag 8 and keeps any other
 * field as an unknown field, which is written back out on serialization.
 */
public final class RequestHeader extends GeneratedMessageLite<RequestHeader, RequestHeader.Builder> implements MessageLiteOrBuilder {
    public static final RequestHeader DEFAULT_INSTANCE;
    private static volatile Parser<RequestHeader> PARSER;
    /**
     * Bit 1 marks requestId_ as set; getRequestId returns 0 both when the id is unset and when it
     * is set to 0.
     */
    private int bitField0;
    private int requestId_ = 0;

    private RequestHeader() {
    }

    public boolean hasRequestId() {
        return (bitField0 & 1) != 0;
    }

    public int getRequestId() {
        return requestId_;
    }

    private void setRequestId(int value) {
        bitField0 |= 1;
        requestId_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The id is written as a varint after tag byte 8, so id 5 becomes 08 05 and id 300 becomes
        // 08 AC 02. A negative id is sign-extended to ten varint bytes.
        if ((bitField0 & 1) != 0) {
            output.writeInt32(1, requestId_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size is not yet computed; otherwise the stored total is
        // returned.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            // Sizes match writeTo: id 300 gives 1 tag byte plus 2 value bytes = 3, and a negative
            // id gives 1 + 10 = 11.
            size += CodedOutputStream.computeInt32Size(1, requestId_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new RequestHeader();
        case IS_INITIALIZED:
            // Any non-null result reports the message as initialized, since the id is not
            // required.
            return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            RequestHeader other = (RequestHeader) arg1;
            // In a merge, the other message's id replaces this one only if the other has it set.
            // The bits are ORed only for the merge visitor.
            requestId_ = visitor.visitInt(hasRequestId(), requestId_, other.hasRequestId(), other.requestId_);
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
                    // Tag 8 is (1 << 3) | 0, meaning field 1 with the varint wire type.
                    case 8:
                        bitField0 |= 1;
                        requestId_ = input.readInt32();
                        break;
                    default:
                        // Other fields are kept in unknownFields; a false result on an end-group
                        // tag ends the loop.
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message travels inside a RuntimeException, which the library's parse
                // methods unwrap into InvalidProtocolBufferException.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Plain I/O errors are recast as InvalidProtocolBufferException carrying the
                // partial message, the same way as the branch above.
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            // PARSER is volatile and checked again under the class lock, so at most one parser is
            // created.
            if (PARSER == null) {
                synchronized (RequestHeader.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static RequestHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RequestHeader> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static RequestHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // The default instance has no bit set and id 0, and it is frozen before any builder or
        // parser uses it.
        DEFAULT_INSTANCE = new RequestHeader();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RequestHeader, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasRequestId() {
            return instance.hasRequestId();
        }

        public int getRequestId() {
            return instance.getRequestId();
        }

        public Builder setRequestId(int value) {
            // The instance is copied first, so the shared default and messages already built stay
            // unchanged.
            copyOnWrite();
            instance.setRequestId(value);
            return this;
        }
    }
}
