/*
 * Labels wraps a single repeated int list under field number 1 and has no presence bits or required
 * fields. writeTo() and getSerializedSize() walk the list in the same way, and the size is cached
 * in memoizedSerializedSize after the first call. dynamicMethod() dispatches check, merge, parse,
 * list freezing, creation and parser access by ordinal. A parse appends elements whether each comes
 * under its own tag or all come in one run with a length prefix.
 */
package app.device.relay;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Labels extends GeneratedMessageLite<Labels, Labels.Builder> implements MessageLiteOrBuilder {
   /**
    * The shared list from emptyIntList() at first. Before an append, it is replaced through
    * mutableCopy whenever it is not modifiable.
    */
   public Internal.IntList values;
   public static final Labels DEFAULT_INSTANCE;
   public static volatile Parser<Labels> PARSER;

   public Labels() {
      this.values = emptyIntList();
   }

   /**
    * One field-1 tag per element, in list order, followed by unknownFields' contents.
    */
   @Override
   public void writeTo(CodedOutputStream codedOutput) throws IOException {
      for(int i = 0; i < this.values.size(); ++i) {
         codedOutput.writeInt32(1, this.values.getInt(i));
      }

      this.unknownFields.writeTo(codedOutput);
   }

   @Override
   public int getSerializedSize() {
      // -1 in memoizedSerializedSize means the size has not been computed. Any other value is
      // returned as is.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         int dataSize = 0;

         int size2;
         for(size2 = 0; size2 < this.values.size(); ++size2) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(this.values.getInt(size2));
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
         // The check always passes, because no field is required.
         return DEFAULT_INSTANCE;
      case 1:
         GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
         Labels other = (Labels)arg1;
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
               // Tag 8, field 1 as a varint, appends one element.
               case 8:
                  if (!this.values.isModifiable()) {
                     this.values = mutableCopy(this.values);
                  }

                  this.values.addInt(input.readInt32());
                  break;
               // Tag 10, field 1 with wire type 2, holds several elements in a single run whose
               // bytes are limited by pushLimit(length).
               case 10:
                  // packed repeated values
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  // The list is swapped only when the run has bytes.
                  if (!this.values.isModifiable() && input.getBytesUntilLimit() > 0) {
                     this.values = mutableCopy(this.values);
                  }

                  while(input.getBytesUntilLimit() > 0) {
                     this.values.addInt(input.readInt32());
                  }

                  // Restores the limit saved before the run.
                  input.popLimit(limit);
                  break;
               default:
                  // Parsing stops when parseUnknownField() returns false.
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
      // Makes the list immutable, so a later parse copies the list before appending.
      case 3:
         this.values.makeImmutable();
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
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static Labels parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public java.util.List<Integer> getValuesList() {
      return values;
   }

   static {
      DEFAULT_INSTANCE = new Labels();
      DEFAULT_INSTANCE.makeImmutable();
   }

   /**
    * The only constructor. It ignores marker and starts from the shared default.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<Labels, Labels.Builder> implements MessageLiteOrBuilder {
      public Builder(BuilderMarker marker) {
         super(Labels.DEFAULT_INSTANCE);
      }
   }
}
