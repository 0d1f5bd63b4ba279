/*
 * Holds seven optional settings values (five ints, a label string and a mode int), each paired with
 * one presence bit in bitField0_, and moves them to and from a tagged encoding. Parsing in case 2
 * of dynamicMethod sets a bit for every value it reads. writeTo() and getSerializedSize() handle
 * only fields whose bit is set, using field numbers 1 to 7, and case 0 of dynamicMethod succeeds
 * only when all seven bits are set. A shared DEFAULT_INSTANCE, built in the static initializer,
 * seeds the Builder, serves as the non-null success result of dynamicMethod and is the prototype
 * for the lazily created PARSER.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, SettingsMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared instance assigned in the static block; dynamicMethod returns it after a passed
     * initialization check and at the end of parsing, and both Builder constructors start from it.
     */
    public static final SettingsMessage DEFAULT_INSTANCE;
    /**
     * Created on first request through case 7 of dynamicMethod; volatile, so a thread that skips
     * the synchronized block still sees a fully published parser.
     */
    public static volatile Parser<SettingsMessage> PARSER = null;
    /**
     * Presence bits are 1 brightness, 2 contrast, 4 saturation, 8 sharpness, 16 hue, 32 label and
     * 64 mode; this order differs from the field declarations below, so go by the has methods.
     */
    public int bitField0_;
    public int brightness_;
    public int contrast_;
    public int hue_;
    public int saturation_;
    public int sharpness_;
    public int mode_;
    /**
     * Three states: -1 from the constructor means not yet checked, 0 a failed check and 1 a passed
     * check.
     */
    public byte memoizedIsInitialized;
    /**
     * Set to an empty string by the constructor, so it is not null before any value is read.
     */
    public String label_;

    /**
     * Both constructors seed the builder with DEFAULT_INSTANCE; the marker argument is not read,
     * which is why case 5 of dynamicMethod can pass null.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SettingsMessage, SettingsMessage.Builder> implements MessageLiteOrBuilder {
        public Builder(ConstructorMarker marker) {
            super(SettingsMessage.DEFAULT_INSTANCE);
        }

        public Builder() {
            super(SettingsMessage.DEFAULT_INSTANCE);
        }
    }

    // Dispatches on the requested operation: initialization check, merge, parse, instance and parser creation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Loop flag for the parse case: it stays 0 while values keep coming and becomes 1 on a
        // zero from input.readTag() or when parseUnknownField returns false.
        int done = 0;
        boolean shouldMemoize;

        // Cases follow the ordinal of method, so their numbering is tied to the declaration order
        // of the constants in GeneratedMessageLite.MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                // A stored 1 or 0 skips the field checks; any other value, such as the
                // constructor's -1, falls through to test each presence bit.
                byte isInit = this.memoizedIsInitialized;
                if (isInit == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInit == 0) {
                    return null;
                }

                // arg0 decides whether the outcome is stored in memoizedIsInitialized; when it is
                // false, the checks run again on every call.
                shouldMemoize = (Boolean) arg0;

                // All seven fields are required, and the first missing one ends the check with
                // null. For example, a bitField0_ of 63 has every bit but 64, so the checks pass
                // through label and fail at mode.
                if (!hasBrightness()) {
                    if (shouldMemoize) this.memoizedIsInitialized = 0;
                    return null;
                }
                if (!hasContrast()) {
                    if (shouldMemoize) this.memoizedIsInitialized = 0;
                    return null;
                }
                if (!hasSaturation()) {
                    if (shouldMemoize) this.memoizedIsInitialized = 0;
                    return null;
                }
                if (!hasSharpness()) {
                    if (shouldMemoize) this.memoizedIsInitialized = 0;
                    return null;
                }
                if (!hasHue()) {
                    if (shouldMemoize) this.memoizedIsInitialized = 0;
                    return null;
                }
                if (!hasLabel()) {
                    if (shouldMemoize) this.memoizedIsInitialized = 0;
                    return null;
                }
                if (!hasMode()) { // Check mode
                    if (shouldMemoize) this.memoizedIsInitialized = 0;
                    return null;
                }

                if (shouldMemoize) this.memoizedIsInitialized = 1;
                return DEFAULT_INSTANCE;

            case 1:
                // Merge: arg1 is the source message, and arg0 combines each pair of presence flag
                // and value, through visitInt for the ints and visitString for the label.
                SettingsMessage other = (SettingsMessage) arg1;

                this.brightness_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasBrightness(), this.brightness_, other.hasBrightness(), other.brightness_);
                this.contrast_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasContrast(), this.contrast_, other.hasContrast(), other.contrast_);
                this.saturation_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasSaturation(), this.saturation_, other.hasSaturation(), other.saturation_);
                this.sharpness_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasSharpness(), this.sharpness_, other.hasSharpness(), other.sharpness_);
                this.hue_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasHue(), this.hue_, other.hasHue(), other.hue_);
                this.label_ = ((GeneratedMessageLite.Visitor) arg0).visitString(hasLabel(), this.label_, other.hasLabel(), other.label_);

                // Handle the mode field
                this.mode_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasMode(), this.mode_, other.hasMode(), other.mode_);

                // Presence bits are copied only for the constant
                // GeneratedMessageLite.MergeFromVisitor.INSTANCE. With bit 1 here and bits 6 there,
                // the result is 7, marking brightness, contrast and saturation present.
                if (arg0 == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }

                return this;

            case 2:
                // Parse: values from input are written into this instance, and the loop runs until
                // input.readTag() returns 0 or parseUnknownField returns false for a value not
                // listed below.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                while (done == 0) {
                    try {
                        try {
                            // Each recognised value sets the bit that writeTo(),
                            // getSerializedSize() and the has methods test; a repeated value
                            // overwrites the earlier one.
                            int s = input.readTag();
                            if (s != 0) {
                                if (s == 8) {
                                    this.bitField0_ |= 1;
                                    this.brightness_ = input.readInt32();
                                } else if (s == 16) {
                                    this.bitField0_ |= 2;
                                    this.contrast_ = input.readInt32();
                                } else if (s == 24) {
                                    this.bitField0_ |= 4;
                                    this.saturation_ = input.readInt32();
                                } else if (s == 32) {
                                    this.bitField0_ |= 8;
                                    this.sharpness_ = input.readInt32();
                                } else if (s == 40) {
                                    this.bitField0_ |= 16;
                                    this.hue_ = input.readInt32();
                                } else if (s == 50) {
                                    // The string is read before bit 32 is set, so an exception
                                    // from input.readString() leaves the label marked absent.
                                    String s2 = input.readString();
                                    this.bitField0_ |= 32;
                                    this.label_ = s2;
                                } else if (s == 56) {
                                    this.bitField0_ |= 64;
                                    this.mode_ = input.readInt32(); // Read the 'mode' value
                                } else if (!parseUnknownField(s, input)) {
                                    done = 1;
                                }
                            } else {
                                done = 1;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // This is thrown from the inner try, so the outer IOException handler
                            // does not see it.
                            throw new RuntimeException(e);
                        }
                    } catch (IOException e2) {
                        // An IOException becomes an InvalidProtocolBufferException carrying its
                        // message, so both failure kinds reach callers wrapped the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }

                // Parsed data lives in this instance; the returned value is DEFAULT_INSTANCE, not
                // this.
                return DEFAULT_INSTANCE;

            case 3:
                return null;
            case 4:
                return new SettingsMessage();
            case 5:
                return new Builder(null);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // The unlocked test avoids locking once PARSER exists; the second test inside the
                // lock stops two racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (SettingsMessage.class) {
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
     * Hands each present field to codedOutput in field-number order (ints through writeInt32, the
     * label through writeString), then passes codedOutput to unknownFields.writeTo. The bits and
     * numbers must stay in step with getSerializedSize() and the parse cases.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutput) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            codedOutput.writeInt32(1, this.brightness_);
        }

        if ((this.bitField0_ & 2) == 2) {
            codedOutput.writeInt32(2, this.contrast_);
        }

        if ((this.bitField0_ & 4) == 4) {
            codedOutput.writeInt32(3, this.saturation_);
        }

        if ((this.bitField0_ & 8) == 8) {
            codedOutput.writeInt32(4, this.sharpness_);
        }

        if ((this.bitField0_ & 16) == 16) {
            codedOutput.writeInt32(5, this.hue_);
        }

        if ((this.bitField0_ & 32) == 32) {
            codedOutput.writeString(6, this.label_);
        }

        // Handle the mode field
        if ((this.bitField0_ & 64) == 64) {
            codedOutput.writeInt32(7, this.mode_);
        }

        this.unknownFields.writeTo(codedOutput);
    }

    /**
     * Returns memoizedSerializedSize at once when it is not -1; otherwise it sums the present
     * fields with the same bits and numbers as writeTo(), adds unknownFields.getSerializedSize()
     * and stores the total in memoizedSerializedSize.
     */
    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }

        int size = 0;

        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.brightness_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.contrast_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.saturation_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(4, this.sharpness_);
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeInt32Size(5, this.hue_);
        }
        if ((this.bitField0_ & 32) == 32) {
            // The label is measured with computeStringSize while the ints use computeInt32Size,
            // matching the writeString and writeInt32 calls in writeTo().
            size += CodedOutputStream.computeStringSize(6, this.label_);
        }

        // Handle the mode field size
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeInt32Size(7, this.mode_);
        }

        int sizeWithUnknown = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = sizeWithUnknown;
        return sizeWithUnknown;
    }

    /**
     * Starts with no presence bits set and with -1 in memoizedIsInitialized, so the first check in
     * case 0 of dynamicMethod examines the fields.
     */
    public SettingsMessage() {
        this.memoizedIsInitialized = -1;
        this.label_ = "";
    }


    /**
     * In this class the bits are set by parsing and by the merge case's bit copy, so an int field
     * holding 0 still counts as absent until then.
     */
    public boolean hasSharpness() {
        return (this.bitField0_ & 8) == 8;
    }

    public boolean hasContrast() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasSaturation() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean hasMode() {
        return (this.bitField0_ & 64) == 64;
    }

    public boolean hasHue() {
        return (this.bitField0_ & 16) == 16;
    }

    public boolean hasLabel() {
        return (this.bitField0_ & 32) == 32;
    }

    static {
        // Runs once at class initialization; Builder constructors and PARSER both read
        // DEFAULT_INSTANCE, which is assigned here before makeImmutable() is called on it.
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        settingsMessage.makeImmutable();
    }

    public boolean hasBrightness() {
        return (this.bitField0_ & 1) == 1;
    }
}
