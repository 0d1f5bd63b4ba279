/*
 * Wraps one required int, value_, whose presence is bit 1 of bitField0_. Case 2 of j parses into
 * value_, and a() passes it to h.q under field number 1 when present. getSerializedSize() caches
 * its measured size in f_3, and case 0 of j succeeds only once bit 1 is set. The shared
 * DEFAULT_INSTANCE seeds the Builder, marks a passed check and backs the lazily made PARSER.
 */
package unnamed;

import java.io.IOException;

public final class SingleValueMessage extends k0.m.f.l<SingleValueMessage, SingleValueMessage.Builder> implements k0.m.f.t {
    public static final SingleValueMessage DEFAULT_INSTANCE;
    public static volatile k0.m.f.u<SingleValueMessage> PARSER = null;
    public int bitField0_;
    public byte memoizedIsInitialized;
    public int value_;


    public static final class Builder extends k0.m.f.l.b<SingleValueMessage, SingleValueMessage.Builder> implements k0.m.f.t {
        public Builder(ConstructorMarker marker) {
            super(SingleValueMessage.DEFAULT_INSTANCE);
        }

        public Builder() {
            super(SingleValueMessage.DEFAULT_INSTANCE);
        }

    }


    // Dispatches on the requested operation: initialization check, merge, parse, instance and parser creation.
    @Override
    public final Object j(k0.m.f.l.i method, Object arg0, Object arg1) {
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
            k0.m.f.l.j visitor = (k0.m.f.l.j) arg0;
            SingleValueMessage currentMessage = (SingleValueMessage) arg1;
            // arg1 is the source message; e on the visitor combines both presence flags and values
            // into value_.
            value_ = visitor.e(hasValue(), this.value_, currentMessage.hasValue(), currentMessage.value_);

            // Bits are copied only when arg0 is the constant k0.m.f.l.h.a, and that is how a
            // merged value_ also becomes present here.
            if (arg0 == k0.m.f.l.h.a) {
                bitField0_ |= currentMessage.bitField0_;
            }

            return this;
        }

        if (switchingCoproductIndex == 2) {
            k0.m.f.g g = (k0.m.f.g) arg0;
            k0.m.f.j j = (k0.m.f.j) arg1;

            done = false;
            while (!done) {
                try {
                    try {
                        tag = g.k();
                        // The value 8 sets bit 1 and reads value_. A 0 ends the loop; any other
                        // value ends it too, unless u returns true, in which case reading
                        // continues.
                        if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.value_ = g.g();
                        } else if (tag == 0 || !u(tag, g)) {
                            done = true;
                        }
                    } catch (k0.m.f.o e) {
                        throw new RuntimeException(e);
                    }
                } catch (IOException e2) {
                    throw new RuntimeException(new k0.m.f.o(e2.getMessage()));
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
                        PARSER = new k0.m.f.l.c<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Passes value_ to h.q with field number 1 only when bit 1 is set, then calls d_4.d(h).
     */
    @Override
    public void a(k0.m.f.h h) throws k0.m.f.h.c, k0.m.f.o {
        if ((this.bitField0_ & 1) == 1) {
            h.q(1, this.value_);
        }

        this.d_4.d(h);
    }


    /**
     * A cached f_3 other than -1 is returned as is. Otherwise it computes the size of value_ (0
     * when absent) plus d_4.a() and caches the result.
     */
    @Override
    public int getSerializedSize() {
        int cachedSize = this.f_3;
        if (cachedSize != -1) {
            return cachedSize;
        }

        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + k0.m.f.h.d(1, this.value_);
        }

        int result = size + this.d_4.a();
        this.f_3 = result;
        return result;
    }


    public boolean hasValue() {
        return (this.bitField0_ & 1)== 1;
    }

    static {
        SingleValueMessage message = new SingleValueMessage();
        DEFAULT_INSTANCE = message;
        message.p();
    }

    /**
     * memoizedIsInitialized starts at -1, meaning no check result is stored yet.
     */
    public SingleValueMessage() {
        this.memoizedIsInitialized = -1;
    }
}
