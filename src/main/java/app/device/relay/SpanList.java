/*
 * Reply payload of CONTROL_DETECTION_SCHEDULE_INFO: the schedule spans, each a Frame as
 * CONTROL_DETECTION_SCHEDULE_SETTING sends it. Protobuf-lite message.
 */
package app.device.relay;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * Holds one repeated field of Frame messages and no scalar fields. The list starts as a shared
 * empty list and is replaced by a private mutable copy on the first add, so instances never share
 * a list they can change.
 */
public final class SpanList extends GeneratedMessageLite<SpanList, SpanList.Builder> implements MessageLiteOrBuilder {
    public static final SpanList DEFAULT_INSTANCE;
    private static volatile Parser<SpanList> PARSER;
    private int bitField0;
    /**
     * Starts as the library's shared empty list. Every add checks isModifiable first, so that list
     * is never written to.
     */
    private Internal.ProtobufList<Frame> info_ = emptyProtobufList();

    private SpanList() {
    }

    public java.util.List<Frame> getInfoList() {
        return info_;
    }

    /**
     * Copies info_ into a mutable list when it is frozen or still the shared empty list, then
     * appends. Null is rejected before the copy, so a failed call leaves info_ untouched.
     */
    private void addInfo(Frame value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (!info_.isModifiable()) {
            info_ = mutableCopy(info_);
        }
        info_.add(value);
    }

    /**
     * Writes each span as field 1, length-delimited, in list order. An empty list writes nothing
     * but unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < info_.size(); i++) {
            output.writeMessage(1, info_.get(i));
        }
        unknownFields.writeTo(output);
    }

    /**
     * computeMessageSize counts the tag, the length prefix and the Frame's own size. A 6-byte
     * Frame costs 1 + 1 + 6 = 8 bytes, and three such spans cost 24. The total is cached in
     * memoizedSerializedSize (-1 means not computed).
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < info_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, info_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new SpanList();
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        // Freezes the list so a built or default SpanList cannot gain spans. A later addInfo on a
        // copy then makes its own mutable list.
        case MAKE_IMMUTABLE:
            info_.makeImmutable();
            return null;
        case NEW_BUILDER:
            return new Builder();
        // For a merge, visitList appends the other message's spans after these, so merging two
        // lists of 2 and 3 spans gives 5.
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            SpanList other = (SpanList) arg1;
            info_ = visitor.visitList(info_, other.info_);
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                bitField0 |= other.bitField0;
            }
            return this;
        }
        // Each tag 10 (field 1, length-delimited) adds one Frame parsed with Frame's parser and
        // the given extension registry. Repeated tags accumulate rather than overwrite.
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
                    case 10:
                        // The list is copied only when it is not modifiable, so parsing many spans
                        // copies at most once.
                        if (!info_.isModifiable()) {
                            info_ = mutableCopy(info_);
                        }
                        info_.add(input.readMessage(Frame.parser(), extensionRegistry));
                        break;
                    // Other tags go to unknownFields. A false return from parseUnknownField, for a
                    // group-end tag, ends the loop.
                    default:
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            // Double-checked locking: the volatile PARSER is created once, even when several
            // threads ask at the same time.
            if (PARSER == null) {
                synchronized (SpanList.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static SpanList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SpanList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SpanList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SpanList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // Runs before any Builder exists, since builders and parsers start from DEFAULT_INSTANCE.
        // makeImmutable freezes its empty list.
        DEFAULT_INSTANCE = new SpanList();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Adds spans to a working copy: copyOnWrite runs before each addInfo, so the default instance
     * and built lists stay unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SpanList, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<Frame> getInfoList() {
            // Wrapped as unmodifiable so callers cannot bypass addInfo and copyOnWrite by editing
            // the builder's live list.
            return java.util.Collections.unmodifiableList(instance.getInfoList());
        }

        public Builder addInfo(Frame value) {
            copyOnWrite();
            instance.addInfo(value);
            return this;
        }
    }
}
