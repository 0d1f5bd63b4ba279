/*
 * Control payload for CONTROL_VIDEO_SEARCH: one page of a day's recordings of an event
 * type. Protobuf-lite message.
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
 * Each field has a presence bit, so explicitly sending page 0 or eventType 0 differs on the wire
 * from leaving the field out. Values are sent as given, with no range checks on page, pageSize or
 * searchTime.
 */
public final class SearchVideoCommand extends GeneratedMessageLite<SearchVideoCommand, SearchVideoCommand.Builder> implements MessageLiteOrBuilder {
    /**
     * Frozen empty command that builders and parsers start from. Parsing an empty byte array
     * yields an equivalent message with no field present.
     */
    public static final SearchVideoCommand DEFAULT_INSTANCE;
    /**
     * Built lazily under the class lock in GET_PARSER. It is volatile so other threads see the
     * finished parser.
     */
    private static volatile Parser<SearchVideoCommand> PARSER;
    /**
     * Presence bits: 1 camId, 2 searchTime, 4 eventType, 8 page, 16 pageSize. The has-methods test
     * these bits; the getters ignore them and return 0 or "" when a field is unset.
     */
    private int bitField0;
    private String camId_ = "";
    private long searchTime_ = 0L;
    private int eventType_ = 0;
    private int page_ = 0;
    private int pageSize_ = 0;

    private SearchVideoCommand() {
    }

    public boolean hasCamId() {
        return (bitField0 & 1) != 0;
    }

    public String getCamId() {
        return camId_;
    }

