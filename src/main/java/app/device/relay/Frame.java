/*
 * Frame holds six int and long fields, each marked as set by its own bit in bitField0, plus one
 * repeated int list that has no bit. writeTo() writes only the set fields. getSerializedSize()
 * counts the same fields in the same order and caches the total in memoizedSerializedSize, so the
 * two methods must change together. Every other operation runs through dynamicMethod(), which picks
 * a case by the ordinal of its method argument. A parse fills this instance in place from a loop
 * over tags and leaves the bits that tell the check and the merge which fields arrived.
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

public final class Frame extends GeneratedMessageLite<Frame, Frame.Builder> implements MessageLiteOrBuilder {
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
    * Starts as the shared list from emptyIntList(). Whenever the list is not modifiable, parsing
    * swaps in the result of mutableCopy before its first append.
    */
   public Internal.IntList values;
   public int flags;
   /**
    * Cached verdict of dynamicMethod() case 0: -1 means not yet checked, 0 means a field was
    * missing, and 1 means all six scalars are set.
    */
   public byte memoizedIsInitialized;
   public static final Frame DEFAULT_INSTANCE;
   public static volatile Parser<Frame> PARSER;

   public Frame() {
      this.memoizedIsInitialized = -1;
      this.values = emptyIntList();
   }

   /**
    * Set fields go out in field-number order 1 to 7, and unknownFields' contents follow them last.
    * Each list element gets its own field-6 tag.
    */
   @Override
   public void writeTo(CodedOutputStream codedOutput) throws IOException {
      int i;
      if ((this.bitField0 & 1) == 1) {
         codedOutput.writeInt32(1, this.mode);
      }

      if ((this.bitField0 & 2) == 2) {
         codedOutput.writeInt64(2, this.timestamp);
      }

      if ((this.bitField0 & 4) == 4) {
         codedOutput.writeInt64(3, this.offset);
      }

      if ((this.bitField0 & 8) == 8) {
         codedOutput.writeInt32(4, this.width);
      }

      if ((this.bitField0 & 16) == 16) {
         codedOutput.writeInt32(5, this.height);
      }

      for(i = 0; i < this.values.size(); ++i) {
         codedOutput.writeInt32(6, this.values.getInt(i));
      }

      if ((this.bitField0 & 32) == 32) {
         codedOutput.writeInt32(7, this.flags);
      }

      this.unknownFields.writeTo(codedOutput);
   }

   /**
    * The byte count is computed once and kept in memoizedSerializedSize, where -1 means it has not
    * been computed yet. Every later call reads memoizedSerializedSize.
    */
   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.mode);
         }

         if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeInt64Size(2, this.timestamp);
         }

         if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(3, this.offset);
         }

         if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(4, this.width);
         }

         if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeInt32Size(5, this.height);
         }

         int dataSize = 0;
         int i;
         for(i = 0; i < this.values.size(); ++i) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(this.values.getInt(i));
         }

         // one tag byte per repeated value
         size += dataSize + this.values.size() * 1;
         if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeInt32Size(7, this.flags);
         }

         // unknownFields' share is counted because writeTo() also writes it after the known fields.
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
         GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
         Frame other = (Frame)arg1;
         this.mode = visitor.visitInt(this.hasMode(), this.mode, other.hasMode(), other.mode);
         this.timestamp = visitor.visitLong(this.hasTimestamp(), this.timestamp, other.hasTimestamp(), other.timestamp);
         this.offset = visitor.visitLong(this.hasOffset(), this.offset, other.hasOffset(), other.offset);
         this.width = visitor.visitInt(this.hasWidth(), this.width, other.hasWidth(), other.width);
         this.height = visitor.visitInt(this.hasHeight(), this.height, other.hasHeight(), other.height);
         this.values = visitor.visitIntList(this.values, other.values);
         this.flags = visitor.visitInt(this.hasFlags(), this.flags, other.hasFlags(), other.flags);
         // Presence bits are OR-ed in only for visitor
         // GeneratedMessageLite.MergeFromVisitor.INSTANCE. With any other visitor, bitField0 stays
         // as it was.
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
               // Each tag is the field number times eight plus the wire type. So 8 is field 1 as a
               // varint, and 56 is field 7.
               case 8:
                  this.bitField0 |= 1;
                  this.mode = input.readInt32();
                  break;
               case 16:
                  this.bitField0 |= 2;
                  this.timestamp = input.readInt64();
                  break;
               case 24:
                  this.bitField0 |= 4;
                  this.offset = input.readInt64();
                  break;
               case 32:
                  this.bitField0 |= 8;
                  this.width = input.readInt32();
                  break;
               case 40:
                  this.bitField0 |= 16;
                  this.height = input.readInt32();
                  break;
               // Tag 48 is field 6 sent as one varint, and each such tag appends one element to
               // the end of the list.
               case 48:
                  if (!this.values.isModifiable()) {
                     this.values = mutableCopy(this.values);
                  }

                  this.values.addInt(input.readInt32());
                  break;
               // Tag 50 is field 6 with wire type 2, a run of elements with a length prefix. Both
               // forms append in the order they arrive.
               case 50:
                  // packed repeated values
                  int length = input.readRawVarint32();
                  // pushLimit(length) limits reading to this run and returns the earlier limit,
                  // which is put back after the loop.
                  int limit = input.pushLimit(length);
                  // The list is swapped only if the run has bytes, so an empty run leaves the
                  // shared list in place.
                  if (!this.values.isModifiable() && input.getBytesUntilLimit() > 0) {
                     this.values = mutableCopy(this.values);
                  }

                  while(input.getBytesUntilLimit() > 0) {
                     this.values.addInt(input.readInt32());
                  }

                  // Restores the outer limit before the next tag is read.
                  input.popLimit(limit);
                  break;
               case 56:
                  this.bitField0 |= 32;
                  this.flags = input.readInt32();
                  break;
               // A false result from parseUnknownField() ends the loop the same way tag 0 does.
               default:
                  if (!this.parseUnknownField(tag, input)) {
                     isInitialized = 1;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Any fields read before the failure stay set on this instance.
               throw new RuntimeException(e);
            } catch (IOException e) {
               throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
            }
         }

         // The parsed data lives in this instance, and the returned default is not the result.
         return DEFAULT_INSTANCE;
      // Once the list is made immutable, a later parse copies the list through mutableCopy before
      // appending.
      case 3:
         this.values.makeImmutable();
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
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

   public static Parser<Frame> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      // Built once at class load, and makeImmutable() runs on it before any Builder or parser can
      // reach it.
      DEFAULT_INSTANCE = new Frame();
      DEFAULT_INSTANCE.makeImmutable();
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Frame, Frame.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Frame.DEFAULT_INSTANCE);
      }

      public Builder(BuilderMarker marker) {
         this();
      }

      public int getMode() {
         return instance.mode;
      }

      public Builder setMode(int value) {
         copyOnWrite();
         instance.bitField0 |= 1;
         instance.mode = value;
         return this;
      }

      public long getTimestamp() {
         return instance.timestamp;
      }

      public Builder setTimestamp(long value) {
         copyOnWrite();
         instance.bitField0 |= 2;
         instance.timestamp = value;
         return this;
      }

      public long getOffset() {
         return instance.offset;
      }

      public Builder setOffset(long value) {
         copyOnWrite();
         instance.bitField0 |= 4;
         instance.offset = value;
         return this;
      }

      public int getWidth() {
         return instance.width;
      }

      public Builder setWidth(int value) {
         copyOnWrite();
         instance.bitField0 |= 8;
         instance.width = value;
         return this;
      }

      public int getHeight() {
         return instance.height;
      }

      public Builder setHeight(int value) {
         copyOnWrite();
         instance.bitField0 |= 16;
         instance.height = value;
         return this;
      }

      public int getFlags() {
         return instance.flags;
      }

      public Builder setFlags(int value) {
         copyOnWrite();
         instance.bitField0 |= 32;
         instance.flags = value;
         return this;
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
   }
}
