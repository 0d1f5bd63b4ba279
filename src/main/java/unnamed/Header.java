/*
 * Header holds three int fields, version, length and checksum, each with its own presence bit in
 * bitField0. All three must be set before j()'s initialization check passes. a() and
 * getSerializedSize() cover the same set fields in field order, and the size is cached in f_3. j()
 * also merges two headers field by field, parses tags into this instance, and creates instances,
 * builders and a lazily built parser.
 */
package unnamed;

import java.io.IOException;

public final class Header extends k0.m.f.l<Header, Header.Builder> implements k0.m.f.t {
   /**
    * Presence bits: 1 version, 2 length, 4 checksum.
    */
   public int bitField0;
   public int version;
   public int length;
   public int checksum;
   /**
    * -1 means not yet checked, 0 means a field is missing, and 1 means all three are set. It is
    * changed only when j() case 0 may cache.
    */
   public byte memoizedIsInitialized;
   public static final Header DEFAULT_INSTANCE;
   public static volatile k0.m.f.u<Header> PARSER;

   public Header() {
      this.memoizedIsInitialized = -1;
   }

   /**
    * Writes set fields as field numbers 1, 2 and 3, then d_4's contents. A field whose bit is
    * clear is left out even if its value is nonzero.
    */
   @Override
   public void a(k0.m.f.h codedOutput) throws k0.m.f.h.c, k0.m.f.o {
      if ((this.bitField0 & 1) == 1) {
         codedOutput.q(1, this.version);
      }

      if ((this.bitField0 & 2) == 2) {
         codedOutput.q(2, this.length);
      }

      if ((this.bitField0 & 4) == 4) {
         codedOutput.q(3, this.checksum);
      }

      this.d_4.d(codedOutput);
   }

   /**
    * Computed once and kept in f_3, where -1 means not yet sized. The total includes d_4's share
    * because a() writes it too.
    */
   @Override
   public int getSerializedSize() {
      int size = this.f_3;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) == 1) {
            size = 0 + k0.m.f.h.d(1, this.version);
         }

         if ((this.bitField0 & 2) == 2) {
            size += k0.m.f.h.d(2, this.length);
         }

         if ((this.bitField0 & 4) == 4) {
            size += k0.m.f.h.d(3, this.checksum);
         }

         size += this.d_4.a();
         this.f_3 = size;
         return size;
      }
   }

   @Override
   public final Object j(k0.m.f.l.i method, Object arg0, Object arg1) {
      byte isInitialized;
      switch(method.ordinal()) {
      case 0:
         isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return DEFAULT_INSTANCE;
         } else if (isInitialized == 0) {
            return null;
         } else {
            // arg0 decides whether the verdict is stored. If it is false, each call repeats the
            // three checks.
            boolean shouldMemoize = (Boolean)arg0;
            // The checks stop at the first missing field. For example, if version and checksum are
            // set but length is not, the length check returns null.
            if (!this.hasVersion()) {
               if (shouldMemoize) {
                  this.memoizedIsInitialized = 0;
               }

               return null;
            } else if (!this.hasLength()) {
               if (shouldMemoize) {
                  this.memoizedIsInitialized = 0;
               }

               return null;
            } else if (!this.hasChecksum()) {
               if (shouldMemoize) {
                  this.memoizedIsInitialized = 0;
               }

               return null;
            } else {
               if (shouldMemoize) {
                  this.memoizedIsInitialized = 1;
               }

               // A non-null default signals that all three required fields are present.
               return DEFAULT_INSTANCE;
            }
         }
      case 1:
         k0.m.f.l.j visitor = (k0.m.f.l.j)arg0;
         Header other = (Header)arg1;
         this.version = visitor.e(this.hasVersion(), this.version, other.hasVersion(), other.version);
         this.length = visitor.e(this.hasLength(), this.length, other.hasLength(), other.length);
         this.checksum = visitor.e(this.hasChecksum(), this.checksum, other.hasChecksum(), other.checksum);
         // Bits from other are OR-ed in only for visitor k0.m.f.l.h.a. Other visitors leave
         // bitField0 as it was.
         if (visitor == k0.m.f.l.h.a) {
            this.bitField0 |= other.bitField0;
         }

         return this;
      case 2:
         k0.m.f.g input = (k0.m.f.g)arg0;
         k0.m.f.j extensionRegistry = (k0.m.f.j)arg1;
         isInitialized = 0;

         while(isInitialized == 0) {
            try {
               int tag = input.k();
               switch(tag) {
               case 0:
                  isInitialized = 1;
                  break;
               // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints. A repeated tag overwrites the
               // earlier value, and the bit stays set.
               case 8:
                  this.bitField0 |= 1;
                  this.version = input.g();
                  break;
               case 16:
                  this.bitField0 |= 2;
                  this.length = input.g();
                  break;
               case 24:
                  this.bitField0 |= 4;
                  this.checksum = input.g();
                  break;
               default:
                  // Unknown tags go to u(), and a false result ends the loop.
                  if (!this.u(tag, input)) {
                     isInitialized = 1;
                  }
               }
            } catch (k0.m.f.o e) {
               // A failure leaves any fields already read set on this instance. An IOException is
               // first wrapped in k0.m.f.o with its message.
               throw new RuntimeException(e);
            } catch (IOException e) {
               throw new RuntimeException(new k0.m.f.o(e.getMessage()));
            }
         }

         return DEFAULT_INSTANCE;
      // Header has no list field, so this case changes nothing.
      case 3:
         return null;
      case 4:
         return new Header();
      case 5:
         return new Builder((BuilderMarker)null);
      case 6:
         return DEFAULT_INSTANCE;
      case 7:
         // Created once under the class lock, with the volatile field making the first read
         // without the lock dependable.
         if (PARSER == null) {
            synchronized(Header.class) {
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

   public boolean hasLength() {
      return (this.bitField0 & 2) == 2;
   }

   public boolean hasChecksum() {
      return (this.bitField0 & 4) == 4;
   }

   /**
    * Tests bit 1 only, so a version parsed as zero still counts as set.
    */
   public boolean hasVersion() {
      return (this.bitField0 & 1) == 1;
   }

   static {
      // p() runs on the shared default at class load, before any Builder uses it.
      DEFAULT_INSTANCE = new Header();
      DEFAULT_INSTANCE.p();
   }

   public static final class Builder extends k0.m.f.l.b<Header, Header.Builder> implements k0.m.f.t {
      public Builder() {
         super(Header.DEFAULT_INSTANCE);
      }

      /**
       * marker is ignored. The Builder starts from DEFAULT_INSTANCE, just as with the no-argument
       * constructor.
       */
      public Builder(BuilderMarker marker) {
         this();
      }
   }
}
