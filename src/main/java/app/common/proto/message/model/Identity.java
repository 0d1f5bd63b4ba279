/*
 * Body of a METHOD_REGISTER request: where the app connects from and what it runs.
 * Protobuf-lite message.
 */
package app.common.proto.message.model;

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
 * Holds four optional text fields (client IP, client port, app version and OS version) as a
 * protobuf-lite message with field numbers 1 to 4. Each field has a presence bit in bitField0,
 * which only its setter, stream parsing or a merge sets. writeTo and getSerializedSize cover only
 * fields whose bit is set, followed by any unknown fields kept from parsing. Instances are built
 * through Builder, which copies before its first change, or parsed from bytes by the shared parser
 * that dynamicMethod supplies.
 */
public final class Identity extends GeneratedMessageLite<Identity, Identity.Builder> implements MessageLiteOrBuilder {
    public static final Identity DEFAULT_INSTANCE;
    private static volatile Parser<Identity> PARSER;
    /**
     * Presence bits are 1 for client IP, 2 for client port, 4 for app version and 8 for OS
     * version. A field set to "" still has its bit, so it is still written.
     */
    private int bitField0;
    /**
     * Unset strings read back as "", so the has methods are the only way to tell an unset field
     * from an empty one.
     */
    private String clientIp_ = "";
    private String clientPort_ = "";
    private String appVersion_ = "";
    private String osVersion_ = "";

    private Identity() {
    }

    public boolean hasClientIp() {
        return (bitField0 & 1) != 0;
    }

    public String getClientIp() {
        return clientIp_;
    }

    /**
     * Private, so callers change a message only through Builder. A null value throws before the
     * bit is set, which leaves the message unchanged.
     */
    private void setClientIp(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1;
        clientIp_ = value;
    }

    public boolean hasClientPort() {
        return (bitField0 & 2) != 0;
    }

    public String getClientPort() {
        return clientPort_;
    }

    private void setClientPort(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 2;
        clientPort_ = value;
    }

    public boolean hasAppVersion() {
        return (bitField0 & 4) != 0;
    }

    public String getAppVersion() {
        return appVersion_;
    }

    private void setAppVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 4;
        appVersion_ = value;
    }

    public boolean hasOsVersion() {
        return (bitField0 & 8) != 0;
    }

    public String getOsVersion() {
        return osVersion_;
    }

    private void setOsVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 8;
        osVersion_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.writeString(1, clientIp_);
        }
        if ((bitField0 & 2) != 0) {
            output.writeString(2, clientPort_);
        }
        if ((bitField0 & 4) != 0) {
            output.writeString(3, appVersion_);
        }
        if ((bitField0 & 8) != 0) {
            output.writeString(4, osVersion_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size is not yet computed; once the sum is stored in
        // memoizedSerializedSize, later calls return it directly.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            size += CodedOutputStream.computeStringSize(1, clientIp_);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeStringSize(2, clientPort_);
        }
        if ((bitField0 & 4) != 0) {
            size += CodedOutputStream.computeStringSize(3, appVersion_);
        }
        if ((bitField0 & 8) != 0) {
            size += CodedOutputStream.computeStringSize(4, osVersion_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new Identity();
        case IS_INITIALIZED:
            // Any non-null result reports the message as initialized, since no field here is
            // required.
            return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            // There is nothing to freeze, because every field is an immutable String.
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            Identity other = (Identity) arg1;
            // In a merge, a field that the other message has replaces this one's value. The bits
            // are ORed only for the merge visitor, so other visitors leave presence unchanged.
            clientIp_ = visitor.visitString(hasClientIp(), clientIp_, other.hasClientIp(), other.clientIp_);
            clientPort_ = visitor.visitString(hasClientPort(), clientPort_, other.hasClientPort(), other.clientPort_);
            appVersion_ = visitor.visitString(hasAppVersion(), appVersion_, other.hasAppVersion(), other.appVersion_);
            osVersion_ = visitor.visitString(hasOsVersion(), osVersion_, other.hasOsVersion(), other.osVersion_);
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
                    // A tag is the field number shifted left by three plus wire type 2 for
                    // strings, so field 1 gives 10 and field 4 gives (4 << 3) | 2 = 34. Tag 0
                    // means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bitField0 |= 1;
                        clientIp_ = input.readString();
                        break;
                    case 18:
                        bitField0 |= 2;
                        clientPort_ = input.readString();
                        break;
                    case 26:
                        bitField0 |= 4;
                        appVersion_ = input.readString();
                        break;
                    case 34:
                        bitField0 |= 8;
                        osVersion_ = input.readString();
                        break;
                    default:
                        // Unrecognized fields are kept in unknownFields and written back by
                        // writeTo. parseUnknownField returns false on an end-group tag, which also
                        // stops the loop.
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The exception carries the partly filled message and is wrapped in a
                // RuntimeException, which the library's parse methods unwrap back into
                // InvalidProtocolBufferException.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            // Double-checked locking on a volatile field: at most one parser is created, and a
            // thread that sees PARSER non-null sees it fully built.
            if (PARSER == null) {
                synchronized (Identity.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static Identity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Identity> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Identity parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Identity parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // The default instance has no presence bits and only empty strings. It is frozen here and
        // serves as the starting point for builders and parsing.
        DEFAULT_INSTANCE = new Identity();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Identity, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasClientIp() {
            return instance.hasClientIp();
        }

        public String getClientIp() {
            return instance.getClientIp();
        }

        public Builder setClientIp(String value) {
            // copyOnWrite clones the instance before the first change, so DEFAULT_INSTANCE and
            // messages already built are not altered.
            copyOnWrite();
            instance.setClientIp(value);
            return this;
        }

        public boolean hasClientPort() {
            return instance.hasClientPort();
        }

        public String getClientPort() {
            return instance.getClientPort();
        }

        public Builder setClientPort(String value) {
            copyOnWrite();
            instance.setClientPort(value);
            return this;
        }

        public boolean hasAppVersion() {
            return instance.hasAppVersion();
        }

        public String getAppVersion() {
            return instance.getAppVersion();
        }

        public Builder setAppVersion(String value) {
            copyOnWrite();
            instance.setAppVersion(value);
            return this;
        }

        public boolean hasOsVersion() {
            return instance.hasOsVersion();
        }

        public String getOsVersion() {
            return instance.getOsVersion();
        }

        public Builder setOsVersion(String value) {
            copyOnWrite();
            instance.setOsVersion(value);
            return this;
        }
    }
}
