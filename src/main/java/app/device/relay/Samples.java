/*
 * Samples carries one repeated int list under field number 1 and nothing else, so it has no
 * presence bits and no required fields. writeTo() writes each element with its own tag.
 * getSerializedSize() caches the matching count in memoizedSerializedSize, and dynamicMethod()
 * handles the remaining operations by ordinal. A parse accepts elements one per tag or as one run
 * with a length prefix, and it appends both forms in the order read.
 */
package app.device.relay;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Samples extends GeneratedMessageLite<Samples, Samples.Builder> implements MessageLiteOrBuilder {
   /**
    * Begins as the shared list from emptyIntList(). Parsing replaces it through mutableCopy before
    * appending whenever it is not modifiable.
    */
   public Internal.IntList values;
   public static final Samples DEFAULT_INSTANCE;
   public static volatile Parser<Samples> PARSER;

   public Samples() {
      this.values = emptyIntList();
   }

   /**
    * Elements go out in list order. An empty list writes nothing except unknownFields' contents.
    */
   @Override
   public void writeTo(CodedOutputStream codedOutput) throws IOException {
      for(int i = 0; i < this.values.size(); ++i) {
         codedOutput.writeInt32(1, this.values.getInt(i));
      }

      this.unknownFields.writeTo(codedOutput);
   }

   /**
    * memoizedSerializedSize of -1 means the size has not been computed. Otherwise the cached total
    * is returned unchanged.
    */
   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         int dataSize = 0;

         int i;
         for(i = 0; i < this.values.size(); ++i) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(this.values.getInt(i));
         }

         // one tag byte per repeated value
         size = 0 + dataSize + this.values.size() * 1;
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
         // No field is required, so the check always passes by returning the non-null default.
         return DEFAULT_INSTANCE;
      case 1:
         GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
         Samples other = (Samples)arg1;
         this.values = visitor.visitIntList(this.values, other.values);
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
               // Tag 8 is field 1 as a single varint, and each such tag appends one element.
               case 8:
                  if (!this.values.isModifiable()) {
                     this.values = mutableCopy(this.values);
                  }

                  this.values.addInt(input.readInt32());
                  break;
               // Tag 10 is field 1 with wire type 2. The loop reads elements until the limit set
               // by pushLimit(length) is used up.
               case 10:
                  // packed repeated values
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  // An empty run leaves the shared list untouched.
                  if (!this.values.isModifiable() && input.getBytesUntilLimit() > 0) {
                     this.values = mutableCopy(this.values);
                  }

                  while(input.getBytesUntilLimit() > 0) {
                     this.values.addInt(input.readInt32());
                  }

                  // Puts back the earlier limit that pushLimit(length) returned, so the following
                  // tags are read past this run.
                  input.popLimit(limit);
                  break;
               default:
                  // A false result from parseUnknownField() ends parsing.
                  if (!this.parseUnknownField(tag, input)) {
                     isInitialized = 1;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw new RuntimeException(e);
            } catch (IOException e) {
               throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
            }
         }

         return DEFAULT_INSTANCE;
      // The next parse copies the list through mutableCopy before adding to it.
      case 3:
         this.values.makeImmutable();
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
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   static {
      DEFAULT_INSTANCE = new Samples();
      DEFAULT_INSTANCE.makeImmutable();
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Samples, Samples.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Samples.DEFAULT_INSTANCE);
      }

      public Builder addAllValues(Iterable<? extends Integer> values) {
         copyOnWrite();
         if (!instance.values.isModifiable()) {
            instance.values = mutableCopy(instance.values);
         }
         for (Integer value : values) {
            instance.values.addInt(value);
         }
         return this;
      }

      public Builder(BuilderMarker marker) {
         this();
      }
   }
}
