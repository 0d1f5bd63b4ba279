/*
 * Control payload for CONTROL_MOTION_DETECT_SETTING: mode, label and sensitivity level.
 * Protobuf-lite message.
 */
package app.device.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class MotionDetectSetting extends GeneratedMessageLite<MotionDetectSetting, MotionDetectSetting.Builder> implements MessageLiteOrBuilder {
    public static final MotionDetectSetting DEFAULT_INSTANCE;
    private static volatile Parser<MotionDetectSetting> PARSER;
    private int bitField0;
    private int mode_ = 0;
    private String name_ = "";
    private int level_ = 0;

    private MotionDetectSetting() {
    }

    public boolean hasMode() {
        return (bitField0 & 1) != 0;
    }

    public int getMode() {
        return mode_;
    }

    private void setMode(int value) {
        bitField0 |= 1;
        mode_ = value;
    }

    public boolean hasName() {
        return (bitField0 & 2) != 0;
    }

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 2;
        name_ = value;
    }

    public boolean hasLevel() {
        return (bitField0 & 4) != 0;
    }

    public int getLevel() {
        return level_;
    }

    private void setLevel(int value) {
        bitField0 |= 4;
        level_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.writeInt32(1, mode_);
        }
        if ((bitField0 & 2) != 0) {
            output.writeString(2, name_);
        }
        if ((bitField0 & 4) != 0) {
            output.writeInt32(3, level_);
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
            size += CodedOutputStream.computeInt32Size(1, mode_);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeStringSize(2, name_);
        }
        if ((bitField0 & 4) != 0) {
            size += CodedOutputStream.computeInt32Size(3, level_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new MotionDetectSetting();
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            MotionDetectSetting other = (MotionDetectSetting) arg1;
            mode_ = visitor.visitInt(hasMode(), mode_, other.hasMode(), other.mode_);
            name_ = visitor.visitString(hasName(), name_, other.hasName(), other.name_);
            level_ = visitor.visitInt(hasLevel(), level_, other.hasLevel(), other.level_);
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
                    case 8:
                        bitField0 |= 1;
                        mode_ = input.readInt32();
                        break;
                    case 18:
                        bitField0 |= 2;
                        name_ = input.readString();
                        break;
                    case 24:
                        bitField0 |= 4;
                        level_ = input.readInt32();
                        break;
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
                synchronized (MotionDetectSetting.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static MotionDetectSetting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MotionDetectSetting> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static MotionDetectSetting parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MotionDetectSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        DEFAULT_INSTANCE = new MotionDetectSetting();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MotionDetectSetting, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasMode() {
            return instance.hasMode();
        }

        public int getMode() {
            return instance.getMode();
        }

        public Builder setMode(int value) {
            copyOnWrite();
            instance.setMode(value);
            return this;
        }

        public boolean hasName() {
            return instance.hasName();
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public boolean hasLevel() {
            return instance.hasLevel();
        }

        public int getLevel() {
            return instance.getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            instance.setLevel(value);
            return this;
        }
    }
}
