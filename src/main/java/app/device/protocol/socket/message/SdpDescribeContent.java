/*
 * Payload of a describe reply: the stream's SDP text and its content type. Protobuf-lite
 * message.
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
 * Carries two optional strings, sdp as field 1 and contentType as field 2, and moves them between
 * Java objects and protobuf bytes. Values are set through Builder, which copies its working
 * message when needed and then calls the private setters that reject null. Bytes come in through
 * parseFrom, which drives dynamicMethod's MERGE_FROM_STREAM case on a fresh instance. bitField0
 * holds one presence bit per field, and writeTo, getSerializedSize and the merge visitor consult
 * those bits rather than the string contents. A string that was set, even to zero length, is
 * therefore written, while an unset field is omitted.
 */
public final class SdpDescribeContent extends GeneratedMessageLite<SdpDescribeContent, SdpDescribeContent.Builder> implements MessageLiteOrBuilder {
    public static final SdpDescribeContent DEFAULT_INSTANCE;
    private static volatile Parser<SdpDescribeContent> PARSER;
    /**
     * Bit 1 marks sdp as set and bit 2 marks contentType as set.
     */
    private int bitField0;
    private String sdp_ = "";
    private String contentType_ = "";

    private SdpDescribeContent() {
    }

    public boolean hasSdp() {
        return (bitField0 & 1) != 0;
    }

    public String getSdp() {
        return sdp_;
    }

    private void setSdp(String value) {
        // Null is rejected before the presence bit changes, so a failed call leaves the message as
        // it was.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1;
        sdp_ = value;
    }

    public boolean hasContentType() {
        return (bitField0 & 2) != 0;
    }

    public String getContentType() {
        return contentType_;
    }

    /**
     * Same rule as setSdp: the NullPointerException comes first, and only then are the bit and the
     * value set together.
     */
    private void setContentType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 2;
        contentType_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.writeString(1, sdp_);
        }
        // Fields go out in ascending field-number order, sdp before contentType, followed by any
        // unknown fields kept from parsing.
        if ((bitField0 & 2) != 0) {
            output.writeString(2, contentType_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            // Example: an sdp of "v=0" costs 1 tag byte, 1 length byte and 3 UTF-8 bytes, 5 in
            // all; strings of 128 or more UTF-8 bytes need a two-byte length.
            size += CodedOutputStream.computeStringSize(1, sdp_);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeStringSize(2, contentType_);
        }
        size += unknownFields.getSerializedSize();
        // The total is cached, so repeated size queries during writing don't measure the strings
        // again.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new SdpDescribeContent();
        // Non-null means initialized; neither field is required.
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            SdpDescribeContent other = (SdpDescribeContent) arg1;
            // Under the merge visitor each string takes the other message's value only if the
            // other has it set.
            sdp_ = visitor.visitString(hasSdp(), sdp_, other.hasSdp(), other.sdp_);
            contentType_ = visitor.visitString(hasContentType(), contentType_, other.hasContentType(), other.contentType_);
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                // Bits are combined only for a merge, so after merging a message that has just
                // contentType set, hasSdp keeps its earlier answer.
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
                    // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); tag 18 below
                    // is field 2 encoded the same way.
                    case 10:
                        bitField0 |= 1;
                        sdp_ = input.readString();
                        break;
                    case 18:
                        bitField0 |= 2;
                        contentType_ = input.readString();
                        break;
                    default:
                        // Unknown tags are preserved in unknownFields; a false return, such as on
                        // an end-group tag, ends parsing.
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The checked parse error is wrapped because dynamicMethod declares none, and it
                // carries the partially decoded message.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            // The parser is made lazily and once; the volatile field and the class lock keep
            // concurrent first calls from creating two.
            if (PARSER == null) {
                synchronized (SdpDescribeContent.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static SdpDescribeContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SdpDescribeContent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SdpDescribeContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SdpDescribeContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // The default must be frozen before use because every Builder and parser starts from it.
        DEFAULT_INSTANCE = new SdpDescribeContent();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SdpDescribeContent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasSdp() {
            return instance.hasSdp();
        }

        public String getSdp() {
            return instance.getSdp();
        }

        public Builder setSdp(String value) {
            // Ensures that a message already returned by build() is not altered by this later
            // change.
            copyOnWrite();
            instance.setSdp(value);
            return this;
        }

        public boolean hasContentType() {
            return instance.hasContentType();
        }

        public String getContentType() {
            return instance.getContentType();
        }

        public Builder setContentType(String value) {
            // Same copy step as setSdp, then the private setter throws NullPointerException on
            // null.
            copyOnWrite();
            instance.setContentType(value);
            return this;
        }
    }
}
