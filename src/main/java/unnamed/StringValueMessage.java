/*
 * Holds a required string, text_, and a required int, count_, flagged by bits 1 and 2 of
 * bitField0_. Case 2 of j parses both and sets their bits, and a() passes text_ to h.s and count_
 * to h.q under field numbers 1 and 2. getSerializedSize() measures the same two fields and caches
 * the result in f_3, and case 0 of j passes only when both bits are set. DEFAULT_INSTANCE seeds
 * the Builder, stands for a passed check and backs the lazily built PARSER.
 */
package unnamed;

import java.io.IOException;

public final class StringValueMessage extends k0.m.f.l<StringValueMessage, StringValueMessage.Builder> implements k0.m.f.t {
    public static final StringValueMessage DEFAULT_INSTANCE;
    public static volatile k0.m.f.u<StringValueMessage> PARSER = null;
    /**
     * Presence bits are 1 text_ and 2 count_.
     */
    public int bitField0_;
    public int count_;
    public byte memoizedIsInitialized;
    /**
     * Set to an empty string by the constructor, so it has a value before bit 1 is set.
     */
    public String text_;

    /**
     * Only the marker constructor exists here; its argument is not read, and the builder starts
     * from DEFAULT_INSTANCE.
     */
    public static final class Builder extends k0.m.f.l.b<StringValueMessage, StringValueMessage.Builder> implements k0.m.f.t {
        public Builder(ConstructorMarker marker) {
            super(StringValueMessage.DEFAULT_INSTANCE);
        }
    }

    // Dispatches on the requested operation: initialization check, merge, parse, instance and parser creation.
    @Override
    public final Object j(k0.m.f.l.i method, Object arg0, Object arg1) {
        int i;
        int tag;

        switch (method.ordinal()) {
            case 0:
                // A stored 1 or 0 is returned at once. Otherwise text is checked before count, so
                // with only bit 2 set the call fails at text and, when arg0 is true, stores 0.
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (b == 0) {
                    return null;
                }
                if (!hasText()) {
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

                // text_ goes through f and count_ through e on arg0, each given both messages'
                // presence flags and values.
                this.text_ = ((k0.m.f.l.j) arg0).f(hasText(), this.text_, stringValueMessage.hasText(), stringValueMessage.text_);
                this.count_ = ((k0.m.f.l.j) arg0).e(hasCount(), this.count_, stringValueMessage.hasCount(), stringValueMessage.count_);

                // Bits from arg1 are added only for the constant k0.m.f.l.h.a; with 1 here and 2
                // there, both fields become present.
                if (arg0 == k0.m.f.l.h.a) {
                    this.bitField0_ |= stringValueMessage.bitField0_;
                }

                return this;
            case 2:
                k0.m.f.g g = (k0.m.f.g) arg0;
                k0.m.f.j j = (k0.m.f.j) arg1;

                i = 0;
                while (i == 0) {
                    try {
                        try {
                            tag = g.k();

                            // Value 10 reads a string into text_ and sets bit 1 after the read.
                            // Value 16 sets bit 2 and reads count_. A 0, or a value for which u
                            // returns false, sets i to 1 and stops the loop.
                            if (tag == 10) {
                                String s = g.j();
                                this.bitField0_ |= 1;
                                this.text_ = s;

                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.count_ = g.g();
                            } else if (tag == 0 || !u(tag, g)) {
                                i = 1;
                            }


                        } catch (k0.m.f.o e) {
                            throw new RuntimeException(e);
                        }
                    } catch (IOException e2) {
                        // Both failure paths throw a RuntimeException around a k0.m.f.o; in the
                        // IOException case, the message is kept.
                        throw new RuntimeException(new k0.m.f.o(e2.getMessage()));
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
                            PARSER = new k0.m.f.l.c<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Passes text_ as field 1 through h.s and count_ as field 2 through h.q, each only when its
     * bit is set, then calls d_4.d(h); getSerializedSize() must use the same numbers.
     */
    @Override
    public void a(k0.m.f.h h) throws k0.m.f.h.c, k0.m.f.o {
        if ((this.bitField0_ & 1) == 1) {
            h.s(1, this.text_);
        }

        if ((this.bitField0_ & 2) == 2) {
            h.q(2, this.count_);
        }

        this.d_4.d(h);
    }

    /**
     * Returns f_3 unless it is -1. Otherwise it adds k0.m.f.h.i for text_ and k0.m.f.h.d for
     * count_ when present, plus d_4.a(), and stores the total in f_3.
     */
    @Override
    public int getSerializedSize() {
        int size = this.f_3;
        if (size != -1) {
            return size;
        }

        int i = 0;
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + k0.m.f.h.i(1, this.text_);
        }

        if ((this.bitField0_ & 2) == 2) {
            i += k0.m.f.h.d(2, this.count_);
        }

        int serializedSize = i + this.d_4.a();
        this.f_3 = serializedSize;

        return serializedSize;
    }

    public boolean hasCount() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasText() {
        return (this.bitField0_ & 1) == 1;
    }

    static {
        // Runs once at class initialization, assigning DEFAULT_INSTANCE before p() is called on
        // it.
        StringValueMessage messgae= new StringValueMessage();
        DEFAULT_INSTANCE = messgae;
        messgae.p();
    }

    /**
     * -1 in memoizedIsInitialized means no check result is stored, and text_ starts empty rather
     * than null.
     */
    public StringValueMessage() {
        this.memoizedIsInitialized = -1;
        this.text_ = "";
    }
}
