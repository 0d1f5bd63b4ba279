/*
 * Samples carries one repeated int list under field number 1 and nothing else, so it has no
 * presence bits and no required fields. a() writes each element with its own tag.
 * getSerializedSize() caches the matching count in f_3, and j() handles the remaining operations
 * by ordinal. A parse accepts elements one per tag or as one run with a length prefix, and it
 * appends both forms in the order read.
 */
package unnamed;

import java.io.IOException;

public final class Samples extends k0.m.f.l<Samples, Samples.Builder> implements k0.m.f.t {
   /**
    * Begins as the shared k0.m.f.m.g list. Parsing replaces it through k0.m.f.l.r before appending
    * whenever its c flag is false.
    */
   public k0.m.f.n.b values;
   public static final Samples DEFAULT_INSTANCE;
   public static volatile k0.m.f.u<Samples> PARSER;

   public Samples() {
      this.values = k0.m.f.m.g;
   }

   /**
    * Elements go out in list order. An empty list writes nothing except d_4's contents.
    */
   @Override
   public void a(k0.m.f.h codedOutput) throws k0.m.f.h.c, k0.m.f.o {
      for(int i = 0; i < ((k0.m.f.m)this.values).f; ++i) {
         codedOutput.q(1, ((k0.m.f.m)this.values).i(i));
      }

      this.d_4.d(codedOutput);
   }

   /**
    * f_3 of -1 means the size has not been computed. Otherwise the cached total is returned
    * unchanged.
    */
   @Override
   public int getSerializedSize() {
      int size = this.f_3;
      if (size != -1) {
         return size;
      } else {
         int dataSize = 0;

         int i;
         for(i = 0; i < ((k0.m.f.m)this.values).f; ++i) {
            dataSize += k0.m.f.h.e(((k0.m.f.m)this.values).i(i));
         }

         // one tag byte per repeated value
         size = 0 + dataSize + ((k0.m.f.m)this.values).f * 1;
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
         // No field is required, so the check always passes by returning the non-null default.
         return DEFAULT_INSTANCE;
      case 1:
         k0.m.f.l.j visitor = (k0.m.f.l.j)arg0;
         Samples other = (Samples)arg1;
         this.values = visitor.d(this.values, other.values);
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
               // Tag 8 is field 1 as a single varint, and each such tag appends one element.
               case 8:
                  if (!((k0.m.f.c)this.values).c) {
                     this.values = k0.m.f.l.r(this.values);
                  }

                  ((k0.m.f.m)this.values).g(((k0.m.f.m)this.values).f, input.g());
                  break;
               // Tag 10 is field 1 with wire type 2. The loop reads elements until the limit set
               // by c(length) is used up.
               case 10:
                  // packed repeated values
                  int length = input.g();
                  int limit = input.c(length);
                  // An empty run leaves the shared list untouched.
                  if (!((k0.m.f.c)this.values).c && input.b() > 0) {
                     this.values = k0.m.f.l.r(this.values);
                  }

                  while(input.b() > 0) {
                     ((k0.m.f.m)this.values).g(((k0.m.f.m)this.values).f, input.g());
                  }

                  // Puts back the earlier limit that c(length) returned, so the following tags are
                  // read past this run.
                  input.h = limit;
                  input.l();
                  break;
               default:
                  // A false result from u() ends parsing.
                  if (!this.u(tag, input)) {
                     isInitialized = 1;
                  }
               }
            } catch (k0.m.f.o e) {
               throw new RuntimeException(e);
            } catch (IOException e) {
               throw new RuntimeException(new k0.m.f.o(e.getMessage()));
            }
         }

         return DEFAULT_INSTANCE;
      // The next parse copies the list through k0.m.f.l.r before adding to it.
      case 3:
         ((k0.m.f.c)this.values).c = false;
         return null;
      case 4:
         return new Samples();
      case 5:
         return new Builder((BuilderMarker)null);
      case 6:
         return DEFAULT_INSTANCE;
      case 7:
         // The parser is created once under the class lock, and the volatile field makes the first
         // read without the lock dependable.
         if (PARSER == null) {
            synchronized(Samples.class) {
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

   static {
      DEFAULT_INSTANCE = new Samples();
      DEFAULT_INSTANCE.p();
   }

   public static final class Builder extends k0.m.f.l.b<Samples, Samples.Builder> implements k0.m.f.t {
      public Builder() {
         super(Samples.DEFAULT_INSTANCE);
      }

      public Builder(BuilderMarker marker) {
         this();
      }
   }
}
