/*
 * Reply payload of CONTROL_SDCARD_INFO: card state, sizes in bytes and the oldest and
 * newest recording times. Protobuf-lite message.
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

public final class DeviceSdCardContent extends GeneratedMessageLite<DeviceSdCardContent, DeviceSdCardContent.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared immutable empty message. Every builder starts from it, the parser is created from it,
     * and both static parseFrom methods pass it as the prototype.
     */
    public static final DeviceSdCardContent DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER. It is volatile so that the double-checked lock there hands a
     * fully built parser to other threads.
     */
    private static volatile Parser<DeviceSdCardContent> PARSER;
    /**
     * Presence mask with one bit per field: 1 state, 2 total, 4 used, 8 avail, 16 oldest, 32
     * newest. A set bit puts the field on the wire even when its value is 0, so a field set to
     * zero is distinct from one never set.
     */
    private int bitField0;
    private int state_ = 0;
    private long totalBytes_ = 0L;
    private long usedBytes_ = 0L;
    private long availBytes_ = 0L;
    private long oldestTimeStamp_ = 0L;
    private long newEstTimeStamp_ = 0L;

    private DeviceSdCardContent() {
    }

    /**
     * Presence comes from the mask, not the value. A state explicitly set to 0 reports true, while
     * the getter returns 0 in both cases.
     */
    public boolean hasState() {
        return (bitField0 & 1) != 0;
    }

    public int getState() {
        return state_;
    }

    /**
     * Private and reached only through the Builder after copyOnWrite, so a message already built
     * is not changed in place.
     */
    private void setState(int value) {
        bitField0 |= 1;
        state_ = value;
    }

    public boolean hasTotalBytes() {
        return (bitField0 & 2) != 0;
    }

    public long getTotalBytes() {
        return totalBytes_;
    }

    private void setTotalBytes(long value) {
        bitField0 |= 2;
        totalBytes_ = value;
    }

    public boolean hasUsedBytes() {
        return (bitField0 & 4) != 0;
    }

    public long getUsedBytes() {
        return usedBytes_;
    }

    private void setUsedBytes(long value) {
        bitField0 |= 4;
        usedBytes_ = value;
    }

    public boolean hasAvailBytes() {
        return (bitField0 & 8) != 0;
    }

    public long getAvailBytes() {
        return availBytes_;
    }

    private void setAvailBytes(long value) {
        bitField0 |= 8;
        availBytes_ = value;
    }

    public boolean hasOldestTimeStamp() {
        return (bitField0 & 16) != 0;
    }

    public long getOldestTimeStamp() {
        return oldestTimeStamp_;
    }

    private void setOldestTimeStamp(long value) {
        bitField0 |= 16;
        oldestTimeStamp_ = value;
    }

    public boolean hasNewEstTimeStamp() {
        return (bitField0 & 32) != 0;
    }

    public long getNewEstTimeStamp() {
        return newEstTimeStamp_;
    }

    private void setNewEstTimeStamp(long value) {
        bitField0 |= 32;
        newEstTimeStamp_ = value;
    }

    /**
     * Writes only fields whose presence bit is set, in field-number order, then the unknown fields
     * kept from parsing so they survive a round trip. For example, only state set to 1 gives tag
     * byte 8 followed by value byte 1.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0 & 1) != 0) {
            // writeInt32 sign-extends negative values, so a state of -1 costs ten value bytes plus
            // one tag byte.
            output.writeInt32(1, state_);
        }
        if ((bitField0 & 2) != 0) {
            output.writeInt64(2, totalBytes_);
        }
        if ((bitField0 & 4) != 0) {
            output.writeInt64(3, usedBytes_);
        }
        if ((bitField0 & 8) != 0) {
            output.writeInt64(4, availBytes_);
        }
        if ((bitField0 & 16) != 0) {
            output.writeInt64(5, oldestTimeStamp_);
        }
        if ((bitField0 & 32) != 0) {
            output.writeInt64(6, newEstTimeStamp_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed. The bit
     * checks below must match writeTo one for one, or the cached size and the written bytes
     * disagree.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            // Example: state 1 adds 2 (one tag byte and one value byte), while state -1 adds 11.
            size += CodedOutputStream.computeInt32Size(1, state_);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeInt64Size(2, totalBytes_);
        }
        if ((bitField0 & 4) != 0) {
            size += CodedOutputStream.computeInt64Size(3, usedBytes_);
        }
        if ((bitField0 & 8) != 0) {
            size += CodedOutputStream.computeInt64Size(4, availBytes_);
        }
        if ((bitField0 & 16) != 0) {
            size += CodedOutputStream.computeInt64Size(5, oldestTimeStamp_);
        }
        if ((bitField0 & 32) != 0) {
            size += CodedOutputStream.computeInt64Size(6, newEstTimeStamp_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Single hook the protobuf-lite runtime calls for creation, merging, stream parsing and parser
     * lookup, chosen by method.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new DeviceSdCardContent();
        // A non-null result marks the message as initialized, since no field is required.
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        // The message has no repeated or nested fields, so nothing needs freezing.
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        // Merges other into this field by field through the visitor. With MergeFromVisitor, a
        // field present in other replaces this message's value.
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            DeviceSdCardContent other = (DeviceSdCardContent) arg1;
            state_ = visitor.visitInt(hasState(), state_, other.hasState(), other.state_);
            totalBytes_ = visitor.visitLong(hasTotalBytes(), totalBytes_, other.hasTotalBytes(), other.totalBytes_);
            usedBytes_ = visitor.visitLong(hasUsedBytes(), usedBytes_, other.hasUsedBytes(), other.usedBytes_);
            availBytes_ = visitor.visitLong(hasAvailBytes(), availBytes_, other.hasAvailBytes(), other.availBytes_);
            oldestTimeStamp_ = visitor.visitLong(hasOldestTimeStamp(), oldestTimeStamp_, other.hasOldestTimeStamp(), other.oldestTimeStamp_);
            newEstTimeStamp_ = visitor.visitLong(hasNewEstTimeStamp(), newEstTimeStamp_, other.hasNewEstTimeStamp(), other.newEstTimeStamp_);
            // Presence bits are combined only for a merge. For example, this with bit 1 and other
            // with bit 2 ends with mask 3, so both fields are written afterwards.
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
                    // Each tag is the field number shifted left by 3 plus wire type 0 for varints,
                    // so 8 is field 1 and 48 is field 6. A tag of 0 means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        bitField0 |= 1;
                        state_ = input.readInt32();
                        break;
                    case 16:
                        bitField0 |= 2;
                        totalBytes_ = input.readInt64();
                        break;
                    case 24:
                        bitField0 |= 4;
                        usedBytes_ = input.readInt64();
                        break;
                    case 32:
                        bitField0 |= 8;
                        availBytes_ = input.readInt64();
                        break;
                    case 40:
                        bitField0 |= 16;
                        oldestTimeStamp_ = input.readInt64();
                        break;
                    case 48:
                        bitField0 |= 32;
                        newEstTimeStamp_ = input.readInt64();
                        break;
                    // Unrecognized tags are stored as unknown fields. A false return, such as at
                    // an end-group tag, stops the loop.
                    default:
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Both failure paths attach this partly filled message to the exception and
                // rethrow it unchecked, because dynamicMethod declares no checked exceptions.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            // The parsed values were written into this instance, not into the returned default.
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            // Double-checked locking: the second null test inside the lock stops two racing
            // threads from each creating a parser.
            if (PARSER == null) {
                synchronized (DeviceSdCardContent.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static DeviceSdCardContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceSdCardContent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The builder starts from the empty default, so every has method is false until a setter runs.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Malformed data throws InvalidProtocolBufferException. Fields absent from the data read as 0
     * and report false from their has methods.
     */
    public static DeviceSdCardContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceSdCardContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // Made immutable here, before any builder or parser can reach it, so copyOnWrite copies it
        // instead of editing the shared default.
        DEFAULT_INSTANCE = new DeviceSdCardContent();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps a private instance: reads pass straight through, and each setter first calls
     * copyOnWrite so that messages built earlier keep their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DeviceSdCardContent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasState() {
            return instance.hasState();
        }

        public int getState() {
            return instance.getState();
        }

        public Builder setState(int value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        public boolean hasTotalBytes() {
            return instance.hasTotalBytes();
        }

        public long getTotalBytes() {
            return instance.getTotalBytes();
        }

        public Builder setTotalBytes(long value) {
            copyOnWrite();
            instance.setTotalBytes(value);
            return this;
        }

        public boolean hasUsedBytes() {
            return instance.hasUsedBytes();
        }

        public long getUsedBytes() {
            return instance.getUsedBytes();
        }

        public Builder setUsedBytes(long value) {
            copyOnWrite();
            instance.setUsedBytes(value);
            return this;
        }

        public boolean hasAvailBytes() {
            return instance.hasAvailBytes();
        }

        public long getAvailBytes() {
            return instance.getAvailBytes();
        }

        public Builder setAvailBytes(long value) {
            copyOnWrite();
            instance.setAvailBytes(value);
            return this;
        }

        public boolean hasOldestTimeStamp() {
            return instance.hasOldestTimeStamp();
        }

        public long getOldestTimeStamp() {
            return instance.getOldestTimeStamp();
        }

        public Builder setOldestTimeStamp(long value) {
            copyOnWrite();
            instance.setOldestTimeStamp(value);
            return this;
        }

        public boolean hasNewEstTimeStamp() {
            return instance.hasNewEstTimeStamp();
        }

        public long getNewEstTimeStamp() {
            return instance.getNewEstTimeStamp();
        }

        public Builder setNewEstTimeStamp(long value) {
            copyOnWrite();
            instance.setNewEstTimeStamp(value);
            return this;
        }
    }
}
