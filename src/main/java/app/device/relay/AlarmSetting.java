/*
 * Control payload for CONTROL_ALARM_SETTING: alarm on or off with its light and sound.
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
 * Holds up to three optional int32 values, each with its own presence bit, and converts them to
 * and from the protobuf wire format as fields 1, 2 and 3. Callers read values through the has/get
 * pairs and create messages through the nested Builder, whose setters call the private setters
 * here. Parsing fills a fresh instance through the stream case of dynamicMethod. The shared
 * DEFAULT_INSTANCE is the starting point for builders, the parser and parseFrom. Serialization
 * writes only the fields whose presence bit is set, then any unknown fields kept from parsing.
 */
public final class AlarmSetting extends GeneratedMessageLite<AlarmSetting, AlarmSetting.Builder> implements MessageLiteOrBuilder {
    public static final AlarmSetting DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request. It is volatile so that the double-checked locking
     * there gives other threads a fully built parser.
     */
    private static volatile Parser<AlarmSetting> PARSER;
    /**
     * Presence bits: 1 is state_, 2 is whiteLedState_ and 4 is soundState_. A set bit means the
     * field was assigned or parsed, even when its value is 0.
     */
    private int bitField0;
    private int state_ = 0;
    private int whiteLedState_ = 0;
    private int soundState_ = 0;

    private AlarmSetting() {
    }

    /**
     * Separates an explicit 0 from an unset field, because getState returns 0 in both cases.
     */
    public boolean hasState() {
        return (bitField0 & 1) != 0;
    }

    public int getState() {
        return state_;
    }

    /**
     * Private, so changes go through the Builder. Setting the bit makes writeTo emit the field
     * even when the value is 0.
     */
    private void setState(int value) {
        bitField0 |= 1;
        state_ = value;
    }

    public boolean hasWhiteLedState() {
        return (bitField0 & 2) != 0;
    }

    public int getWhiteLedState() {
        return whiteLedState_;
    }

    private void setWhiteLedState(int value) {
        bitField0 |= 2;
        whiteLedState_ = value;
    }

    public boolean hasSoundState() {
        return (bitField0 & 4) != 0;
    }

    public int getSoundState() {
        return soundState_;
    }

    private void setSoundState(int value) {
        bitField0 |= 4;
        soundState_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending field number, each one only when its bit is set. A message
        // with no bits set serializes to just its unknown fields.
        if ((bitField0 & 1) != 0) {
            output.writeInt32(1, state_);
        }
        if ((bitField0 & 2) != 0) {
            output.writeInt32(2, whiteLedState_);
        }
        if ((bitField0 & 4) != 0) {
            output.writeInt32(3, soundState_);
        }
        // Unknown fields captured during parsing are written back, so fields this class does not
        // read survive a parse and re-serialize.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Once stored, the size is
        // returned without recounting, so it is correct only while the fields stay unchanged.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            // Each int32 is a one-byte tag plus a varint. state_ = 1 costs 2 bytes and 300 costs 3
            // bytes. Any negative value takes 10 varint bytes, so 11 bytes in total.
            size += CodedOutputStream.computeInt32Size(1, state_);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeInt32Size(2, whiteLedState_);
        }
        if ((bitField0 & 4) != 0) {
            size += CodedOutputStream.computeInt32Size(3, soundState_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new AlarmSetting();
        // Returns a non-null value, which the base class reads as initialized. No field here is
        // required.
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        // There is nothing to freeze, because all fields are ints and there is no nested or list
        // state.
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            AlarmSetting other = (AlarmSetting) arg1;
            // With the merge visitor, a field set in other replaces the value here. A field unset
            // in other leaves this value as it is.
            state_ = visitor.visitInt(hasState(), state_, other.hasState(), other.state_);
            whiteLedState_ = visitor.visitInt(hasWhiteLedState(), whiteLedState_, other.hasWhiteLedState(), other.whiteLedState_);
            soundState_ = visitor.visitInt(hasSoundState(), soundState_, other.hasSoundState(), other.soundState_);
            // Presence bits are combined only when merging, so other visitors leave this message's
            // bits as they were.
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
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag = field number << 3 | wire type. So 8 is field 1 as a varint (type 0),
                    // 16 is field 2 and 24 is field 3. A field repeated in the input keeps its
                    // last value.
                    case 8:
                        bitField0 |= 1;
                        state_ = input.readInt32();
                        break;
                    case 16:
                        bitField0 |= 2;
                        whiteLedState_ = input.readInt32();
                        break;
                    case 24:
                        bitField0 |= 4;
                        soundState_ = input.readInt32();
                        break;
                    default:
                        // Unrecognised tags are stored in unknownFields. A false return, as for an
                        // end-group tag, stops parsing.
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
                // RuntimeException with the partly filled message attached.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            // Double-checked locking: the unsynchronized read keeps later calls cheap, and the
            // second check inside the lock stops two threads from both creating a parser.
            if (PARSER == null) {
                synchronized (AlarmSetting.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static AlarmSetting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AlarmSetting> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static AlarmSetting parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlarmSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // Built once at class load and made immutable. The Builder constructor and every static
        // factory read it, so it must exist before any of them runs.
        DEFAULT_INSTANCE = new AlarmSetting();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Keeps a working message in instance. Each setter returns the builder so calls can be
     * chained.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AlarmSetting, Builder> implements MessageLiteOrBuilder {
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
            // copyOnWrite gives the builder its own mutable copy before the change, so the shared
            // default and messages already built are not modified.
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        public boolean hasWhiteLedState() {
            return instance.hasWhiteLedState();
        }

        public int getWhiteLedState() {
            return instance.getWhiteLedState();
        }

        public Builder setWhiteLedState(int value) {
            copyOnWrite();
            instance.setWhiteLedState(value);
            return this;
        }

        public boolean hasSoundState() {
            return instance.hasSoundState();
        }

        public int getSoundState() {
            return instance.getSoundState();
        }

        public Builder setSoundState(int value) {
            copyOnWrite();
            instance.setSoundState(value);
            return this;
        }
    }
}
