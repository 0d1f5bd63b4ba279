/*
 * Control payload for CONTROL_TIME_SETTING: the date, time and time zone to set.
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
 * Carries seven independent fields, each with its own presence bit. Unset fields are left off the
 * wire entirely, and values are sent exactly as given, with no calendar checks: month 13 or hour
 * -1 is encoded like any other int.
 */
public final class TimeSettingMessage extends GeneratedMessageLite<TimeSettingMessage, TimeSettingMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Frozen message with no field set. Builders and parsers are created from it.
     */
    public static final TimeSettingMessage DEFAULT_INSTANCE;
    /**
     * Created on first request in GET_PARSER under the class lock. It is volatile so the finished
     * parser is visible to all threads.
     */
    private static volatile Parser<TimeSettingMessage> PARSER;
    /**
     * Presence bits in field order: 1 day, 2 hour, 4 minute, 8 month, 16 second, 32 timeZone, 64
     * year. A field's bit value is 2 raised to (field number - 1), e.g. year is field 7 and bit
     * 64.
     */
    private int bitField0;
    /**
     * Field numbers run day, hour, minute, month, second, timeZone, year, not calendar order. They
     * are the wire identifiers, so renumbering changes the encoding.
     */
    private int day_ = 0;
    private int hour_ = 0;
    private int minute_ = 0;
    private int month_ = 0;
    private int second_ = 0;
    private String timeZone_ = "";
    private int year_ = 0;

    private TimeSettingMessage() {
    }

    public boolean hasDay() {
        return (bitField0 & 1) != 0;
    }

    public int getDay() {
        return day_;
    }

    /**
     * Setting 0 still sets bit 1, so day 0 is written to the wire while an unset day is not.
     */
    private void setDay(int value) {
        bitField0 |= 1;
        day_ = value;
    }

    public boolean hasHour() {
        return (bitField0 & 2) != 0;
    }

    public int getHour() {
        return hour_;
    }

    private void setHour(int value) {
        bitField0 |= 2;
        hour_ = value;
    }

    public boolean hasMinute() {
        return (bitField0 & 4) != 0;
    }

    public int getMinute() {
        return minute_;
    }

    private void setMinute(int value) {
        bitField0 |= 4;
        minute_ = value;
    }

    public boolean hasMonth() {
        return (bitField0 & 8) != 0;
    }

    public int getMonth() {
        return month_;
    }

    private void setMonth(int value) {
        bitField0 |= 8;
        month_ = value;
    }

    public boolean hasSecond() {
        return (bitField0 & 16) != 0;
    }

    public int getSecond() {
        return second_;
    }

    private void setSecond(int value) {
        bitField0 |= 16;
        second_ = value;
    }

    public boolean hasTimeZone() {
        return (bitField0 & 32) != 0;
    }

    public String getTimeZone() {
        return timeZone_;
    }

    /**
     * Null is refused before bit 32 is set, so a failed call leaves the previous timeZone and its
     * flag unchanged.
     */
    private void setTimeZone(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 32;
        timeZone_ = value;
    }

    public boolean hasYear() {
        return (bitField0 & 64) != 0;
    }

    public int getYear() {
        return year_;
    }

    private void setYear(int value) {
        bitField0 |= 64;
        year_ = value;
    }

    /**
     * Writes set fields in field number order 1 to 7, then unknown fields kept from parsing. Each
     * int field costs 2 bytes for values 0 to 127, 3 bytes for 128 to 16383, and 11 bytes for any
     * negative value.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.writeInt32(1, day_);
        }
        if ((bitField0 & 2) != 0) {
            output.writeInt32(2, hour_);
        }
        if ((bitField0 & 4) != 0) {
            output.writeInt32(3, minute_);
        }
        if ((bitField0 & 8) != 0) {
            output.writeInt32(4, month_);
        }
        if ((bitField0 & 16) != 0) {
            output.writeInt32(5, second_);
        }
        // computeStringSize-style layout: tag 50, a length varint, then the UTF-8 bytes. A
        // 3-letter ASCII zone name costs 1 + 1 + 3 = 5 bytes.
        if ((bitField0 & 32) != 0) {
            output.writeString(6, timeZone_);
        }
        if ((bitField0 & 64) != 0) {
            output.writeInt32(7, year_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Totals what writeTo emits and caches it in memoizedSerializedSize, with -1 meaning not
     * computed. With day, hour, minute, month and second all between 0 and 127 (10 bytes), a
     * 3-letter zone (5) and a year value of 200 (3), the total is 18.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            size += CodedOutputStream.computeInt32Size(1, day_);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeInt32Size(2, hour_);
        }
        if ((bitField0 & 4) != 0) {
            size += CodedOutputStream.computeInt32Size(3, minute_);
        }
        if ((bitField0 & 8) != 0) {
            size += CodedOutputStream.computeInt32Size(4, month_);
        }
        if ((bitField0 & 16) != 0) {
            size += CodedOutputStream.computeInt32Size(5, second_);
        }
        if ((bitField0 & 32) != 0) {
            size += CodedOutputStream.computeStringSize(6, timeZone_);
        }
        if ((bitField0 & 64) != 0) {
            size += CodedOutputStream.computeInt32Size(7, year_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Dispatch hook the protobuf-lite base class uses for every generic operation on this type.
     * Operations it does not list throw UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new TimeSettingMessage();
        // Any non-null result marks the message as initialized; no field is required.
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        // Nothing to freeze beyond the instance itself: all fields are primitives or a String.
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        // Visits each of the seven fields together with both presence flags. In a merge, other's
        // bits are ORed in, so setting only the time zone in other leaves this message's date and
        // time fields as they were.
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            TimeSettingMessage other = (TimeSettingMessage) arg1;
            day_ = visitor.visitInt(hasDay(), day_, other.hasDay(), other.day_);
            hour_ = visitor.visitInt(hasHour(), hour_, other.hasHour(), other.hour_);
            minute_ = visitor.visitInt(hasMinute(), minute_, other.hasMinute(), other.minute_);
            month_ = visitor.visitInt(hasMonth(), month_, other.hasMonth(), other.month_);
            second_ = visitor.visitInt(hasSecond(), second_, other.hasSecond(), other.second_);
            timeZone_ = visitor.visitString(hasTimeZone(), timeZone_, other.hasTimeZone(), other.timeZone_);
            year_ = visitor.visitInt(hasYear(), year_, other.hasYear(), other.year_);
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                bitField0 |= other.bitField0;
            }
            return this;
        }
        // Reads until tag 0 marks the end of input. Tags are field << 3 | wire type: 8 is day, 16
        // hour, 24 minute, 32 month, 40 second and 56 year (all varints), and 50 is the
        // length-delimited timeZone. A repeated tag overwrites, so the last value wins.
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
                        day_ = input.readInt32();
                        break;
                    case 16:
                        bitField0 |= 2;
                        hour_ = input.readInt32();
                        break;
                    case 24:
                        bitField0 |= 4;
                        minute_ = input.readInt32();
                        break;
                    case 32:
                        bitField0 |= 8;
                        month_ = input.readInt32();
                        break;
                    case 40:
                        bitField0 |= 16;
                        second_ = input.readInt32();
                        break;
                    case 50:
                        bitField0 |= 32;
                        timeZone_ = input.readString();
                        break;
                    case 56:
                        bitField0 |= 64;
                        year_ = input.readInt32();
                        break;
                    // Unknown tags are kept and re-sent by writeTo. A group-end tag makes
                    // parseUnknownField return false and ends the loop.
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
            // Double-checked locking on the class: the inner test stops a second parser being
            // created by a racing thread.
            if (PARSER == null) {
                synchronized (TimeSettingMessage.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static TimeSettingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TimeSettingMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Parses against DEFAULT_INSTANCE and throws InvalidProtocolBufferException on malformed
     * bytes. Absent fields read back as 0 or "" with their has-methods false.
     */
    public static TimeSettingMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeSettingMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // Must complete before any Builder or parser is made, since both start from
        // DEFAULT_INSTANCE. makeImmutable marks it as frozen.
        DEFAULT_INSTANCE = new TimeSettingMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each setter runs copyOnWrite before changing the working copy, so DEFAULT_INSTANCE and
     * previously built messages are never modified. Setters return this, so a full date and time
     * can be set in one chain.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TimeSettingMessage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasDay() {
            return instance.hasDay();
        }

        public int getDay() {
            return instance.getDay();
        }

        public Builder setDay(int value) {
            copyOnWrite();
            instance.setDay(value);
            return this;
        }

        public boolean hasHour() {
            return instance.hasHour();
        }

        public int getHour() {
            return instance.getHour();
        }

        /**
         * hour is stored as given; the builder does not limit it to a 0–23 range.
         */
        public Builder setHour(int value) {
            copyOnWrite();
            instance.setHour(value);
            return this;
        }

        public boolean hasMinute() {
            return instance.hasMinute();
        }

        public int getMinute() {
            return instance.getMinute();
        }

        public Builder setMinute(int value) {
            copyOnWrite();
            instance.setMinute(value);
            return this;
        }

        public boolean hasMonth() {
            return instance.hasMonth();
        }

        public int getMonth() {
            return instance.getMonth();
        }

        public Builder setMonth(int value) {
            copyOnWrite();
            instance.setMonth(value);
            return this;
        }

        public boolean hasSecond() {
            return instance.hasSecond();
        }

        public int getSecond() {
            return instance.getSecond();
        }

        public Builder setSecond(int value) {
            copyOnWrite();
            instance.setSecond(value);
            return this;
        }

        public boolean hasTimeZone() {
            return instance.hasTimeZone();
        }

        public String getTimeZone() {
            return instance.getTimeZone();
        }

        /**
         * A null zone makes the message setter throw NullPointerException after copyOnWrite has
         * run, so the builder's earlier timeZone stays.
         */
        public Builder setTimeZone(String value) {
            copyOnWrite();
            instance.setTimeZone(value);
            return this;
        }

        public boolean hasYear() {
            return instance.hasYear();
        }

        public int getYear() {
            return instance.getYear();
        }

        /**
         * year is an int32 like the other parts. A value of 128 or more needs a 2-byte varint, 3
         * bytes with its tag.
         */
        public Builder setYear(int value) {
            copyOnWrite();
            instance.setYear(value);
            return this;
        }
    }
}
