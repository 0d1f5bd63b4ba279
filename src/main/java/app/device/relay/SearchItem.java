/*
 * One recording found by a video search. Protobuf-lite message.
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
 * Outside code can change values only through Builder, because the setters are private. Each field
 * has a presence bit, so a field set to its default (empty string or 0) still counts as present
 * and is still serialized.
 */
public final class SearchItem extends GeneratedMessageLite<SearchItem, SearchItem.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared empty message that every builder and every parse starts from. The static block
     * freezes it, so it is never altered.
     */
    public static final SearchItem DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request. It is volatile so the double-checked lock in
     * dynamicMethod publishes a fully built parser.
     */
    private static volatile Parser<SearchItem> PARSER;
    /**
     * Presence bits: 1 camId, 2 videoId, 4 eventType, 8 startTime, 16 endTime. A getter returns
     * the default when its bit is clear, so use the has-methods to tell "unset" from "zero" or
     * "empty".
     */
    private int bitField0;
    private String camId_ = "";
    private String videoId_ = "";
    private int eventType_ = 0;
    private long startTime_ = 0L;
    private long endTime_ = 0L;

    private SearchItem() {
    }

    public boolean hasCamId() {
        return (bitField0 & 1) != 0;
    }

    public String getCamId() {
        return camId_;
    }

    /**
     * Rejects null before touching the bit, so a failed call leaves both the presence flag and the
     * old value unchanged.
     */
    private void setCamId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1;
        camId_ = value;
    }

    public boolean hasVideoId() {
        return (bitField0 & 2) != 0;
    }

    public String getVideoId() {
        return videoId_;
    }

    private void setVideoId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 2;
        videoId_ = value;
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

    public boolean hasEndTime() {
        return (bitField0 & 16) != 0;
    }

    public long getEndTime() {
        return endTime_;
    }

    private void setEndTime(long value) {
        bitField0 |= 16;
        endTime_ = value;
    }

    /**
     * Writes present fields in ascending field number, then any unknown fields kept from parsing,
     * so a parsed message re-sends what it did not understand. An unset field writes nothing. A
     * field set to 0 is still written: eventType 0 costs 2 bytes (tag 24 plus a one-byte varint).
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.writeString(1, camId_);
        }
        if ((bitField0 & 2) != 0) {
            output.writeString(2, videoId_);
        }
        // As an int32 varint, a negative eventType takes 10 bytes, so -1 costs 11 bytes with its
        // tag.
        if ((bitField0 & 4) != 0) {
            output.writeInt32(3, eventType_);
        }
        if ((bitField0 & 8) != 0) {
            output.writeInt64(4, startTime_);
        }
        if ((bitField0 & 16) != 0) {
            output.writeInt64(5, endTime_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Adds up exactly what writeTo emits and caches the total in memoizedSerializedSize, where -1
     * means not yet computed. Builder setters call copyOnWrite before changing fields, so the
     * cached size of a handed-out message is not invalidated by later builder edits.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes. A camId of
            // "cam1" costs 1 + 1 + 4 = 6 bytes.
            size += CodedOutputStream.computeStringSize(1, camId_);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeStringSize(2, videoId_);
        }
        if ((bitField0 & 4) != 0) {
            size += CodedOutputStream.computeInt32Size(3, eventType_);
        }
        if ((bitField0 & 8) != 0) {
            size += CodedOutputStream.computeInt64Size(4, startTime_);
        }
        if ((bitField0 & 16) != 0) {
            size += CodedOutputStream.computeInt64Size(5, endTime_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Single entry point the protobuf-lite base class calls to create instances and builders,
     * merge, parse and get the parser. Any other request throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new SearchItem();
        // A non-null result marks the message as initialized. No field here is checked.
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        // Nothing extra to freeze, since every field is a String or a primitive.
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        // Each field passes through the visitor along with both presence flags. For a merge, the
        // other message's bits are ORed in, so a field present in either message stays present.
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            SearchItem other = (SearchItem) arg1;
            camId_ = visitor.visitString(hasCamId(), camId_, other.hasCamId(), other.camId_);
            videoId_ = visitor.visitString(hasVideoId(), videoId_, other.hasVideoId(), other.videoId_);
            eventType_ = visitor.visitInt(hasEventType(), eventType_, other.hasEventType(), other.eventType_);
            startTime_ = visitor.visitLong(hasStartTime(), startTime_, other.hasStartTime(), other.startTime_);
            endTime_ = visitor.visitLong(hasEndTime(), endTime_, other.hasEndTime(), other.endTime_);
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                bitField0 |= other.bitField0;
            }
            return this;
        }
        // Reads tag/value pairs until readTag returns 0 at the end of input. A tag is the field
        // number shifted left 3 bits, ORed with the wire type: 10 is field 1 length-delimited, 18
        // is field 2 length-delimited, 24/32/40 are fields 3/4/5 as varints. A repeated tag
        // overwrites the earlier value, so the last one read wins.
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
                    case 18:
                        bitField0 |= 2;
                        videoId_ = input.readString();
                        break;
                    case 24:
                        bitField0 |= 4;
                        eventType_ = input.readInt32();
                        break;
                    case 32:
                        bitField0 |= 8;
                        startTime_ = input.readInt64();
                        break;
                    case 40:
                        bitField0 |= 16;
                        endTime_ = input.readInt64();
                        break;
                    // Unrecognized tags are stored in unknownFields. parseUnknownField returns
                    // false for a group-end tag, which stops the loop.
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
            if (PARSER == null) {
                // The synchronized block is entered only while PARSER is still null. The second
                // test inside it stops two racing threads from each creating a parser.
                synchronized (SearchItem.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static SearchItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SearchItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from DEFAULT_INSTANCE and throws InvalidProtocolBufferException on malformed bytes.
     * Fields absent from the input read back as defaults, with their has-methods returning false.
     */
    public static SearchItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // Must run before any builder or parser exists, because both are built from
        // DEFAULT_INSTANCE. makeImmutable marks the shared instance as frozen.
        DEFAULT_INSTANCE = new SearchItem();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Edits a working copy of the message. Every setter calls copyOnWrite first so
     * DEFAULT_INSTANCE and any message already built stay unchanged, then returns this for
     * chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SearchItem, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCamId() {
            return instance.hasCamId();
        }

        public String getCamId() {
            return instance.getCamId();
        }

        /**
         * A null value makes the message setter throw NullPointerException after copyOnWrite has
         * run, so the builder keeps its previous camId.
         */
        public Builder setCamId(String value) {
            copyOnWrite();
            instance.setCamId(value);
            return this;
        }

        public boolean hasVideoId() {
            return instance.hasVideoId();
        }

        public String getVideoId() {
            return instance.getVideoId();
        }

        public Builder setVideoId(String value) {
            copyOnWrite();
            instance.setVideoId(value);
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

        public boolean hasEndTime() {
            return instance.hasEndTime();
        }

        public long getEndTime() {
            return instance.getEndTime();
        }

        public Builder setEndTime(long value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }
    }
}
