/*
 * Payload of a METHOD_APP_DESCRIBE request: the describe id. Protobuf-lite message.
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

public final class AppDescribe extends GeneratedMessageLite<AppDescribe, AppDescribe.Builder> implements MessageLiteOrBuilder {
    /**
     * Immutable, all-unset instance made in the static block. newBuilder, parser and parseFrom all
     * start from it, and getDescribeId on it returns 0.
     */
    public static final AppDescribe DEFAULT_INSTANCE;
    /**
     * Created once under the class lock in GET_PARSER; volatile so the unlocked first check sees a
     * finished parser.
     */
    private static volatile Parser<AppDescribe> PARSER;
    /**
     * Bit 1 marks describeId as set, so hasDescribeId tells an explicit 0 from an absent field;
     * the getter returns 0 in both cases.
     */
    private int bitField0;
    private int describeId_ = 0;

    private AppDescribe() {
    }

    public boolean hasDescribeId() {
        return (bitField0 & 1) != 0;
    }

    public int getDescribeId() {
        return describeId_;
    }

    /**
     * Private, so only Builder.setDescribeId changes a message, and only after copyOnWrite.
     */
    private void setDescribeId(int value) {
        bitField0 |= 1;
        describeId_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An unset id writes nothing, while any set id is written, including 0, as bytes 08 00.
        if ((bitField0 & 1) != 0) {
            output.writeInt32(1, describeId_);
        }
        // Unknown fields kept while parsing are written back, so fields this class does not define
        // survive a round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed; the first call stores its result for the
        // following ones.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            // One tag byte plus the varint: an id of 300 encodes as 08 AC 02, three bytes, and any
            // negative id takes 11 bytes.
            size += CodedOutputStream.computeInt32Size(1, describeId_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new AppDescribe();
        case IS_INITIALIZED:
            // Returning non-null reports the message as initialized; no field is checked.
            return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            AppDescribe other = (AppDescribe) arg1;
            // When merging, an id set in other replaces this one's, and an unset id in other
            // leaves this value in place.
            describeId_ = visitor.visitInt(hasDescribeId(), describeId_, other.hasDescribeId(), other.describeId_);
            // Bits are ORed only when merging, so an id set in either message stays set.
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
                    // A tag of 0 is the end of the input. Tag 8 is field 1 with varint wire type;
                    // if it appears twice, the later value wins.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        bitField0 |= 1;
                        describeId_ = input.readInt32();
                        break;
                    default:
                        // Other tags are stored as unknown fields; a false return from
                        // parseUnknownField, as for an end-group tag, stops the loop.
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Parse and read errors leave wrapped in a RuntimeException that carries the
                // partly read message.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            if (PARSER == null) {
                synchronized (AppDescribe.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static AppDescribe getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppDescribe> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance, so an id that is never set stays absent in
        // the encoded message.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static AppDescribe parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppDescribe parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Malformed bytes throw InvalidProtocolBufferException; an empty array gives a message
        // whose hasDescribeId is false.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        DEFAULT_INSTANCE = new AppDescribe();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppDescribe, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasDescribeId() {
            return instance.hasDescribeId();
        }

        public int getDescribeId() {
            return instance.getDescribeId();
        }

        public Builder setDescribeId(int value) {
            // copyOnWrite first copies the held message if build already handed it out, so earlier
            // built messages keep their id.
            copyOnWrite();
            instance.setDescribeId(value);
            return this;
        }
    }
}
