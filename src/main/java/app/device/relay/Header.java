/*
 * Header holds three int fields, version, length and checksum, each with its own presence bit in
 * bitField0. All three must be set before dynamicMethod()'s initialization check passes. writeTo()
 * and getSerializedSize() cover the same set fields in field order, and the size is cached in
 * memoizedSerializedSize. dynamicMethod() also merges two headers field by field, parses tags into
 * this instance, and creates instances, builders and a lazily built parser.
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

public final class Header extends GeneratedMessageLite<Header, Header.Builder> implements MessageLiteOrBuilder {
   /**
    * Presence bits: 1 version, 2 length, 4 checksum.
    */
   public int bitField0;
   public int version;
   public int length;
   public int checksum;
   /**
    * -1 means not yet checked, 0 means a field is missing, and 1 means all three are set. It is
    * changed only when dynamicMethod() case 0 may cache.
    */
   public byte memoizedIsInitialized;
   public static final Header DEFAULT_INSTANCE;
   public static volatile Parser<Header> PARSER;

   public Header() {
      this.memoizedIsInitialized = -1;
   }

   /**
    * Writes set fields as field numbers 1, 2 and 3, then unknownFields' contents. A field whose bit
    * is clear is left out even if its value is nonzero.
    */
   @Override
   public void writeTo(CodedOutputStream codedOutput) throws IOException {
      if ((this.bitField0 & 1) == 1) {
         codedOutput.writeInt32(1, this.version);
      }

      if ((this.bitField0 & 2) == 2) {
         codedOutput.writeInt32(2, this.length);
      }

      if ((this.bitField0 & 4) == 4) {
         codedOutput.writeInt32(3, this.checksum);
      }

      this.unknownFields.writeTo(codedOutput);
   }

   /**
    * Computed once and kept in memoizedSerializedSize, where -1 means not yet sized. The total
    * includes unknownFields' share because writeTo() writes it too.
    */
   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.version);
         }

         if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.length);
         }

         if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.checksum);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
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
         GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
         Header other = (Header)arg1;
         this.version = visitor.visitInt(this.hasVersion(), this.version, other.hasVersion(), other.version);
         this.length = visitor.visitInt(this.hasLength(), this.length, other.hasLength(), other.length);
         this.checksum = visitor.visitInt(this.hasChecksum(), this.checksum, other.hasChecksum(), other.checksum);
         // Bits from other are OR-ed in only for visitor
         // GeneratedMessageLite.MergeFromVisitor.INSTANCE. Other visitors leave bitField0 as it
         // was.
         if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            this.bitField0 |= other.bitField0;
         }

         return this;
      case 2:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
         isInitialized = 0;

         while(isInitialized == 0) {
            try {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  isInitialized = 1;
                  break;
               // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints. A repeated tag overwrites the
               // earlier value, and the bit stays set.
               case 8:
                  this.bitField0 |= 1;
                  this.version = input.readInt32();
                  break;
               case 16:
                  this.bitField0 |= 2;
                  this.length = input.readInt32();
                  break;
               case 24:
                  this.bitField0 |= 4;
                  this.checksum = input.readInt32();
                  break;
               default:
                  // Unknown tags go to parseUnknownField(), and a false result ends the loop.
                  if (!this.parseUnknownField(tag, input)) {
                     isInitialized = 1;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // A failure leaves any fields already read set on this instance. An IOException is
               // first wrapped in InvalidProtocolBufferException with its message.
               throw new RuntimeException(e);
            } catch (IOException e) {
               throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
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
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

   public static Header getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // makeImmutable() runs on the shared default at class load, before any Builder uses it.
      DEFAULT_INSTANCE = new Header();
      DEFAULT_INSTANCE.makeImmutable();
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Header, Header.Builder> implements MessageLiteOrBuilder {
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

      public int getVersion() {
         return instance.version;
      }

      public Builder setVersion(int value) {
         copyOnWrite();
         instance.bitField0 |= 1;
         instance.version = value;
         return this;
      }

      public int getLength() {
         return instance.length;
      }

      public Builder setLength(int value) {
         copyOnWrite();
         instance.bitField0 |= 2;
         instance.length = value;
         return this;
      }

      public int getChecksum() {
         return instance.checksum;
      }

      public Builder setChecksum(int value) {
         copyOnWrite();
         instance.bitField0 |= 4;
         instance.checksum = value;
         return this;
      }
   }
}
