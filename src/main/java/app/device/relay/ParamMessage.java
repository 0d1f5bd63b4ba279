/*
 * Carries three required int values, each tracked by one bit of bitField0_ (1, 2 and 4). Parsing in
 * case 2 of dynamicMethod fills the values and sets their bits, and writeTo() hands the present
 * ones to codedOutput under field numbers 1 to 3. getSerializedSize() measures the same fields and
 * caches the total in memoizedSerializedSize, and case 0 of dynamicMethod passes only when all
 * three bits are set. DEFAULT_INSTANCE seeds the Builder, serves as the non-null success result of
 * dynamicMethod and is the parser's prototype.
 */
package app.device.relay;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ParamMessage extends GeneratedMessageLite<ParamMessage, ParamMessage.Builder> implements MessageLiteOrBuilder {
    public static final ParamMessage DEFAULT_INSTANCE;
    public static volatile Parser<ParamMessage> PARSER = null;
    /**
     * Presence bits are 1 firstValue_, 2 secondValue_ and 4 thirdValue_.
     */
    public int bitField0_;
    public int firstValue_;
    /**
     * -1 means unchecked, 0 failed and 1 passed; case 0 of dynamicMethod reads and writes it.
     */
    public byte memoizedIsInitialized;
    public int secondValue_;
    public int thirdValue_;


    /**
     * Both constructors seed the builder with DEFAULT_INSTANCE; the marker argument is not read.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ParamMessage, ParamMessage.Builder> implements MessageLiteOrBuilder {
        public Builder(ConstructorMarker marker) {
            super(ParamMessage.DEFAULT_INSTANCE);
        }

        public Builder() {
            super(ParamMessage.DEFAULT_INSTANCE);
        }
    }

    // Dispatches on the requested operation: initialization check, merge, parse, instance and parser creation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // done ends the parse loop, and tag holds each value returned by input.readTag().
        boolean done;
        int tag;

        switch (method.ordinal()) {
            case 0:
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (b == 0) {
                    return null;
                }
                // Checks run in field order and stop at the first missing value. With a bitField0_
                // of 3, the first two pass and the third returns null, storing 0 when arg0 is
                // true.
                if (!hasFirstValue()) {
                    if (((Boolean) arg0).booleanValue()) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (!hasSecondValue()) {
                    if (((Boolean) arg0).booleanValue()) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (!hasThirdValue()) {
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
                ParamMessage paramMessage = (ParamMessage) arg1;

                // Each value goes through visitInt on arg0 together with both messages' presence
                // flags.
                this.firstValue_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasFirstValue(), this.firstValue_, paramMessage.hasFirstValue(), paramMessage.firstValue_);
                this.secondValue_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasSecondValue(), this.secondValue_, paramMessage.hasSecondValue(), paramMessage.secondValue_);
                this.thirdValue_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasThirdValue(), this.thirdValue_, paramMessage.hasThirdValue(), paramMessage.thirdValue_);

                // The other message's bits are added only for the constant
                // GeneratedMessageLite.MergeFromVisitor.INSTANCE; with 1 here and 4 there, the
                // result is 5.
                if (arg0 == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= paramMessage.bitField0_;
                }

                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                done = false;
                // Recognised values continue the loop at once. The loop stops only on a zero from
                // input.readTag() or a false from parseUnknownField, so unlisted values that
                // parseUnknownField accepts are passed over.
                while (!done) {
                    try {

                        try {
                            tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.bitField0_ |= 1;
                                    this.firstValue_ = input.readInt32();
                                    continue;
                                } else if (tag == 16) {
                                    this.bitField0_ |= 2;
                                    this.secondValue_ = input.readInt32();
                                    continue;
                                } else if (tag == 24) {
                                    this.bitField0_ |= 4;
                                    this.thirdValue_ = input.readInt32();
                                    continue;
                                } else if (parseUnknownField(tag, input)) {
                                    continue;
                                }
                            }
                            done = true;

                        } catch (InvalidProtocolBufferException e) {
                            // Both failure kinds end up as a RuntimeException around an
                            // InvalidProtocolBufferException; in the IOException case, the message
                            // is carried over.
                            throw new RuntimeException(e);
                        }
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                // Fields were filled in on this instance; DEFAULT_INSTANCE is returned regardless.
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new ParamMessage();
            case 5:
                return new Builder(null);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked locking on the class object; because PARSER is volatile, the
                // unlocked first read sees a finished parser.
                if (PARSER == null) {
                    synchronized (ParamMessage.class) {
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
     * Passes each present value to writeInt32 with field numbers 1 to 3, then calls
     * unknownFields.writeTo(codedOutput); these numbers must match getSerializedSize().
     */
    @Override
    public void writeTo(CodedOutputStream codedOutput) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            codedOutput.writeInt32(1, this.firstValue_);
        }

        if ((this.bitField0_ & 2) == 2) {
            codedOutput.writeInt32(2, this.secondValue_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutput.writeInt32(3, this.thirdValue_);
        }

        this.unknownFields.writeTo(codedOutput);

    }

    /**
     * Returns memoizedSerializedSize unless it is -1; otherwise it sums the present fields' sizes
     * plus unknownFields.getSerializedSize() and stores the sum in memoizedSerializedSize.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        int i = 0;
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + CodedOutputStream.computeInt32Size(1, this.firstValue_);
        }

        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.computeInt32Size(2, this.secondValue_);
        }

        if ((this.bitField0_ & 4) == 4) {
            i += CodedOutputStream.computeInt32Size(3, this.thirdValue_);
        }

        int serializedSize = i + this.unknownFields.getSerializedSize();

        this.memoizedSerializedSize = serializedSize;

        return serializedSize;
    }

    /**
     * Bit 4 is set when parsing reads thirdValue_, or when the merge copies bits from a message
     * that has it.
     */
    public boolean hasThirdValue() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean hasFirstValue() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasSecondValue() {
        return (this.bitField0_ & 2) == 2;
    }

    static {
        // Assigns DEFAULT_INSTANCE once during class initialization, before makeImmutable() is
        // called on it.
        ParamMessage paramMessage = new ParamMessage();
        DEFAULT_INSTANCE = paramMessage;

        paramMessage.makeImmutable();

    }

    /**
     * memoizedIsInitialized starts at -1, so the first check in case 0 of dynamicMethod inspects
     * the bits.
     */
    public ParamMessage() {
        this.memoizedIsInitialized = -1;
    }
}
