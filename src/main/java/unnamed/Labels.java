/*
 * Labels wraps a single repeated int list under field number 1 and has no presence bits or
 * required fields. a() and getSerializedSize() walk the list in the same way, and the size is
 * cached in f_3 after the first call. j() dispatches check, merge, parse, list freezing, creation
 * and parser access by ordinal. A parse appends elements whether each comes under its own tag or
 * all come in one run with a length prefix.
 */
package unnamed;

import java.io.IOException;

public final class Labels extends k0.m.f.l<Labels, Labels.Builder> implements k0.m.f.t {
   /**
    * Shared k0.m.f.m.g at first. Before an append, it is replaced through k0.m.f.l.r whenever its
    * c flag is false.
    */
   public k0.m.f.n.b values;
   public static final Labels DEFAULT_INSTANCE;
   public static volatile k0.m.f.u<Labels> PARSER;

   public Labels() {
      this.values = k0.m.f.m.g;
   }

   /**
    * One field-1 tag per element, in list order, followed by d_4's contents.
    */
   @Override
   public void a(k0.m.f.h codedOutput) throws k0.m.f.h.c, k0.m.f.o {
      for(int i = 0; i < ((k0.m.f.m)this.values).f; ++i) {
         codedOutput.q(1, ((k0.m.f.m)this.values).i(i));
      }

      this.d_4.d(codedOutput);
   }

   @Override
   public int getSerializedSize() {
      // -1 in f_3 means the size has not been computed. Any other value is returned as is.
      int size = this.f_3;
      if (size != -1) {
         return size;
      } else {
         int dataSize = 0;

         int size2;
         for(size2 = 0; size2 < ((k0.m.f.m)this.values).f; ++size2) {
            dataSize += k0.m.f.h.e(((k0.m.f.m)this.values).i(size2));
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
         // The check always passes, because no field is required.
         return DEFAULT_INSTANCE;
      case 1:
         k0.m.f.l.j visitor = (k0.m.f.l.j)arg0;
         Labels other = (Labels)arg1;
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
               // Tag 8, field 1 as a varint, appends one element.
               case 8:
                  if (!((k0.m.f.c)this.values).c) {
                     this.values = k0.m.f.l.r(this.values);
                  }

                  ((k0.m.f.m)this.values).g(((k0.m.f.m)this.values).f, input.g());
                  break;
               // Tag 10, field 1 with wire type 2, holds several elements in a single run whose
               // bytes are limited by c(length).
               case 10:
                  // packed repeated values
                  int length = input.g();
                  int limit = input.c(length);
                  // The list is swapped only when the run has bytes.
                  if (!((k0.m.f.c)this.values).c && input.b() > 0) {
                     this.values = k0.m.f.l.r(this.values);
                  }

                  while(input.b() > 0) {
                     ((k0.m.f.m)this.values).g(((k0.m.f.m)this.values).f, input.g());
                  }

                  // Restores the limit saved before the run.
                  input.h = limit;
                  input.l();
                  break;
               default:
                  // Parsing stops when u() returns false.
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
      // Clears the c flag, so a later parse copies the list before appending.
      case 3:
         ((k0.m.f.c)this.values).c = false;
         return null;
      case 4:
         return new Labels();
      case 5:
         return new Builder((BuilderMarker)null);
      case 6:
         return DEFAULT_INSTANCE;
      case 7:
         // Double-checked creation under the class lock gives one shared parser.
         if (PARSER == null) {
            synchronized(Labels.class) {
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
      DEFAULT_INSTANCE = new Labels();
      DEFAULT_INSTANCE.p();
   }

   /**
    * The only constructor. It ignores marker and starts from the shared default.
    */
   public static final class Builder extends k0.m.f.l.b<Labels, Labels.Builder> implements k0.m.f.t {
      public Builder(BuilderMarker marker) {
         super(Labels.DEFAULT_INSTANCE);
      }
   }
}
