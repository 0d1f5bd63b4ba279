/*
 * Frame holds six int and long fields, each marked as set by its own bit in bitField0, plus one
 * repeated int list that has no bit. a() writes only the set fields. getSerializedSize() counts
 * the same fields in the same order and caches the total in f_3, so the two methods must change
 * together. Every other operation runs through j(), which picks a case by the ordinal of its
 * method argument. A parse fills this instance in place from a loop over tags and leaves the bits
 * that tell the check and the merge which fields arrived.
 */
package unnamed;

import java.io.IOException;

public final class Frame extends k0.m.f.l<Frame, Frame.Builder> implements k0.m.f.t {
   /**
    * Presence bits: 1 mode, 2 timestamp, 4 offset, 8 width, 16 height, 32 flags. The values list
    * is counted by its length instead.
    */
   public int bitField0;
   public int mode;
   public long timestamp;
   public long offset;
   public int width;
   public int height;
   /**
    * Starts as the shared k0.m.f.m.g list. Whenever the list's c flag is false, parsing swaps in
    * the result of k0.m.f.l.r before its first append.
    */
   public k0.m.f.n.b values;
   public int flags;
   /**
    * Cached verdict of j() case 0: -1 means not yet checked, 0 means a field was missing, and 1
    * means all six scalars are set.
    */
   public byte memoizedIsInitialized;
   public static final Frame DEFAULT_INSTANCE;
   public static volatile k0.m.f.u<Frame> PARSER;

   public Frame() {
      this.memoizedIsInitialized = -1;
      this.values = k0.m.f.m.g;
   }

   /**
    * Set fields go out in field-number order 1 to 7, and d_4's contents follow them last. Each
    * list element gets its own field-6 tag.
    */
   @Override
   public void a(k0.m.f.h codedOutput) throws k0.m.f.h.c, k0.m.f.o {
      int i;
      if ((this.bitField0 & 1) == 1) {
         codedOutput.q(1, this.mode);
      }

      if ((this.bitField0 & 2) == 2) {
         codedOutput.u(2, this.timestamp);
      }

      if ((this.bitField0 & 4) == 4) {
         codedOutput.u(3, this.offset);
      }

      if ((this.bitField0 & 8) == 8) {
         codedOutput.q(4, this.width);
      }

      if ((this.bitField0 & 16) == 16) {
         codedOutput.q(5, this.height);
      }

      for(i = 0; i < ((k0.m.f.m)this.values).f; ++i) {
         codedOutput.q(6, ((k0.m.f.m)this.values).i(i));
      }

      if ((this.bitField0 & 32) == 32) {
         codedOutput.q(7, this.flags);
      }

      this.d_4.d(codedOutput);
   }

