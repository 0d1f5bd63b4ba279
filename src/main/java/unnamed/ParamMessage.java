/*
 * Carries three required int values, each tracked by one bit of bitField0_ (1, 2 and 4). Parsing
 * in case 2 of j fills the values and sets their bits, and a() hands the present ones to h under
 * field numbers 1 to 3. getSerializedSize() measures the same fields and caches the total in f_3,
 * and case 0 of j passes only when all three bits are set. DEFAULT_INSTANCE seeds the Builder,
 * serves as the non-null success result of j and is the parser's prototype.
 */
package unnamed;

import java.io.IOException;

public final class ParamMessage extends k0.m.f.l<ParamMessage, ParamMessage.Builder> implements k0.m.f.t {
    public static final ParamMessage DEFAULT_INSTANCE;
    public static volatile k0.m.f.u<ParamMessage> PARSER = null;
    /**
     * Presence bits are 1 firstValue_, 2 secondValue_ and 4 thirdValue_.
     */
    public int bitField0_;
    public int firstValue_;
    /**
     * -1 means unchecked, 0 failed and 1 passed; case 0 of j reads and writes it.
     */
    public byte memoizedIsInitialized;
    public int secondValue_;
    public int thirdValue_;


    /**
     * Both constructors seed the builder with DEFAULT_INSTANCE; the marker argument is not read.
     */
    public static final class Builder extends k0.m.f.l.b<ParamMessage, ParamMessage.Builder> implements k0.m.f.t {
        public Builder(ConstructorMarker marker) {
            super(ParamMessage.DEFAULT_INSTANCE);
        }

        public Builder() {
            super(ParamMessage.DEFAULT_INSTANCE);
        }
    }

    // Dispatches on the requested operation: initialization check, merge, parse, instance and parser creation.
    @Override
    public final Object j(k0.m.f.l.i method, Object arg0, Object arg1) {
        // done ends the parse loop, and tag holds each value returned by g.k().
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

                // Each value goes through e on arg0 together with both messages' presence flags.
                this.firstValue_ = ((k0.m.f.l.j) arg0).e(hasFirstValue(), this.firstValue_, paramMessage.hasFirstValue(), paramMessage.firstValue_);
                this.secondValue_ = ((k0.m.f.l.j) arg0).e(hasSecondValue(), this.secondValue_, paramMessage.hasSecondValue(), paramMessage.secondValue_);
                this.thirdValue_ = ((k0.m.f.l.j) arg0).e(hasThirdValue(), this.thirdValue_, paramMessage.hasThirdValue(), paramMessage.thirdValue_);

                // The other message's bits are added only for the constant k0.m.f.l.h.a; with 1
                // here and 4 there, the result is 5.
                if (arg0 == k0.m.f.l.h.a) {
                    this.bitField0_ |= paramMessage.bitField0_;
                }

                return this;
            case 2:
                k0.m.f.g g = (k0.m.f.g) arg0;
                k0.m.f.j j = (k0.m.f.j) arg1;

                done = false;
                // Recognised values continue the loop at once. The loop stops only on a zero from
                // g.k() or a false from u, so unlisted values that u accepts are passed over.
                while (!done) {
                    try {

                        try {
                            tag = g.k();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.bitField0_ |= 1;
                                    this.firstValue_ = g.g();
                                    continue;
                                } else if (tag == 16) {
                                    this.bitField0_ |= 2;
                                    this.secondValue_ = g.g();
                                    continue;
                                } else if (tag == 24) {
                                    this.bitField0_ |= 4;
                                    this.thirdValue_ = g.g();
                                    continue;
                                } else if (u(tag, g)) {
                                    continue;
                                }
                            }
                            done = true;

                        } catch (k0.m.f.o e) {
                            // Both failure kinds end up as a RuntimeException around a k0.m.f.o;
                            // in the IOException case, the message is carried over.
                            throw new RuntimeException(e);
                        }
                    } catch (IOException e2) {
                        throw new RuntimeException(new k0.m.f.o(e2.getMessage()));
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
     * Passes each present value to h.q with field numbers 1 to 3, then calls d_4.d(h); these
     * numbers must match getSerializedSize().
     */
    @Override
    public void a(k0.m.f.h h) throws k0.m.f.h.c, k0.m.f.o {
        if ((this.bitField0_ & 1) == 1) {
            h.q(1, this.firstValue_);
        }

        if ((this.bitField0_ & 2) == 2) {
            h.q(2, this.secondValue_);
        }
        if ((this.bitField0_ & 4) == 4) {
            h.q(3, this.thirdValue_);
        }

        this.d_4.d(h);

    }

    /**
     * Returns f_3 unless it is -1; otherwise it sums the present fields' sizes plus d_4.a() and
     * stores the sum in f_3.
     */
    @Override
    public int getSerializedSize() {
        int size = this.f_3;
        if (size != -1) {
            return size;
        }

        int i = 0;
        if ((this.bitField0_ & 1) == 1) {
            i = 0 + k0.m.f.h.d(1, this.firstValue_);
        }

        if ((this.bitField0_ & 2) == 2) {
            i += k0.m.f.h.d(2, this.secondValue_);
        }

        if ((this.bitField0_ & 4) == 4) {
            i += k0.m.f.h.d(3, this.thirdValue_);
        }

        int serializedSize = i + this.d_4.a();

        this.f_3 = serializedSize;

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
        // Assigns DEFAULT_INSTANCE once during class initialization, before p() is called on it.
        ParamMessage paramMessage = new ParamMessage();
        DEFAULT_INSTANCE = paramMessage;

        paramMessage.p();

    }

    /**
     * memoizedIsInitialized starts at -1, so the first check in case 0 of j inspects the bits.
     */
    public ParamMessage() {
        this.memoizedIsInitialized = -1;
    }
}
