/*
 * Control payload for CONTROL_PRIVACY_PROTECTION_SETTING: privacy mode on or off.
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
 * Carries one integer state with a presence bit, so a field that was not sent differs from an
 * explicit 0. Values are set through Builder, written by writeTo after getSerializedSize sizes
 * them, and read back through parseFrom or parser(), which fill a fresh instance from field 1. Any
 * int is accepted and written as given; nothing here restricts it to two values.
 */
public final class PrivacyProtectionSetting extends GeneratedMessageLite<PrivacyProtectionSetting, PrivacyProtectionSetting.Builder> implements MessageLiteOrBuilder {
    public static final PrivacyProtectionSetting DEFAULT_INSTANCE;
    private static volatile Parser<PrivacyProtectionSetting> PARSER;
    /**
     * Value 1 marks state_ as set; no other bit is used.
     */
    private int bitField0;
    private int state_ = 0;

    private PrivacyProtectionSetting() {
    }

    public boolean hasState() {
        // getState returns 0 both when unset and when set to 0; only this check tells them apart.
        return (bitField0 & 1) != 0;
    }

    public int getState() {
        return state_;
    }

    private void setState(int value) {
        // The bit is set even for 0, so an explicit zero is serialized.
        bitField0 |= 1;
        state_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0 & 1) != 0) {
            // Written only when set; states 0 and 1 each take a 1-byte varint plus a 1-byte tag,
            // while a negative state is sign-extended to 10 bytes.
            output.writeInt32(1, state_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the cached result is reused. Example: state 1 gives 2 bytes
        // plus any unknown fields.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            size += CodedOutputStream.computeInt32Size(1, state_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new PrivacyProtectionSetting();
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            PrivacyProtectionSetting other = (PrivacyProtectionSetting) arg1;
            // In a merge a state set in other replaces this one; ORing the bits then marks it
            // present.
            state_ = visitor.visitInt(hasState(), state_, other.hasState(), other.state_);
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
                    // readTag returns 0 at end of input, ending the loop.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 as a varint; if it repeats, the last value wins.
                    case 8:
                        bitField0 |= 1;
                        state_ = input.readInt32();
                        break;
                    default:
                        // Other tags are kept as unknown fields for writeTo; false means an
                        // end-group tag and stops parsing.
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Errors carry the partly parsed message for the caller.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            // Double-checked lazy creation; PARSER is volatile so the parser is published whole.
            if (PARSER == null) {
                synchronized (PrivacyProtectionSetting.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static PrivacyProtectionSetting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrivacyProtectionSetting> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static PrivacyProtectionSetting parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrivacyProtectionSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // Frozen default; builders copy it before writing.
        DEFAULT_INSTANCE = new PrivacyProtectionSetting();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PrivacyProtectionSetting, Builder> implements MessageLiteOrBuilder {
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
            // copyOnWrite copies the instance first, so the shared default and messages already
            // built stay unchanged.
            copyOnWrite();
            instance.setState(value);
            return this;
        }
    }
}
