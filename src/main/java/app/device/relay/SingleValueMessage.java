/*
 * Wraps one required int, value_, whose presence is bit 1 of bitField0_. Case 2 of dynamicMethod
 * parses into value_, and writeTo() passes it to writeInt32 under field number 1 when present.
 * getSerializedSize() caches its measured size in memoizedSerializedSize, and case 0 of
 * dynamicMethod succeeds only once bit 1 is set. The shared DEFAULT_INSTANCE seeds the Builder,
 * marks a passed check and backs the lazily made PARSER.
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

public final class SingleValueMessage extends GeneratedMessageLite<SingleValueMessage, SingleValueMessage.Builder> implements MessageLiteOrBuilder {
    public static final SingleValueMessage DEFAULT_INSTANCE;
    public static volatile Parser<SingleValueMessage> PARSER = null;
    public int bitField0_;
    public byte memoizedIsInitialized;
    public int value_;


    public static final class Builder extends GeneratedMessageLite.Builder<SingleValueMessage, SingleValueMessage.Builder> implements MessageLiteOrBuilder {
        public Builder(ConstructorMarker marker) {
            super(SingleValueMessage.DEFAULT_INSTANCE);
        }

        public Builder() {
            super(SingleValueMessage.DEFAULT_INSTANCE);
        }

        public int getValue() {
            return instance.value_;
        }

        public Builder setValue(int value) {
            copyOnWrite();
            instance.bitField0_ |= 1;
            instance.value_ = value;
            return this;
        }

    }


    // Dispatches on the requested operation: initialization check, merge, parse, instance and parser creation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done;
        int tag;

        // Dispatch is an if-chain on the ordinal of method; ordinals 0 to 7 each return, and
        // anything else reaches the exception at the end.
        int switchingCoproductIndex = method.ordinal();
        if (switchingCoproductIndex == 0) {
            byte memoized = memoizedIsInitialized;

            if (memoized == 1) {
                return DEFAULT_INSTANCE;
            }
            if (memoized == 0) {
                return null;
            }

            // When this is true, the outcome is stored, and a stored 0 or 1 is returned on later
            // calls without rechecking.
            boolean doGetInitialized = (Boolean)arg0;
            if (!hasValue()){
                if (doGetInitialized) {
                    memoizedIsInitialized = 0;
                }

                return null;
            }

            if (doGetInitialized) {
                memoizedIsInitialized = 1;
            }

            return DEFAULT_INSTANCE;

        }
        if (switchingCoproductIndex == 1) {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            SingleValueMessage currentMessage = (SingleValueMessage) arg1;
            // arg1 is the source message; visitInt on the visitor combines both presence flags and
            // values into value_.
            value_ = visitor.visitInt(hasValue(), this.value_, currentMessage.hasValue(), currentMessage.value_);

            // Bits are copied only when arg0 is the constant
            // GeneratedMessageLite.MergeFromVisitor.INSTANCE, and that is how a merged value_ also
            // becomes present here.
            if (arg0 == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                bitField0_ |= currentMessage.bitField0_;
            }

            return this;
        }

        if (switchingCoproductIndex == 2) {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

            done = false;
            while (!done) {
                try {
                    try {
                        tag = input.readTag();
                        // The value 8 sets bit 1 and reads value_. A 0 ends the loop; any other
                        // value ends it too, unless parseUnknownField returns true, in which case
                        // reading continues.
                        if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.value_ = input.readInt32();
                        } else if (tag == 0 || !parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    }
                } catch (IOException e2) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                } catch (Throwable th) {
                    // Other throwables, including the RuntimeExceptions built above, pass through
                    // unchanged.
                    throw th;
                }
            }
            // The parsed value is in this instance; the call returns DEFAULT_INSTANCE.
            return DEFAULT_INSTANCE;
        }
        if (switchingCoproductIndex == 3) {
            return null;
        }
        if (switchingCoproductIndex == 4) {
            return new SingleValueMessage();
        }
        if (switchingCoproductIndex == 5) {
            return new Builder(null);
        }
        if (switchingCoproductIndex == 6) {
            return DEFAULT_INSTANCE;
        }
        if (switchingCoproductIndex == 7) {
            // Double-checked locking: only a caller that still finds PARSER null inside the lock
            // creates it.
            if (PARSER == null) {
                synchronized (SingleValueMessage.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Passes value_ to writeInt32 with field number 1 only when bit 1 is set, then calls
     * unknownFields.writeTo(codedOutput).
     */
    @Override
    public void writeTo(CodedOutputStream codedOutput) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            codedOutput.writeInt32(1, this.value_);
        }

        this.unknownFields.writeTo(codedOutput);
    }


    /**
     * A cached memoizedSerializedSize other than -1 is returned as is. Otherwise it computes the
     * size of value_ (0 when absent) plus unknownFields.getSerializedSize() and caches the result.
     */
    @Override
    public int getSerializedSize() {
        int cachedSize = this.memoizedSerializedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }

        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.value_);
        }

        int result = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = result;
        return result;
    }


    public boolean hasValue() {
        return (this.bitField0_ & 1)== 1;
    }

    public static SingleValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        SingleValueMessage message = new SingleValueMessage();
        DEFAULT_INSTANCE = message;
        message.makeImmutable();
    }

    /**
     * memoizedIsInitialized starts at -1, meaning no check result is stored yet.
     */
    public SingleValueMessage() {
        this.memoizedIsInitialized = -1;
    }
}