    /**
     * The null check comes first, so a rejected value sets neither bit 1 nor camId.
     */
    private void setCamId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1;
        camId_ = value;
    }

    public boolean hasSearchTime() {
        return (bitField0 & 2) != 0;
    }

    public long getSearchTime() {
        return searchTime_;
    }

    private void setSearchTime(long value) {
        bitField0 |= 2;
        searchTime_ = value;
    }

    public boolean hasEventType() {
        return (bitField0 & 4) != 0;
    }

    public int getEventType() {
        return eventType_;
    }

    private void setEventType(int value) {
        bitField0 |= 4;
        eventType_ = value;
    }

    public boolean hasPage() {
        return (bitField0 & 8) != 0;
    }

    public int getPage() {
        return page_;
    }

    private void setPage(int value) {
        bitField0 |= 8;
        page_ = value;
    }

    public boolean hasPageSize() {
        return (bitField0 & 16) != 0;
    }

    public int getPageSize() {
        return pageSize_;
    }

    private void setPageSize(int value) {
        bitField0 |= 16;
        pageSize_ = value;
    }

    /**
     * Emits only fields whose bit is set, in field order 1 to 5, then unknown fields from parsing.
     * With only camId "c1" and page 0 set, the output is 4 bytes for camId (tag, length, 2 chars)
     * plus 2 bytes for page, 6 in all.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.writeString(1, camId_);
        }
        if ((bitField0 & 2) != 0) {
            // searchTime is an int64 varint: values from 0 to 127 take one byte after the tag, and
            // a negative value takes 10.
            output.writeInt64(2, searchTime_);
        }
        if ((bitField0 & 4) != 0) {
            output.writeInt32(3, eventType_);
        }
        if ((bitField0 & 8) != 0) {
            output.writeInt32(4, page_);
        }
        if ((bitField0 & 16) != 0) {
            // A pageSize of 200 needs a 2-byte varint, so this field costs 3 bytes with its tag.
            output.writeInt32(5, pageSize_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Caches the total in memoizedSerializedSize, where -1 marks "not computed". The sum must stay
     * field-for-field in step with writeTo, because callers size buffers from it.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            size += CodedOutputStream.computeStringSize(1, camId_);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeInt64Size(2, searchTime_);
        }
        if ((bitField0 & 4) != 0) {
            size += CodedOutputStream.computeInt32Size(3, eventType_);
        }
        if ((bitField0 & 8) != 0) {
            size += CodedOutputStream.computeInt32Size(4, page_);
        }
        if ((bitField0 & 16) != 0) {
            size += CodedOutputStream.computeInt32Size(5, pageSize_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Protobuf-lite dispatch hook for instance creation, merging, stream parsing and parser
     * lookup. Requests without a case throw UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new SearchVideoCommand();
        // A non-null return marks the command as initialized; none of its fields is checked.
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        // Feeds every field and both presence flags to the visitor. When merging, presence bits
        // from other are ORed in, so a page present in either message ends up present.
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            SearchVideoCommand other = (SearchVideoCommand) arg1;
            camId_ = visitor.visitString(hasCamId(), camId_, other.hasCamId(), other.camId_);
            searchTime_ = visitor.visitLong(hasSearchTime(), searchTime_, other.hasSearchTime(), other.searchTime_);
            eventType_ = visitor.visitInt(hasEventType(), eventType_, other.hasEventType(), other.eventType_);
            page_ = visitor.visitInt(hasPage(), page_, other.hasPage(), other.page_);
            pageSize_ = visitor.visitInt(hasPageSize(), pageSize_, other.hasPageSize(), other.pageSize_);
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                bitField0 |= other.bitField0;
            }
            return this;
        }
        // Loops until tag 0 (end of input). Tags combine field number and wire type as field << 3
        // | type: 16 is field 2 varint (searchTime), 32 is field 4 (page), 40 is field 5
        // (pageSize). If a tag repeats, the later value replaces the earlier.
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
                        bitField0 |= 1;
                        camId_ = input.readString();
                        break;
                    case 16:
                        bitField0 |= 2;
                        searchTime_ = input.readInt64();
                        break;
                    case 24:
                        bitField0 |= 4;
                        eventType_ = input.readInt32();
                        break;
                    case 32:
                        bitField0 |= 8;
                        page_ = input.readInt32();
                        break;
                    case 40:
                        bitField0 |= 16;
                        pageSize_ = input.readInt32();
                        break;
                    // Unknown tags are kept in unknownFields and re-sent by writeTo. A false
                    // return, for a group-end tag, ends the loop.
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
        // Double-checked locking on the class object. The inner null test stops a second parser
        // from being made when two threads race here.
        case GET_PARSER:
            if (PARSER == null) {
                synchronized (SearchVideoCommand.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static SearchVideoCommand getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SearchVideoCommand> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Both overloads parse against DEFAULT_INSTANCE and throw InvalidProtocolBufferException on
     * malformed input.
     */
    public static SearchVideoCommand parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchVideoCommand parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // DEFAULT_INSTANCE must exist before any Builder, because the Builder constructor passes
        // it to its superclass. makeImmutable then marks it as frozen.
        DEFAULT_INSTANCE = new SearchVideoCommand();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * copyOnWrite before each change means edits never reach DEFAULT_INSTANCE or a command already
     * returned by build. Setters return this, so calls chain.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SearchVideoCommand, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCamId() {
            return instance.hasCamId();
        }

        public String getCamId() {
            return instance.getCamId();
        }

        public Builder setCamId(String value) {
            copyOnWrite();
            instance.setCamId(value);
            return this;
        }

        public boolean hasSearchTime() {
            return instance.hasSearchTime();
        }

        public long getSearchTime() {
            return instance.getSearchTime();
        }

        public Builder setSearchTime(long value) {
            copyOnWrite();
            instance.setSearchTime(value);
            return this;
        }

        public boolean hasEventType() {
            return instance.hasEventType();
        }

        public int getEventType() {
            return instance.getEventType();
        }

        public Builder setEventType(int value) {
            copyOnWrite();
            instance.setEventType(value);
            return this;
        }

        public boolean hasPage() {
            return instance.hasPage();
        }

        public int getPage() {
            return instance.getPage();
        }

        /**
         * No bounds check: page may be any int, including negative values, which encode as 10-byte
         * varints.
         */
        public Builder setPage(int value) {
            copyOnWrite();
            instance.setPage(value);
            return this;
        }

        public boolean hasPageSize() {
            return instance.hasPageSize();
        }

        public int getPageSize() {
            return instance.getPageSize();
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }
    }
}