   /**
    * The byte count is computed once and kept in f_3, where -1 means it has not been computed yet.
    * Every later call reads f_3.
    */
   @Override
   public int getSerializedSize() {
      int size = this.f_3;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) == 1) {
            size = 0 + k0.m.f.h.d(1, this.mode);
         }

         if ((this.bitField0 & 2) == 2) {
            size += k0.m.f.h.f(2, this.timestamp);
         }

         if ((this.bitField0 & 4) == 4) {
            size += k0.m.f.h.f(3, this.offset);
         }

         if ((this.bitField0 & 8) == 8) {
            size += k0.m.f.h.d(4, this.width);
         }

         if ((this.bitField0 & 16) == 16) {
            size += k0.m.f.h.d(5, this.height);
         }

         int dataSize = 0;
         int i;
         for(i = 0; i < ((k0.m.f.m)this.values).f; ++i) {
            dataSize += k0.m.f.h.e(((k0.m.f.m)this.values).i(i));
         }

         // one tag byte per repeated value
         size += dataSize + ((k0.m.f.m)this.values).f * 1;
         if ((this.bitField0 & 32) == 32) {
            size += k0.m.f.h.d(7, this.flags);
         }

         // d_4's share is counted because a() also writes it after the known fields.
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
            // arg0 says whether the verdict may be cached. When it is false, memoizedIsInitialized
            // stays -1 and the check runs again next time.
            boolean shouldMemoize = (Boolean)arg0;
            // The checks go in field order and stop at the first unset field. For example, with
            // only mode and timestamp set, the offset check returns null.
            if (!this.hasMode()) {
               if (shouldMemoize) {
                  this.memoizedIsInitialized = 0;
               }

               return null;
            } else if (!this.hasTimestamp()) {
               if (shouldMemoize) {
                  this.memoizedIsInitialized = 0;
               }

               return null;
            } else if (!this.hasOffset()) {
               if (shouldMemoize) {
                  this.memoizedIsInitialized = 0;
               }

               return null;
            } else if (!this.hasWidth()) {
               if (shouldMemoize) {
                  this.memoizedIsInitialized = 0;
               }

               return null;
            } else if (!this.hasHeight()) {
               if (shouldMemoize) {
                  this.memoizedIsInitialized = 0;
               }

               return null;
            } else if (!this.hasFlags()) {
               if (shouldMemoize) {
                  this.memoizedIsInitialized = 0;
               }

               return null;
            } else {
               if (shouldMemoize) {
                  this.memoizedIsInitialized = 1;
               }

               // A non-null result means the check passed. An empty values list does not make it
               // fail.
               return DEFAULT_INSTANCE;
            }
         }
      case 1:
         k0.m.f.l.j visitor = (k0.m.f.l.j)arg0;
         Frame other = (Frame)arg1;
         this.mode = visitor.e(this.hasMode(), this.mode, other.hasMode(), other.mode);
         this.timestamp = visitor.i(this.hasTimestamp(), this.timestamp, other.hasTimestamp(), other.timestamp);
         this.offset = visitor.i(this.hasOffset(), this.offset, other.hasOffset(), other.offset);
         this.width = visitor.e(this.hasWidth(), this.width, other.hasWidth(), other.width);
         this.height = visitor.e(this.hasHeight(), this.height, other.hasHeight(), other.height);
         this.values = visitor.d(this.values, other.values);
         this.flags = visitor.e(this.hasFlags(), this.flags, other.hasFlags(), other.flags);
         // Presence bits are OR-ed in only for visitor k0.m.f.l.h.a. With any other visitor,
         // bitField0 stays as it was.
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
               // Each tag is the field number times eight plus the wire type. So 8 is field 1 as a
               // varint, and 56 is field 7.
               case 8:
                  this.bitField0 |= 1;
                  this.mode = input.g();
                  break;
               case 16:
                  this.bitField0 |= 2;
                  this.timestamp = input.h();
                  break;
               case 24:
                  this.bitField0 |= 4;
                  this.offset = input.h();
                  break;
               case 32:
                  this.bitField0 |= 8;
                  this.width = input.g();
                  break;
               case 40:
                  this.bitField0 |= 16;
                  this.height = input.g();
                  break;
               // Tag 48 is field 6 sent as one varint, and each such tag appends one element to
               // the end of the list.
               case 48:
                  if (!((k0.m.f.c)this.values).c) {
                     this.values = k0.m.f.l.r(this.values);
                  }

                  ((k0.m.f.m)this.values).g(((k0.m.f.m)this.values).f, input.g());
                  break;
               // Tag 50 is field 6 with wire type 2, a run of elements with a length prefix. Both
               // forms append in the order they arrive.
               case 50:
                  // packed repeated values
                  int length = input.g();
                  // c(length) limits reading to this run and returns the earlier limit, which is
                  // put back after the loop.
                  int limit = input.c(length);
                  // The list is swapped only if the run has bytes, so an empty run leaves the
                  // shared list in place.
                  if (!((k0.m.f.c)this.values).c && input.b() > 0) {
                     this.values = k0.m.f.l.r(this.values);
                  }

                  while(input.b() > 0) {
                     ((k0.m.f.m)this.values).g(((k0.m.f.m)this.values).f, input.g());
                  }

                  // Restores the outer limit before the next tag is read.
                  input.h = limit;
                  input.l();
                  break;
               case 56:
                  this.bitField0 |= 32;
                  this.flags = input.g();
                  break;
               // A false result from u() ends the loop the same way tag 0 does.
               default:
                  if (!this.u(tag, input)) {
                     isInitialized = 1;
                  }
               }
            } catch (k0.m.f.o e) {
               // Any fields read before the failure stay set on this instance.
               throw new RuntimeException(e);
            } catch (IOException e) {
               throw new RuntimeException(new k0.m.f.o(e.getMessage()));
            }
         }

         // The parsed data lives in this instance, and the returned default is not the result.
         return DEFAULT_INSTANCE;
      // With the c flag cleared, a later parse copies the list through k0.m.f.l.r before
      // appending.
      case 3:
         ((k0.m.f.c)this.values).c = false;
         return null;
      case 4:
         return new Frame();
      case 5:
         return new Builder((BuilderMarker)null);
      case 6:
         return DEFAULT_INSTANCE;
      case 7:
         // The read without the lock skips locking once the parser exists. The re-check under the
         // lock stops two threads from creating two parsers.
         if (PARSER == null) {
            synchronized(Frame.class) {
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

   public boolean hasWidth() {
      return (this.bitField0 & 8) == 8;
   }

   public boolean hasFlags() {
      return (this.bitField0 & 32) == 32;
   }

   public boolean hasTimestamp() {
      return (this.bitField0 & 2) == 2;
   }

   public boolean hasOffset() {
      return (this.bitField0 & 4) == 4;
   }

   public boolean hasHeight() {
      return (this.bitField0 & 16) == 16;
   }

   public boolean hasMode() {
      return (this.bitField0 & 1) == 1;
   }

   static {
      // Built once at class load, and p() runs on it before any Builder or parser can reach it.
      DEFAULT_INSTANCE = new Frame();
      DEFAULT_INSTANCE.p();
   }

   public static final class Builder extends k0.m.f.l.b<Frame, Frame.Builder> implements k0.m.f.t {
      public Builder() {
         super(Frame.DEFAULT_INSTANCE);
      }

      public Builder(BuilderMarker marker) {
         this();
      }
   }
}
