/*
 * Reply payload of CONTROL_VIDEO_SEARCH: the recordings found. Protobuf-lite message.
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
 * Holds an ordered list of SearchItem messages, each written as its own field-1 record, so an
 * empty list serializes to nothing but unknown fields. Builder.addSearchResponse appends through
 * copyOnWrite, and the parser appends each field-1 record as it arrives, so item order survives a
 * round trip. The list starts as a shared empty list that cannot be modified and is copied to a
 * mutable one on the first append; MAKE_IMMUTABLE freezes it again.
 */
public final class SearchContent extends GeneratedMessageLite<SearchContent, SearchContent.Builder> implements MessageLiteOrBuilder {
    public static final SearchContent DEFAULT_INSTANCE;
    private static volatile Parser<SearchContent> PARSER;
    private int bitField0;
    /**
     * Starts as the shared empty list, which cannot be modified; the first append replaces it with
     * a copy.
     */
    private Internal.ProtobufList<SearchItem> searchResponse_ = emptyProtobufList();

    private SearchContent() {
    }

    public java.util.List<SearchItem> getSearchResponseList() {
        // Returns the internal list itself; once MAKE_IMMUTABLE has run it rejects changes.
        return searchResponse_;
    }

    private void addSearchResponse(SearchItem value) {
        // Null is rejected before any copy, so a failed call leaves the list as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        // The empty default and frozen lists cannot be modified, so a mutable copy is made first.
        if (!searchResponse_.isModifiable()) {
            searchResponse_ = mutableCopy(searchResponse_);
        }
        searchResponse_.add(value);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // One length-delimited record per item in list order, with no packing.
        for (int i = 0; i < searchResponse_.size(); i++) {
            output.writeMessage(1, searchResponse_.get(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not computed; the cached result is reused. Example: items of 20 and 5 bytes
        // cost 22 (1 tag + 1 length + 20) and 7, 29 in all, plus unknown fields.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < searchResponse_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, searchResponse_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new SearchContent();
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            // Freezes the list along with the message, so the frozen default never gains items.
            searchResponse_.makeImmutable();
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            SearchContent other = (SearchContent) arg1;
            // In a merge other's items are appended after this message's items.
            searchResponse_ = visitor.visitList(searchResponse_, other.searchResponse_);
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
                    // A tag of 0 marks end of input.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1, length-delimited; each occurrence adds one item, read
                    // with SearchItem's parser and the same extension registry.
                    case 10:
                        if (!searchResponse_.isModifiable()) {
                            searchResponse_ = mutableCopy(searchResponse_);
                        }
                        searchResponse_.add(input.readMessage(SearchItem.parser(), extensionRegistry));
                        break;
                    default:
                        // Other tags become unknown fields; false means an end-group tag and stops
                        // the loop.
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Errors carry the partly parsed message, including items read so far.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            // Double-checked lazy creation on a volatile field.
            if (PARSER == null) {
                synchronized (SearchContent.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static SearchContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SearchContent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SearchContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // Frozen default that every Builder starts from.
        DEFAULT_INSTANCE = new SearchContent();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SearchContent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<SearchItem> getSearchResponseList() {
            // The view is read-only, so items can be added only through addSearchResponse, which
            // copies first.
            return java.util.Collections.unmodifiableList(instance.getSearchResponseList());
        }

        public Builder addSearchResponse(SearchItem value) {
            // Copies the instance before appending, so the shared default and messages already
            // built keep their lists.
            copyOnWrite();
            instance.addSearchResponse(value);
            return this;
        }
    }
}
