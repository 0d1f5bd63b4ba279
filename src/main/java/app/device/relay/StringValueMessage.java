/*
 * Holds a required string, ssid_, and a required int, count_, flagged by bits 1 and 2 of
 * bitField0_. Case 2 of dynamicMethod parses both and sets their bits, and writeTo() passes ssid_
 * to writeString and count_ to writeInt32 under field numbers 1 and 2. getSerializedSize() measures
 * the same two fields and caches the result in memoizedSerializedSize, and case 0 of dynamicMethod
 * passes only when both bits are set. DEFAULT_INSTANCE seeds the Builder, stands for a passed check
 * and backs the lazily built PARSER.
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

public final class StringValueMessage extends GeneratedMessageLite<StringValueMessage, StringValueMessage.Builder> implements MessageLiteOrBuilder {
    public static final StringValueMessage DEFAULT_INSTANCE;
    public static volatile Parser<StringValueMessage> PARSER = null;
    /**
     * Presence bits are 1 ssid_ and 2 count_.
     */
    public int bitField0_;
    public int count_;
    public byte memoizedIsInitialized;
    /**
     * Set to an empty string by the constructor, so it has a value before bit 1 is set.
     */
    public String ssid_;

    /**
     * Only the marker constructor exists here; its argument is not read, and the builder starts
     * from DEFAULT_INSTANCE.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<StringValueMessage, StringValueMessage.Builder> implements MessageLiteOrBuilder {
        public Builder(ConstructorMarker marker) {
            super(StringValueMessage.DEFAULT_INSTANCE);
        }
    }

    // Dispatches on the requested operation: initialization check, merge, parse, instance and parser creation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int i;
        int tag;

        switch (method.ordinal()) {
            case 0:
                // A stored 1 or 0 is returned at once. Otherwise ssid is checked before count, so
                // with only bit 2 set the call fails at ssid and, when arg0 is true, stores 0.
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (b == 0) {
                    return null;
                }
                if (!hasSsid()) {
                    if (((Boolean) arg0).booleanValue()) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (!hasCount()) {
                    if (((Boolean) arg0).booleanValue()) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (((Boolean) arg0).booleanValue()) {
                    this.memoizedIsInitialized = 1;
                }
                return DEFAULT_INSTANCE;
            case 1:
                StringValueMessage stringValueMessage = (StringValueMessage) arg1;

                // ssid_ goes through visitString and count_ through visitInt on arg0, each given
                // both messages' presence flags and values.
                this.ssid_ = ((GeneratedMessageLite.Visitor) arg0).visitString(hasSsid(), this.ssid_, stringValueMessage.hasSsid(), stringValueMessage.ssid_);
                this.count_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasCount(), this.count_, stringValueMessage.hasCount(), stringValueMessage.count_);

                // Bits from arg1 are added only for the constant
                // GeneratedMessageLite.MergeFromVisitor.INSTANCE; with 1 here and 2 there, both
                // fields become present.
                if (arg0 == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= stringValueMessage.bitField0_;
                }

                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                i = 0;
                while (i == 0) {
                    try {
                        try {
                            tag = input.readTag();

                            // Value 10 reads a string into ssid_ and sets bit 1 after the read.
                            // Value 16 sets bit 2 and reads count_. A 0, or a value for which
                            // parseUnknownField returns false, sets i to 1 and stops the loop.
                            if (tag == 10) {
                                String s = input.readString();
                                this.bitField0_ |= 1;
                                this.ssid_ = s;

                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.count_ = input.readInt32();
                            } else if (tag == 0 || !parseUnknownField(tag, input)) {
                                i = 1;
                            }


                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e);
                        }
                    } catch (IOException e2) {
                        // Both failure paths throw a RuntimeException around an
                        // InvalidProtocolBufferException; in the IOException case, the message is
                        // kept.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                // Results are in this instance's fields; DEFAULT_INSTANCE is returned.
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new StringValueMessage();
            case 5:
                return new Builder(null);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked creation under the class lock; because PARSER is volatile, the
                // unlocked read sees a complete object.
                if (PARSER == null) {
                    synchronized (StringValueMessage.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Passes ssid_ as field 1 through writeString and count_ as field 2 through writeInt32, each
     * only when its bit is set, then calls unknownFields.writeTo(codedOutput); getSerializedSize()
     * must use the same numbers.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutput) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            codedOutput.writeString(1, this.ssid_);
        }

        if ((this.bitField0_ & 2) == 2) {
            codedOutput.writeInt32(2, this.count_);
        }

        this.unknownFields.writeTo(codedOutput);
    }

    /**
     * Returns memoizedSerializedSize unless it is -1. Otherwise it adds computeStringSize for ssid_
     * and computeInt32Size for count_ when present, plus unknownFields.getSerializedSize(), and
     * stores the total in memoizedSerializedSize.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        int i = 0;
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.computeStringSize(1, this.ssid_);
        }

        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.computeInt32Size(2, this.count_);
        }

        int serializedSize = i + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = serializedSize;

        return serializedSize;
    }

    public boolean hasCount() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasSsid() {
        return (this.bitField0_ & 1) == 1;
    }

    public static StringValueMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public String getSsid() {
        return ssid_;
    }

    public int getCount() {
        return count_;
    }

    static {
        // Runs once at class initialization, assigning DEFAULT_INSTANCE before makeImmutable() is
        // called on it.
        StringValueMessage messgae= new StringValueMessage();
        DEFAULT_INSTANCE = messgae;
        messgae.makeImmutable();
    }

    /**
     * -1 in memoizedIsInitialized means no check result is stored, and ssid_ starts empty rather
     * than null.
     */
    public StringValueMessage() {
        this.memoizedIsInitialized = -1;
        this.ssid_ = "";
    }
}
